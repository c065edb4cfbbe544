package net.mcreator.tikujapuli.procedures;

import net.mcreator.tikujapuli.TikujapuliMod;
import net.mcreator.tikujapuli.entity.BoneEntityEntity;
import net.mcreator.tikujapuli.init.TikujapuliModEntities;
import net.mcreator.tikujapuli.init.TikujapuliModItems;
import net.mcreator.tikujapuli.item.SansarmortestItem;
import net.mcreator.tikujapuli.network.TikujapuliModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

/**
 * Spawn state is held in static fields, so one attack at a time is tracked across all players; a
 * second press overwrites the first player's state.
 */
public class BoneAttackOnKeyPressedProcedure {
	private static int bonesToSpawn = 0;
	private static int currentBoneIndex = 0;
	private static Player currentPlayer = null;
	private static double currentDirX = 0;
	private static double currentDirZ = 0;
	private static long spawnStartTime = 0; // Track when spawning started
	
	// Helper method to check if player is wearing the sans helmet
	private static boolean isWearingSansHelmet(Player player) {
		ItemStack helmet = player.m_6844_(EquipmentSlot.HEAD);
		// Only the helmet is checked
		return helmet.m_41720_() == TikujapuliModItems.SANSARMORTEST_HELMET.get();
	}
	
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null) {
			System.out.println("BoneAttack: Entity is null");
			return;
		}
		
		// DEBUG: Check all the conditions
		boolean hasHelmet = false;
		boolean hasEnoughTP = false;
		
		if (entity instanceof LivingEntity livingEntity) {
			ItemStack helmet = livingEntity.m_6844_(EquipmentSlot.HEAD);
			hasHelmet = helmet.m_41720_() == TikujapuliModItems.SANSARMORTEST_HELMET.get();
			System.out.println("BoneAttack: Helmet check - hasHelmet: " + hasHelmet);
		}
		
		double currentTP = 0;
		try {
			currentTP = entity.getCapability(TikujapuliModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TikujapuliModVariables.PlayerVariables()).TP;
		} catch (Exception e) {
			System.out.println("BoneAttack: Error getting TP capability: " + e.getMessage());
		}
		
		System.out.println("BoneAttack: Current TP: " + currentTP);
		// Ten TP is the cost of the attack; on a capability error TP stays 0, so the attack is
		// blocked.
		hasEnoughTP = currentTP >= 10;
		System.out.println("BoneAttack: Has enough TP: " + hasEnoughTP);
		
		if (hasHelmet && hasEnoughTP) {
			System.out.println("BoneAttack: Attack proceeding - spawning bones...");
			
			if (entity instanceof Player player) {
				// Get player's facing direction
				float yaw = player.m_146908_() * ((float) Math.PI / 180F);
				double dirX = -Math.sin(yaw);
				double dirZ = Math.cos(yaw);
				
				// Store the spawn state
				bonesToSpawn = 7;
				currentBoneIndex = 0;
				currentPlayer = player;
				currentDirX = dirX;
				currentDirZ = dirZ;
				spawnStartTime = player.m_9236_().m_46467_(); // Record when we started spawning
				
				// Handle sans armor attack animation
				if (isWearingSansHelmet(player)) {
					ItemStack helmet = player.m_6844_(EquipmentSlot.HEAD);
					if (helmet.m_41720_() instanceof SansarmortestItem sansHelmet) {
						// Set attack animation and reset animation start time
						sansHelmet.animationprocedure = "animation.sans.attack1";
						sansHelmet.attackAnimationStartTime = 0;
					}
				}
				
				// Queue all bone spawns using the mod's queueServerWork system, one tick apart
				for (int i = 0; i < 7; i++) {
					final int boneIndex = i;
					TikujapuliMod.queueServerWork(i, () -> {
						// Each queued task keeps this press's player and direction, so a newer
						// press in between does not move the remaining bones.
						if (player != null && !player.m_9236_().m_5776_()) {
							System.out.println("BoneAttack: Spawning bone at index " + boneIndex);
							
							// Spawn bone in a line in front of the player
							double forwardOffset = 2.0 + (boneIndex * 1.0); // 2 blocks away + 1 block spacing
							double boneX = player.m_20185_() + (dirX * forwardOffset);
							double boneZ = player.m_20189_() + (dirZ * forwardOffset);
							double boneY = player.m_20186_(); // Same height as player
							
							// Create the bone entity
							try {
								EntityType<BoneEntityEntity> boneEntityType = TikujapuliModEntities.BONE_ENTITY.get();
								
								// Spawn the bone entity in the level
								Entity boneEntity = boneEntityType.m_20615_(player.m_9236_());
								if (boneEntity != null) {
									// Set the bone's position
									boneEntity.m_6034_(boneX, boneY, boneZ);
									
									player.m_9236_().m_7967_(boneEntity);
								}
							} catch (Exception e) {
								System.out.println("BoneAttack: Error spawning bone " + boneIndex + ": " + e.getMessage());
							}
						}
					});
				}
				
				// Subtract TP upfront
				double newTP = currentTP - 10;
				entity.getCapability(TikujapuliModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent((capability) -> {
					capability.TP = newTP;
					capability.syncPlayerVariables(entity);
				});
				
				// Show action bar message
				if (!player.m_9236_().m_5776_()) {
					player.m_5661_(Component.m_237113_("bad time incoming"), true);
				}
			}
		} else {
			System.out.println("BoneAttack: Attack blocked - hasHelmet: " + hasHelmet + ", hasEnoughTP: " + hasEnoughTP);
			if (entity instanceof Player player) {
				if (!player.m_9236_().m_5776_()) {
					player.m_5661_(Component.m_237113_("probs not enough tp?"), true);
				}
			}
		}
	}
	
	// Spawns one pending bone per call and resets the state once all are spawned
	public static void processDelayedSpawning(LevelAccessor world) {
		if (bonesToSpawn > 0 && currentPlayer != null) {
			spawnNextBone(world);
			
			// Check if all bones have been spawned
			if (bonesToSpawn <= 0) {
				System.out.println("BoneAttack: All bones spawned, resetting...");
				bonesToSpawn = 0;
				currentBoneIndex = 0;
				currentPlayer = null;
				currentDirX = 0;
				currentDirZ = 0;
				spawnStartTime = 0;
			}
		}
	}
	
	private static void spawnNextBone(LevelAccessor world) {
		// Nothing spawns on the client, or once the count is used up.
		if (bonesToSpawn <= 0 || currentPlayer == null || currentPlayer.m_9236_().m_5776_()) {
			return;
		}
		
		System.out.println("BoneAttack: Spawning bone " + currentBoneIndex + " of " + (bonesToSpawn));
		
		// Spawn bone in a line in front of the player
		double forwardOffset = 2.0 + (currentBoneIndex * 1.0); // 2 blocks away + 1 block spacing
		double boneX = currentPlayer.m_20185_() + (currentDirX * forwardOffset);
		double boneZ = currentPlayer.m_20189_() + (currentDirZ * forwardOffset);
		double boneY = currentPlayer.m_20186_(); // Same height as player
		
		if (world != null && !world.m_5776_()) {
			try {
				EntityType<BoneEntityEntity> boneEntityType = TikujapuliModEntities.BONE_ENTITY.get();
				
				// Spawn the bone entity in the level
				Entity boneEntity = boneEntityType.m_20615_((ServerLevel) world);
				if (boneEntity != null) {
					// Set the bone's position
					boneEntity.m_6034_(boneX, boneY, boneZ);
					
					world.m_7967_(boneEntity);
				}
			} catch (Exception e) {
				System.out.println("BoneAttack: Error spawning bone: " + e.getMessage());
			}
		}
		
		// The index and count move on even when the spawn is skipped or throws, so a failed bone
		// is not retried.
		currentBoneIndex++;
		bonesToSpawn--;
	}
	
	// Simple method to spawn a bone at specific index without world parameter
	private static void spawnBoneAtIndex(int boneIndex) {
		if (currentPlayer == null || currentPlayer.m_9236_().m_5776_()) {
			return;
		}
		
		System.out.println("BoneAttack: Spawning bone at index " + boneIndex);
		
		// Spawn bone in a line in front of the player
		double forwardOffset = 2.0 + (boneIndex * 1.0); // 2 blocks away + 1 block spacing
		double boneX = currentPlayer.m_20185_() + (currentDirX * forwardOffset);
		double boneZ = currentPlayer.m_20189_() + (currentDirZ * forwardOffset);
		double boneY = currentPlayer.m_20186_(); // Same height as player
		
		try {
			EntityType<BoneEntityEntity> boneEntityType = TikujapuliModEntities.BONE_ENTITY.get();
			
			// Spawn the bone entity in the level
			Entity boneEntity = boneEntityType.m_20615_(currentPlayer.m_9236_());
			if (boneEntity != null) {
				// Set the bone's position
				boneEntity.m_6034_(boneX, boneY, boneZ);
				
				currentPlayer.m_9236_().m_7967_(boneEntity);
			}
		} catch (Exception e) {
			System.out.println("BoneAttack: Error spawning bone " + boneIndex + ": " + e.getMessage());
		}
	}
}
