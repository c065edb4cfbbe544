/*
 * Turns an attack on a player into a teleport dodge when the player wears the Sans helmet and has
 * at least 2 TP in the player-variables capability. onLivingAttack reads TP, then
 * findSafeTeleportLocation tests the 26 neighbouring blocks through isPositionSafe. On the first
 * block that passes, performDodge cancels the event, moves the player, spawns a particle and sets
 * a helmet animation, and deductTP subtracts 2 and syncs. onLivingKnockBack runs on its own event
 * and cancels knockback for any helmeted player. TP sits in a capability that other procedures
 * also read and write.
 */
package net.mcreator.tikujapuli.procedures;

import net.mcreator.tikujapuli.TikujapuliMod;
import net.mcreator.tikujapuli.init.TikujapuliModItems;
import net.mcreator.tikujapuli.item.SansarmortestItem;
import net.mcreator.tikujapuli.network.TikujapuliModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingKnockBackEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class SansArmorDodgeProcedure {
	
	@SubscribeEvent
	public static void onLivingAttack(LivingAttackEvent event) {
		// Only players are handled; other living entities take attacks as usual.
		if (event.getEntity() instanceof Player player) {
			System.out.println("SansArmorDodge: LivingAttackEvent triggered for " + player.m_7755_().getString());
			
			if (isWearingSansHelmet(player)) {
				System.out.println("SansArmorDodge: Player wearing full Sans armor");
				
				// Check TP
				double currentTP = getPlayerTP(player);
				System.out.println("SansArmorDodge: Current TP: " + currentTP);
				
				// The threshold equals the amount performDodge deducts, so a player at exactly 2
				// TP can dodge and ends at 0, while one at 1.9 takes the hit.
				if (currentTP >= 2) {
					// Find safe teleport location
					BlockPos safePos = findSafeTeleportLocation(player);
					// If none of the neighbours pass, the event is left uncancelled and the attack
					// lands.
					if (safePos != null) {
						System.out.println("SansArmorDodge: Found safe position: " + safePos);
						
						// Perform the dodge
						performDodge(player, safePos, event);
					} else {
						System.out.println("SansArmorDodge: No safe teleport location found");
					}
				} else {
					System.out.println("SansArmorDodge: Not enough TP for dodge (need 2, have " + currentTP + ")");
				}
			} else {
				System.out.println("SansArmorDodge: Player not wearing full Sans armor");
			}
		}
	}
	
	@SubscribeEvent
	public static void onLivingKnockBack(LivingKnockBackEvent event) {
		if (event.getEntity() instanceof Player player) {
			// Prevent knockback if player just dodged
			if (isWearingSansHelmet(player) && hasRecentlyDodged(player)) {
				System.out.println("SansArmorDodge: Preventing knockback for dodged attack");
				// Cancelling the event is what blocks the knockback; the zeroed call after it is
				// the same one performDodge makes after moving the player.
				event.setCanceled(true);
				player.m_20334_(0, 0, 0);
			}
		}
	}
	
	private static boolean isWearingSansHelmet(Player player) {
		// Only the helmet is checked
		return player.m_6844_(EquipmentSlot.HEAD).m_41720_() == TikujapuliModItems.SANSARMORTEST_HELMET.get();
	}
	
	private static double getPlayerTP(Player player) {
		try {
			// orElse supplies a fresh PlayerVariables when the capability is absent, so TP comes
			// from that default; any other exception is logged and counts as 0, which blocks the
			// dodge.
			return player.getCapability(TikujapuliModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TikujapuliModVariables.PlayerVariables()).TP;
		} catch (Exception e) {
			System.out.println("SansArmorDodge: Error getting TP capability: " + e.getMessage());
			return 0.0;
		}
	}
	
	private static BlockPos findSafeTeleportLocation(Player player) {
		BlockPos playerPos = player.m_20183_();
		
		// Check positions in a 3x3x3 area around the player
		for (int dx = -1; dx <= 1; dx++) {
			for (int dy = -1; dy <= 1; dy++) {
				for (int dz = -1; dz <= 1; dz++) {
					if (dx == 0 && dy == 0 && dz == 0) continue; // Skip player's current position
					
					BlockPos testPos = playerPos.m_7918_(dx, dy, dz);
					if (isPositionSafe(player.m_9236_(), testPos)) {
						return testPos;
					}
				}
			}
		}
		
		return null;
	}
	
	/**
	 * A block passes only if the block below is solid, the block is neither lava nor water, the
	 * block above is not solid, and the block itself is air; each check returns early.
	 */
	private static boolean isPositionSafe(LevelAccessor level, BlockPos pos) {
		// Check if position has solid ground below and air/empty space for player
		if (!level.m_8055_(pos.m_7495_()).m_60804_(level, pos.m_7495_())) {
			return false; // No solid ground below
		}
		
		if (level.m_8055_(pos).m_60734_() == Blocks.f_49991_ || 
			level.m_8055_(pos).m_60734_() == Blocks.f_49990_) {
			return false; // Avoid lava and water
		}
		
		if (level.m_8055_(pos.m_7494_()).m_60804_(level, pos.m_7494_())) {
			return false; // Solid block above
		}
		
		// Check if the position is air
		return level.m_8055_(pos).m_60795_();
	}
	
	/**
	 * Cancelling the event is what drops the damage; the later steps only move the player, show
	 * effects and charge TP.
	 */
	private static void performDodge(Player player, BlockPos teleportPos, LivingAttackEvent event) {
		// Cancel the original attack
		event.setCanceled(true);
		
		// Play teleport animation
		ItemStack helmet = player.m_6844_(EquipmentSlot.HEAD);
		if (helmet.m_41720_() instanceof SansarmortestItem sansHelmet) {
			// animationprocedure is a field on the Item, not on the ItemStack; queueServerWork puts
			// it back to "empty" after 20 ticks.
			sansHelmet.animationprocedure = "animation.sans.teleport1";
			// Reset animation after duration
			TikujapuliMod.queueServerWork(20, () -> {
				sansHelmet.animationprocedure = "empty";
			});
		}
		
		// Teleport the player
		player.m_6021_(teleportPos.m_123341_() + 0.5, teleportPos.m_123342_(), teleportPos.m_123343_() + 0.5);
		player.m_20334_(0, 0, 0);
		
		// Play miss effect
		if (player.m_9236_() instanceof ServerLevel serverLevel) {
			// Try to spawn miss particle if it exists, otherwise use a fallback particle
			SimpleParticleType missParticle = (SimpleParticleType) ForgeRegistries.PARTICLE_TYPES.getValue(new ResourceLocation("tikujapuli", "miss"));
			if (missParticle != null) {
				serverLevel.m_8767_(missParticle, player.m_20185_(), player.m_20186_() + 1, player.m_20189_(), 
					1, 0.5, 0.5, 0.5, 0.1);
			} else {
				serverLevel.m_8767_(ParticleTypes.f_123809_, player.m_20185_(), player.m_20186_() + 1, player.m_20189_(), 
					1, 0.0D, 0.0D, 0.0D, 0);
			}
			
			// Show action bar message
			player.m_5661_(Component.m_237113_(" "), true);
		}
		
		// Deduct TP
		deductTP(player, 2);
		
		System.out.println("SansArmorDodge: Player dodged attack, teleported to " + teleportPos + ", deducted 2 TP");
	}
	
	private static void deductTP(Player player, double amount) {
		try {
			double currentTP = getPlayerTP(player);
			// Clamped at zero, so 1.5 TP minus 2 gives 0 rather than -0.5.
			double newTP = Math.max(0, currentTP - amount);
			
			player.getCapability(TikujapuliModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.ifPresent(cap -> {
					cap.TP = newTP;
					// ifPresent skips both the write and the sync when the capability is missing,
					// yet the log line below still reports newTP.
					cap.syncPlayerVariables(player);
				});
			
			System.out.println("SansArmorDodge: Deducted " + amount + " TP, new TP: " + newTP);
		} catch (Exception e) {
			System.out.println("SansArmorDodge: Error deducting TP: " + e.getMessage());
		}
	}
	
	private static boolean hasRecentlyDodged(Player player) {
		// Always true; dodge timing is not tracked
		return true;
	}
}
