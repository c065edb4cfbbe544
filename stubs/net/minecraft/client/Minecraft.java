// Stand-in for Minecraft's client: the local player and level, the integrated server, key mappings, renderers, particles.
package net.minecraft.client;

import java.util.*;
import java.util.concurrent.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.client.particle.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.core.particles.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	public Player f_91074_;
	public Object f_91080_;
	public ClientLevel level;
	public ServerLevel server;
	public ServerPlayer serverPlayer;
	public final List<KeyMapping> keyMappings = new ArrayList<>();
	public final Map<EntityType<?>, EntityRendererProvider<?>> renderers = new ConcurrentHashMap<>();
	public final Map<ParticleType<?>, ParticleProvider<?>> particleProviders = new ConcurrentHashMap<>();
	/**
	 * Particles sit in a plain list that Main ticks and prunes, whereas the real client keeps them
	 * in its particle engine.
	 */
	public final List<Particle> particles = new ArrayList<>();
	private final Random random = new Random();

	public static Minecraft m_91087_() {
		return INSTANCE;
	}

	/** Makes particles sent by the server through the provider registered for their type. */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public void addParticles(ParticleType<?> type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		ParticleProvider provider = particleProviders.get(type);
		if (provider == null) {
			System.out.println("[client] no particle provider for " + type);
			return;
		}
		for (int i = 0; i < count; i++) {
			Particle particle = provider.m_6966_(type, level, x + random.nextGaussian() * dx, y + random.nextGaussian() * dy, z + random.nextGaussian() * dz,
					random.nextGaussian() * speed, random.nextGaussian() * speed, random.nextGaussian() * speed);
			if (particle != null)
				particles.add(particle);
		}
	}
}
