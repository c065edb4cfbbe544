// Stand-in for Forge's LivingAttackEvent: cancelling it drops the damage.
package net.minecraftforge.event.entity.living;

import net.minecraftforge.eventbus.api.Event;

import net.minecraft.world.entity.LivingEntity;

public class LivingAttackEvent extends Event {
	private final LivingEntity entity;

	public LivingAttackEvent(LivingEntity entity) {
		this.entity = entity;
	}

	public LivingEntity getEntity() {
		return entity;
	}
}
