// Stand-in for GeckoLib's GeoModel: names an animatable's files; drawing checks them and runs its controllers.
package software.bernie.geckolib.model;

import com.google.gson.*;
import net.minecraft.resources.*;
import software.bernie.geckolib.core.animatable.*;
import software.bernie.geckolib.core.animation.*;

public abstract class GeoModel<T extends GeoAnimatable> {
	public abstract ResourceLocation getModelResource(T animatable);

	public abstract ResourceLocation getTextureResource(T animatable);

	public abstract ResourceLocation getAnimationResource(T animatable);

	/**
	 * Describes a frame as text and throws on missing files; GeckoLib's models draw nothing, their
	 * renderers do.
	 */
	public String draw(T animatable) {
		ResourceLocation geo = getModelResource(animatable), texture = getTextureResource(animatable);
		geo.json();
		if (texture.asset() == null)
			throw new IllegalStateException("missing texture " + texture);
		JsonObject animations = getAnimationResource(animatable).json().getAsJsonObject("animations");
		StringBuilder drawn = new StringBuilder("geo " + geo + ", texture " + texture);
		for (AnimationController<?> controller : animatable.getAnimatableInstanceCache().controllers()) {
			RawAnimation animation = controller.run();
			for (String name : animation == null ? java.util.List.<String>of() : animation.stages) {
				if (!animations.has(name))
					throw new IllegalStateException(name + " is not in " + getAnimationResource(animatable));
				drawn.append(", plays ").append(name);
			}
		}
		return drawn.toString();
	}
}
