// Stand-in for Minecraft's ParticleTypes: the vanilla type the armor dodge falls back on.
package net.minecraft.core.particles;

public class ParticleTypes {
	public static final SimpleParticleType f_123809_ = new SimpleParticleType(false);
}
