/*
 * Renders the sansarmortest armor item through GeckoLib, using SansarmortestModel to look up
 * geometry, animation and texture.
 */
package net.mcreator.tikujapuli.client.renderer;

import net.mcreator.tikujapuli.item.SansarmortestItem;
import net.mcreator.tikujapuli.item.model.SansarmortestModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;

import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.renderer.GeoArmorRenderer;

public class SansarmortestArmorRenderer extends GeoArmorRenderer<SansarmortestItem> {

	private EquipmentSlot currentSlot;

	public SansarmortestArmorRenderer() {
		super(new SansarmortestModel());
		// Every bone field gets a parentless placeholder GeoBone named after a body part, so none
		// of these fields is null after construction.
		this.head = new GeoBone(null, "Head", false, 0.0, false, false);
		this.body = new GeoBone(null, "Body", false, 0.0, false, false);
		this.rightArm = new GeoBone(null, "RightArm", false, 0.0, false, false);
		this.leftArm = new GeoBone(null, "LeftArm", false, 0.0, false, false);
		this.rightLeg = new GeoBone(null, "RightLeg", false, 0.0, false, false);
		this.leftLeg = new GeoBone(null, "LeftLeg", false, 0.0, false, false);
		this.rightBoot = new GeoBone(null, "RightBoot", false, 0.0, false, false);
		this.leftBoot = new GeoBone(null, "LeftBoot", false, 0.0, false, false);
		currentSlot = null;
	}

	@Override
	public RenderType getRenderType(SansarmortestItem animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// The texture and buffer arguments are ignored and the render type is built from
		// getTextureLocation for the same item. The texture is therefore whatever the model
		// reports for that animatable.
		return RenderType.m_110473_(this.getTextureLocation(animatable));
	}

	public void setCurrentSlot(EquipmentSlot slot) {
		this.currentSlot = slot;
	}

}
