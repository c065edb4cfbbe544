// Stand-in for Forge's LivingKnockBackEvent: cancelling it stops the push.
package net.minecraftforge.event.entity.living;

import net.minecraftforge.eventbus.api.Event;

import net.minecraft.world.entity.LivingEntity;

public class LivingKnockBackEvent extends Event {
	private final LivingEntity entity;

	public LivingKnockBackEvent(LivingEntity entity) {
		this.entity = entity;
	}

	public LivingEntity getEntity() {
		return entity;
	}
}
