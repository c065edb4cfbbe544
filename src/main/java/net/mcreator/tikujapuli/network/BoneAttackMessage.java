/*
 * Sends two ints over the network channel and, when a player sent it, runs
 * BoneAttackOnKeyPressedProcedure with entity.m_9236_() and that player. buffer writes the fields
 * and the FriendlyByteBuf constructor reads them back. handler queues the procedure, and
 * registerMessage hands those three to TikujapuliMod.addNetworkMessage during common setup.
 * pressAction calls the procedure directly, with no packet.
 */
package net.mcreator.tikujapuli.network;

import java.util.function.Supplier;

import net.mcreator.tikujapuli.TikujapuliMod;
import net.mcreator.tikujapuli.procedures.BoneAttackOnKeyPressedProcedure;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class BoneAttackMessage {
	private final int type, pressedms;

	public BoneAttackMessage(int type, int pressedms) {
		this.type = type;
		this.pressedms = pressedms;
	}

	/**
	 * Must read in the order buffer writes, type then pressedms, or the two values swap.
	 */
	public BoneAttackMessage(FriendlyByteBuf buffer) {
		this.type = buffer.readInt();
		this.pressedms = buffer.readInt();
	}

	public static void buffer(BoneAttackMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.type);
		buffer.writeInt(message.pressedms);
	}

	public static void handler(BoneAttackMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// Forge runs packet handlers off the game thread, so the procedure is queued onto it.
		context.enqueueWork(() -> {
			Player entity = context.getSender();
			if(entity == null)
				return;
			BoneAttackOnKeyPressedProcedure.execute(entity.m_9236_(), entity);
		});
		context.setPacketHandled(true);
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		TikujapuliMod.addNetworkMessage(BoneAttackMessage.class, BoneAttackMessage::buffer, BoneAttackMessage::new, BoneAttackMessage::handler);
	}

	public static void pressAction(Player entity, int type, int pressedms) {
		if (entity != null) {
			BoneAttackOnKeyPressedProcedure.execute(entity.m_9236_(), entity);
		}
	}
}
