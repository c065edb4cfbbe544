/*
 * Regenerates TP for entities wearing the Sans helmet, once at the END phase of each player tick.
 * TP_TIMER counts up to 40. On a call that finds it at 40 with TP below 100, TP gains 1 and the
 * timer resets. The capability is read afresh before every step and synced after every write.
 */
package net.mcreator.tikujapuli.procedures;

import javax.annotation.Nullable;

import net.mcreator.tikujapuli.init.TikujapuliModItems;
import net.mcreator.tikujapuli.network.TikujapuliModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class TPREGENProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player);
		}
	}

	/**
	 * Entry point for callers that have no event; it passes null, and the private overload never
	 * reads its event.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// Entities that are not a LivingEntity are tested with an empty stack in place of a head
		// slot.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)
				.m_41720_() == TikujapuliModItems.SANSARMORTEST_HELMET.get()) {
			if ((entity.getCapability(TikujapuliModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TikujapuliModVariables.PlayerVariables())).TP_TIMER >= 40
					&& (entity.getCapability(TikujapuliModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TikujapuliModVariables.PlayerVariables())).TP < 100) {
				// Each getCapability call reads the capability again; when it is missing, the
				// values come from a default and the ifPresent writes below do nothing.
				final double newTP = (entity.getCapability(TikujapuliModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TikujapuliModVariables.PlayerVariables())).TP + 1;
				entity.getCapability(TikujapuliModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(cap -> {
							cap.TP = newTP;
							cap.syncPlayerVariables(entity);
						});
				
				entity.getCapability(TikujapuliModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(cap -> {
							cap.TP_TIMER = 0;
							cap.syncPlayerVariables(entity);
						});
			}
			// This runs after any reset in the same call, so a reset timer ends the call at 1.
			// From 0, the timer reaches 40 after 40 calls, and call 41 adds TP and leaves it at 1,
			// so TP rises by 1 every 40 ticks. At 100 TP or more, the timer holds at 40 and regen
			// resumes on the first tick TP falls below 100.
			if ((entity.getCapability(TikujapuliModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TikujapuliModVariables.PlayerVariables())).TP_TIMER < 40) {
				final double newTimer = (entity.getCapability(TikujapuliModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TikujapuliModVariables.PlayerVariables())).TP_TIMER + 1;
				entity.getCapability(TikujapuliModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(cap -> {
							cap.TP_TIMER = newTimer;
							cap.syncPlayerVariables(entity);
						});
			}
		}
	}
}
