// Stand-in for Minecraft's Particle: moves and ages each client tick until its lifetime ends.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;

public abstract class Particle {
	protected double x, y, z;
	protected double f_107215_, f_107216_, f_107217_;
	protected boolean f_107219_;
	protected int age, f_107225_ = 20;
	protected float f_107226_, width = 0.2f, height = 0.2f;
	public boolean removed;

	protected Particle(ClientLevel level, double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	protected void m_107250_(float width, float height) {
		this.width = width;
		this.height = height;
	}

	public void m_5989_() {
		if (age++ >= f_107225_) {
			removed = true;
			return;
		}
		// Unlike Minecraft's Particle, speed is never scaled by friction after a tick and the move
		// ignores blocks.
		f_107216_ -= 0.04 * f_107226_;
		x += f_107215_;
		y += f_107216_;
		z += f_107217_;
	}

	public abstract ParticleRenderType m_7556_();

	@Override
	public String toString() {
		return String.format("%s at %.2f %.2f %.2f, %.1fx%.1f, age %d of %d, %s", getClass().getSimpleName(), x, y, z, width, height, age, f_107225_, m_7556_());
	}
}
