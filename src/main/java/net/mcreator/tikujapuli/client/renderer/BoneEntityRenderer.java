/*
 * Draws bone entities with GeckoLib, using one BoneEntityModel per renderer for the geometry and
 * texture it looks up.
 */
package net.mcreator.tikujapuli.client.renderer;

import net.mcreator.tikujapuli.entity.BoneEntityEntity;
import net.mcreator.tikujapuli.entity.model.BoneEntityModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class BoneEntityRenderer extends GeoEntityRenderer<BoneEntityEntity> {
	public BoneEntityRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new BoneEntityModel());
	}
}
