// Stand-in for Forge's SimpleChannel: encodes a message with its id and hands it to the other side's next tick.
package net.minecraftforge.network.simple;

import java.util.*;
import java.util.concurrent.*;
import java.util.function.*;
import net.minecraft.client.*;
import net.minecraft.network.*;
import net.minecraft.server.level.*;
import net.minecraftforge.network.*;

public class SimpleChannel {
	private record Message(BiConsumer<Object, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, ?> decoder, BiConsumer<Object, Supplier<NetworkEvent.Context>> handler) {
	}

	private final Map<Class<?>, Integer> ids = new ConcurrentHashMap<>();
	private final Map<Integer, Message> messages = new ConcurrentHashMap<>();

	@SuppressWarnings("unchecked")
	public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
		ids.put(type, index);
		messages.put(index, new Message((BiConsumer<Object, FriendlyByteBuf>) encoder, decoder, (BiConsumer<Object, Supplier<NetworkEvent.Context>>) handler));
	}

	public void sendToServer(Object message) {
		Minecraft client = Minecraft.m_91087_();
		deliver(message, client.server.inbox, client.serverPlayer);
	}

	public void send(PacketDistributor.PacketTarget target, Object message) {
		Minecraft client = Minecraft.m_91087_();
		// Only the one local server player can receive, so a message for any other player is
		// dropped without error.
		if (target.player().get() == client.serverPlayer)
			deliver(message, client.level.inbox, null);
	}

	private void deliver(Object message, Queue<Runnable> inbox, ServerPlayer sender) {
		Integer id = ids.get(message.getClass());
		if (id == null)
			throw new IllegalStateException("unregistered message " + message.getClass().getName());
		FriendlyByteBuf buffer = new FriendlyByteBuf();
		buffer.writeInt(id);
		messages.get(id).encoder.accept(message, buffer);
		NetworkEvent.Context context = new NetworkEvent.Context(sender);
		inbox.add(() -> {
			Message received = messages.get(buffer.readInt());
			received.handler.accept(received.decoder.apply(buffer), () -> context);
		});
	}
}
