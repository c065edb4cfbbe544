/*
 * On the client's mod bus, pairs the miss particle type with MissParticle::provider, so the game
 * builds a provider from that type's sprite set and uses it for each miss particle spawned.
 */
package net.mcreator.tikujapuli.init;

import net.mcreator.tikujapuli.client.particle.MissParticle;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class TikujapuliModParticles {

	@SubscribeEvent
	public static void registerParticles(RegisterParticleProvidersEvent event) {
		event.registerSpriteSet(TikujapuliModParticleTypes.MISS.get(), MissParticle::provider);
	}

}
