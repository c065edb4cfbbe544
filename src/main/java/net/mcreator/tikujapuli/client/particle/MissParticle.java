/*
 * Defines a client-only textured particle and the provider that builds it. The provider gets a
 * sprite set when TikujapuliModParticles registers MissParticle::provider. It then creates one
 * particle per spawn request and passes that same sprite set on. The constructor fixes the
 * particle's size and timing values and picks a sprite from the set, so only the spawn position
 * affects how it looks.
 */
package net.mcreator.tikujapuli.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class MissParticle extends TextureSheetParticle {

	public static MissParticleProvider provider(SpriteSet spriteSet) {
		return new MissParticleProvider(spriteSet);
	}

	public static class MissParticleProvider implements ParticleProvider<SimpleParticleType> {

		private final SpriteSet spriteSet;

		public MissParticleProvider(SpriteSet spriteSet) {
			this.spriteSet = spriteSet;
		}

		@Override
		public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			return new MissParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, this.spriteSet);
		}

	}

	private final SpriteSet spriteSet;

	protected MissParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		super(world, x, y, z);
		this.spriteSet = spriteSet;
		this.m_107250_(1f, 0.2f);
		this.f_107663_ *= 4f;
		this.f_107225_ = 7;
		this.f_107226_ = 0.f;
		this.f_107219_ = true;
		// Multiplying by zero drops the speeds handed to the provider, so a spawn with an xSpeed
		// of 0.5 still starts with 0 in this field.
		this.f_107215_ = vx * 0;
		this.f_107216_ = vy * 0;
		this.f_107217_ = vz * 0;
		this.m_108335_(spriteSet);
	}

	@Override
	public ParticleRenderType m_7556_() {
		return ParticleRenderType.f_107430_;
	}

	@Override
	public void m_5989_() {
		super.m_5989_();
	}

}
