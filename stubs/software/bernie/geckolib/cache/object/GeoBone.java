// Stand-in for GeckoLib's GeoBone: a named bone of a model.
package software.bernie.geckolib.cache.object;

public class GeoBone {
	public final String name;

	public GeoBone(GeoBone parent, String name, Boolean mirror, Double inflate, boolean dontRender, Boolean reset) {
		this.name = name;
	}
}
