/*
 * Refills an entity's TP to the level the regen procedure stops at and syncs it; a null entity, or
 * one without the capability, is left untouched.
 */
package net.mcreator.tikujapuli.procedures;

import net.mcreator.tikujapuli.network.TikujapuliModVariables;
import net.minecraft.world.entity.Entity;

public class TPRESETProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Reset TP to 100
		entity.getCapability(TikujapuliModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.ifPresent(cap -> {
					cap.TP = 100;
					cap.syncPlayerVariables(entity);
				});
	}
}
