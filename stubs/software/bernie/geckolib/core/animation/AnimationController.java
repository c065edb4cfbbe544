// Stand-in for GeckoLib's AnimationController: its handler picks the animation each frame.
package software.bernie.geckolib.core.animation;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.object.PlayState;

public class AnimationController<T extends GeoAnimatable> {
	private final AnimationStateHandler<T> handler;
	private RawAnimation animation;

	public AnimationController(T animatable, String name, int transitionTicks, AnimationStateHandler<T> handler) {
		this.handler = handler;
	}

	public void setAnimation(RawAnimation animation) {
		this.animation = animation;
	}

	/** Runs the handler for one frame: the animation it leaves set plays, none when it stops. */
	public RawAnimation run() {
		return handler.handle(new AnimationState<>(this)) == PlayState.CONTINUE ? animation : null;
	}

	@FunctionalInterface
	public interface AnimationStateHandler<A extends GeoAnimatable> {
		PlayState handle(AnimationState<A> state);
	}
}
