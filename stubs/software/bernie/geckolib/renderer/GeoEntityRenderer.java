// Stand-in for GeckoLib's GeoEntityRenderer: draws an entity through its GeoModel.
package software.bernie.geckolib.renderer;

import net.minecraft.client.renderer.entity.*;
import net.minecraft.world.entity.*;
import software.bernie.geckolib.core.animatable.*;
import software.bernie.geckolib.model.*;

public class GeoEntityRenderer<T extends Entity & GeoAnimatable> extends EntityRenderer<T> {
	private final GeoModel<T> model;

	public GeoEntityRenderer(EntityRendererProvider.Context context, GeoModel<T> model) {
		super(context);
		this.model = model;
	}

	/**
	 * Only describes the frame as text; GeckoLib's draws into buffers.
	 */
	@Override
	public String render(T entity) {
		return getClass().getSimpleName() + ", " + model.draw(entity);
	}
}
