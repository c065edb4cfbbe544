/*
 * Tells GeckoLib where the bone entity's assets are. The animation and geometry paths are fixed,
 * and the texture path is built per entity.
 */
package net.mcreator.tikujapuli.entity.model;

import net.mcreator.tikujapuli.entity.BoneEntityEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class BoneEntityModel extends GeoModel<BoneEntityEntity> {

	@Override
	public ResourceLocation getAnimationResource(BoneEntityEntity entity) {
		return new ResourceLocation("tikujapuli", "animations/bone.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(BoneEntityEntity entity) {
		return new ResourceLocation("tikujapuli", "geo/bone.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(BoneEntityEntity entity) {
		// The file name comes from the entity at render time, so getTexture() returning bone gives
		// tikujapuli:textures/entities/bone.png.
		return new ResourceLocation("tikujapuli", "textures/entities/" + entity.getTexture() + ".png");
	}

}
