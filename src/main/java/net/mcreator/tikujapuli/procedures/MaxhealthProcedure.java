package net.mcreator.tikujapuli.procedures;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

import net.mcreator.tikujapuli.init.TikujapuliModItems;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class MaxhealthProcedure {
	/**
	 * Two health points equal one heart.
	 */
	private static final float MAX_HEALTH = 2.0f;
	/**
	 * Whether each player wore the helmet at its last tick; the client and server players are
	 * separate entries.
	 */
	private static final Map<Player, Boolean> wasWearingHelmet = Collections.synchronizedMap(new WeakHashMap<>());
	
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Runs once per tick in the END phase only, after the player's own tick.
		if (event.phase == TickEvent.Phase.END) {
			Player player = event.player;
			
			// Check if player is currently wearing the helmet
			boolean isWearingHelmet = player.m_6844_(EquipmentSlot.HEAD).m_41720_() == TikujapuliModItems.SANSARMORTEST_HELMET.get();
			
			// Check if player just equipped the helmet
			if (isWearingHelmet && !wasWearingHelmet.getOrDefault(player, false)) {
				// Set health to exactly 2 when equipping
				player.m_21204_().m_22146_(Attributes.f_22276_).m_22100_(MAX_HEALTH);
				// Current health is clamped down only, never raised, when the helmet goes on.
				player.m_21153_(Math.min(player.m_21223_(), MAX_HEALTH));
				
				// Add action bar message
				player.m_5661_(Component.m_237113_("§7[sans] heh. you're gonna have a bad time."), true);
			} 
			// Check if player just unequipped the helmet
			else if (!isWearingHelmet && wasWearingHelmet.getOrDefault(player, false)) {
				// Reset health to default when unequipping
				player.m_21204_().m_22146_(Attributes.f_22276_).m_22100_(player.m_21051_(Attributes.f_22276_).m_22099_().m_22082_());
				
				// Add action bar message
				player.m_5661_(Component.m_237113_("§7[sans] guess you're not cut out for this."), true);
			}
			
			// Update the tracking variable
			wasWearingHelmet.put(player, isWearingHelmet);
			
			// Keep health capped while wearing the helmet
			if (isWearingHelmet && player.m_21223_() > MAX_HEALTH) {
				player.m_21153_(MAX_HEALTH);
			}
		}
	}
	
	@SubscribeEvent
	public static void onPlayerRespawn(PlayerEvent.PlayerRespawnEvent event) {
		Player player = event.getEntity();
		// Reapply health limit after respawn
		if (player.m_6844_(EquipmentSlot.HEAD).m_41720_() == TikujapuliModItems.SANSARMORTEST_HELMET.get()) {
			player.m_21204_().m_22146_(Attributes.f_22276_).m_22100_(MAX_HEALTH);
			player.m_21153_(MAX_HEALTH);
		}
	}
}
