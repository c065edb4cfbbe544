/*
 * GeckoLib armor on the sans material, with one animation controller that plays whatever animation
 * name animationprocedure holds. On the client, initializeClient supplies an extension that builds
 * a single SansarmortestArmorRenderer on first use and points it at the current wearer, stack and
 * slot on each request. procedurePredicate keeps the named animation running and stops the
 * controller while the field reads "empty".
 */
package net.mcreator.tikujapuli.item;

import java.util.function.Consumer;

import net.mcreator.tikujapuli.client.renderer.SansarmortestArmorRenderer;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

/**
 * GeckoLib armor; the procedures set animationprocedure on the item, so every stack of one piece plays the same
 * animation until it is set back to "empty".
 */
public class SansarmortestItem extends ArmorItem implements GeoItem {
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	/**
	 * procedurePredicate reads this on every animation update; any value other than "empty" starts
	 * that animation, for example "animation.sans.teleport1" after an armor dodge.
	 */
	public String animationprocedure = "empty";
	public long attackAnimationStartTime = 0;

	public SansarmortestItem(ArmorItem.Type type, Item.Properties properties) {
		super(SansItem.MATERIAL, type, properties);
	}

	@Override
	public void initializeClient(Consumer<IClientItemExtensions> consumer) {
		consumer.accept(new IClientItemExtensions() {
			// Created on the first request, then reused for every later request that this
			// extension serves.
			private SansarmortestArmorRenderer renderer;

			@Override
			public HumanoidModel<?> getHumanoidArmorModel(LivingEntity livingEntity, ItemStack itemStack, EquipmentSlot equipmentSlot, HumanoidModel<?> original) {
				if (this.renderer == null)
					this.renderer = new SansarmortestArmorRenderer();
				// One renderer is shared across wearers and slots, so both calls must run before
				// it is returned on every request, or it would still be set up for the previous
				// one.
				this.renderer.prepForRender(livingEntity, itemStack, equipmentSlot, original);
				this.renderer.setCurrentSlot(equipmentSlot);
				return this.renderer;
			}
		});
	}

	private PlayState procedurePredicate(AnimationState<SansarmortestItem> event) {
		if (!this.animationprocedure.equals("empty")) {
			// The name is passed to thenPlay as it stands, so it must match an animation in the
			// item's animation file; CONTINUE keeps the controller active.
			event.getController().setAnimation(RawAnimation.begin().thenPlay(this.animationprocedure));
			return PlayState.CONTINUE;
		}
		return PlayState.STOP;
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		// A transition of 0 ticks means a newly set animation starts with no blending from the
		// previous one.
		data.add(new AnimationController<>(this, "procedureController", 0, this::procedurePredicate));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}
}
