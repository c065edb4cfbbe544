/*
 * A mob that GeckoLib can draw: it returns its own animation cache whenever GeckoLib asks, and a
 * texture name that is always "bone".
 */
package net.mcreator.tikujapuli.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.util.GeckoLibUtil;

/**
 * GeckoLib entity spawned by the bone attack; it has no animation controllers.
 */
public class BoneEntityEntity extends Mob implements GeoEntity {
	/**
	 * Built once per entity from this instance; GeckoLib keeps that entity's animation state here,
	 * so the getter must keep returning this same object.
	 */
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	private final String texture = "bone";

	public BoneEntityEntity(EntityType<BoneEntityEntity> type, Level world) {
		super(type, world);
	}

	public String getTexture() {
		return this.texture;
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}
}
