// Stand-in for Minecraft's ParticleType: a key for the client's particle providers.
package net.minecraft.core.particles;

public class ParticleType<T> {
	protected ParticleType(boolean overrideLimiter) {
	}
}
