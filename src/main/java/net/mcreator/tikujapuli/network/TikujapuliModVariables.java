/*
 * Attaches a PlayerVariables holder to every player entity and keeps the client's copy in step
 * with the server's by packet. onAttachCapabilities gives each Player its own provider and holder.
 * Code that changes TP or TP_TIMER on the server copy then calls syncPlayerVariables, which sends
 * both values to that player alone. On the client, the sync message overwrites the local player's
 * copy field by field.
 */
package net.mcreator.tikujapuli.network;

import java.util.function.Supplier;

import javax.annotation.Nullable;

import net.mcreator.tikujapuli.TikujapuliMod;
import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

/**
 * Each player's TP and TP_TIMER, held on the server and copied to that player's client after every change.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class TikujapuliModVariables {
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		TikujapuliMod.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new, PlayerVariablesSyncMessage::handler);
	}

	/**
	 * Looked up by token, so every caller gets the same Capability object, which lets
	 * getCapability compare it with ==.
	 */
	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	/**
	 * With no bus named, the subscriber goes on the Forge bus, which is where
	 * AttachCapabilitiesEvent is posted.
	 */
	@Mod.EventBusSubscriber
	private static class PlayerVariablesProvider implements ICapabilityProvider {
		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			// Other entities get no provider, so asking them for this capability finds nothing.
			if (event.getObject() instanceof Player)
				event.addCapability(new ResourceLocation("tikujapuli", "player_variables"), new PlayerVariablesProvider());
		}

		/**
		 * One holder per provider, that is, per player. The LazyOptional always hands out this
		 * same object, so writes made through getCapability land in it.
		 */
		private final PlayerVariables playerVariables = new PlayerVariables();
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, @Nullable Direction side) {
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}
	}

	public static class PlayerVariables {
		public double TP = 0;
		public double TP_TIMER = 0;

		public void syncPlayerVariables(Entity entity) {
			// Only a ServerPlayer has a connection to send on; for a client-side player or any
			// other entity the call does nothing.
			if (entity instanceof ServerPlayer serverPlayer)
				TikujapuliMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PlayerVariablesSyncMessage(this));
		}
	}

	public static class PlayerVariablesSyncMessage {
		private final PlayerVariables data;

		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			// Decoding fills a new holder instead of any player's, reading TP and then TP_TIMER,
			// the order in which buffer writes them.
			this.data = new PlayerVariables();
			this.data.TP = buffer.readDouble();
			this.data.TP_TIMER = buffer.readDouble();
		}

		public PlayerVariablesSyncMessage(PlayerVariables data) {
			this.data = data;
		}

		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			buffer.writeDouble(message.data.TP);
			buffer.writeDouble(message.data.TP_TIMER);
		}

		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// Runs on the client, where there is no sender: the values go to the local player's copy.
			context.enqueueWork(() -> Minecraft.m_91087_().f_91074_.getCapability(PLAYER_VARIABLES_CAPABILITY, null).ifPresent(variables -> {
				variables.TP = message.data.TP;
				variables.TP_TIMER = message.data.TP_TIMER;
			}));
			context.setPacketHandled(true);
		}
	}
}
