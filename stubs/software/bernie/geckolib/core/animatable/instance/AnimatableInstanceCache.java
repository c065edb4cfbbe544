// Stand-in for GeckoLib's AnimatableInstanceCache: holds the controllers, registered on first use.
package software.bernie.geckolib.core.animatable.instance;

import java.util.*;
import software.bernie.geckolib.core.animatable.*;
import software.bernie.geckolib.core.animation.*;

public class AnimatableInstanceCache {
	private final GeoAnimatable animatable;
	private List<AnimationController<?>> controllers;

	public AnimatableInstanceCache(GeoAnimatable animatable) {
		this.animatable = animatable;
	}

	/**
	 * One list per animatable, unlike GeckoLib's manager per instance id.
	 */
	public List<AnimationController<?>> controllers() {
		if (controllers == null) {
			controllers = new ArrayList<>();
			animatable.registerControllers(new AnimatableManager.ControllerRegistrar(controllers));
		}
		return controllers;
	}
}
