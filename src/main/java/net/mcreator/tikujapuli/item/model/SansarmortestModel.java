/*
 * Tells GeckoLib where to find the animation, geometry and texture files for rendering the helmet
 * item. Each method returns one fixed path, whatever item instance it is given.
 */
package net.mcreator.tikujapuli.item.model;

import net.mcreator.tikujapuli.item.SansarmortestItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class SansarmortestModel extends GeoModel<SansarmortestItem> {
	@Override
	public ResourceLocation getAnimationResource(SansarmortestItem object) {
		// Each path is resolved inside the mod's own tikujapuli asset namespace.
		return new ResourceLocation("tikujapuli", "animations/sans.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(SansarmortestItem object) {
		return new ResourceLocation("tikujapuli", "geo/sans.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(SansarmortestItem object) {
		return new ResourceLocation("tikujapuli", "textures/item/sanstexturev0.png");
	}

}
