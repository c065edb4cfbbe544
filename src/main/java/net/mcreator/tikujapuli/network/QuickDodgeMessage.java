/*
 * Carries two ints over the network channel and, for the player that sent it, runs
 * QuickDodgeOnKeyPressedProcedure with entity.m_9236_() and that player. At common setup
 * registerMessage gives TikujapuliMod.addNetworkMessage the encoder buffer, the decoding
 * constructor and handler. handler defers the procedure to the game thread. pressAction skips the
 * network and calls the procedure at once for a non-null player.
 */
package net.mcreator.tikujapuli.network;

import java.util.function.Supplier;

import net.mcreator.tikujapuli.TikujapuliMod;
import net.mcreator.tikujapuli.procedures.QuickDodgeOnKeyPressedProcedure;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class QuickDodgeMessage {
	private final int type, pressedms;

	public QuickDodgeMessage(int type, int pressedms) {
		this.type = type;
		this.pressedms = pressedms;
	}

	public QuickDodgeMessage(FriendlyByteBuf buffer) {
		this.type = buffer.readInt();
		this.pressedms = buffer.readInt();
	}

	public static void buffer(QuickDodgeMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.type);
		buffer.writeInt(message.pressedms);
	}

	public static void handler(QuickDodgeMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> {
			Player entity = context.getSender();
			// getSender gives null when the packet was not sent by a player's client, and nothing
			// runs then.
			if(entity == null)
				return;
			QuickDodgeOnKeyPressedProcedure.execute(entity.m_9236_(), entity);
		});
		// Marked handled at once, before the queued work has run.
		context.setPacketHandled(true);
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		TikujapuliMod.addNetworkMessage(QuickDodgeMessage.class, QuickDodgeMessage::buffer, QuickDodgeMessage::new, QuickDodgeMessage::handler);
	}

	public static void pressAction(Player entity, int type, int pressedms) {
		if (entity != null) {
			QuickDodgeOnKeyPressedProcedure.execute(entity.m_9236_(), entity);
		}
	}
}
