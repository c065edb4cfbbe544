// Stand-in for GeckoLib's GeoArmorRenderer: draws the worn piece's bones for its slot through its GeoModel.
package software.bernie.geckolib.renderer;

import java.util.*;
import net.minecraft.client.model.*;
import net.minecraft.client.renderer.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import software.bernie.geckolib.animatable.*;
import software.bernie.geckolib.cache.object.*;
import software.bernie.geckolib.model.*;

@SuppressWarnings("rawtypes")
public class GeoArmorRenderer<T extends Item & GeoItem> extends HumanoidModel {
	private final GeoModel<T> model;
	/**
	 * Nothing here sets these bones; GeckoLib fills them from the model each render.
	 */
	protected GeoBone head, body, rightArm, leftArm, rightLeg, leftLeg, rightBoot, leftBoot;
	private T animatable;
	private EquipmentSlot slot;

	public GeoArmorRenderer(GeoModel<T> model) {
		this.model = model;
	}

	@SuppressWarnings("unchecked")
	public void prepForRender(Entity entity, ItemStack stack, EquipmentSlot slot, HumanoidModel<?> baseModel) {
		this.animatable = (T) stack.m_41720_();
		this.slot = slot;
	}

	public ResourceLocation getTextureLocation(T animatable) {
		return model.getTextureResource(animatable);
	}

	public RenderType getRenderType(T animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		return RenderType.m_110473_(texture);
	}

	public String draw() {
		List<GeoBone> bones = switch (slot) {
			case HEAD -> List.of(head);
			case CHEST -> List.of(body, rightArm, leftArm);
			case LEGS -> List.of(rightLeg, leftLeg);
			default -> List.of(rightBoot, leftBoot);
		};
		return getClass().getSimpleName() + ", bones " + bones.stream().map(bone -> bone.name).toList() + ", " + model.draw(animatable) + ", "
				+ getRenderType(animatable, getTextureLocation(animatable), null, 0);
	}
}
