package net.mcreator.tikujapuli.procedures;

import net.mcreator.tikujapuli.init.TikujapuliModItems;
import net.mcreator.tikujapuli.network.TikujapuliModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class QuickDodgeOnKeyPressedProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Needs the helmet and at least 5 TP; an entity without the capability counts as having 0
		// TP.
		if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_() == TikujapuliModItems.SANSARMORTEST_HELMET.get())
				&& !(((entity.getCapability(TikujapuliModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TikujapuliModVariables.PlayerVariables())).TP < 5))) {
			if (entity instanceof Player player) {
				// Calculate teleport distance
				Vec3 lookDirection = player.m_20154_();
				// The offset follows the full look vector, but only its X and Z are used, so
				// looking up or down shortens the horizontal dodge.
				Vec3 dodgeDirection = lookDirection.m_82490_(3.0); // 3 blocks distance
				double targetX = player.m_20185_() + dodgeDirection.f_82479_;
				double targetY = player.m_20186_();
				double targetZ = player.m_20189_() + dodgeDirection.f_82481_;
				
				// Check if the target position is valid (not inside blocks)
				boolean canTeleport = true;
				
				// Check the block at the target position
				if (world.m_8055_(BlockPos.m_274561_(targetX, targetY, targetZ)).m_60815_()) {
					canTeleport = false;
				}
				
				// Check the block above the target position, where the player's head would be
				if (world.m_8055_(BlockPos.m_274561_(targetX, targetY + 1, targetZ)).m_60815_()) {
					canTeleport = false;
				}
				
				if (canTeleport) {
					// Teleport the player
					player.m_6021_(targetX, targetY, targetZ);
					
					// Subtract 5 TP from player
					double newTP = (entity.getCapability(TikujapuliModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TikujapuliModVariables.PlayerVariables())).TP - 5;
					entity.getCapability(TikujapuliModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent((capability) -> {
						capability.TP = newTP;
						capability.syncPlayerVariables(entity);
					});
					
					// Clear the action bar
					if (!player.m_9236_().m_5776_()) {
						// The single space overwrites any action bar message still shown.
						player.m_5661_(Component.m_237113_(" "), true);
					}
				} else {
					// Blocked - show random denial message
					showBlockedMessage(player);
				}
			}
		} else {
			if (entity instanceof Player player) {
				if (!player.m_9236_().m_5776_()) {
					player.m_5661_(Component.m_237113_("probs not enough TP"), true);
				}
			}
		}
	}
	
	private static void showBlockedMessage(Player player) {
		if (!player.m_9236_().m_5776_()) {
			// Generate random number between 1 and 3
			int randomChoice = Mth.m_216271_(RandomSource.m_216327_(), 1, 3);
			
			// Show appropriate message based on random choice
			switch (randomChoice) {
				case 1:
					player.m_5661_(Component.m_237113_("nope"), true);
					break;
				case 2:
					player.m_5661_(Component.m_237113_("maybe the other way"), true);
					break;
				case 3:
					player.m_5661_(Component.m_237113_("nah"), true);
					break;
			}
		}
	}
}
