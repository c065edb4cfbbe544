// Stand-in for Forge's RegisterParticleProvidersEvent: reads the type's particles/NAME.json for its sprite set.
package net.minecraftforge.client.event;

import java.util.*;
import java.util.function.*;
import com.google.gson.*;
import net.minecraft.client.*;
import net.minecraft.client.particle.*;
import net.minecraft.core.particles.*;
import net.minecraft.resources.*;
import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.registries.*;

public class RegisterParticleProvidersEvent extends Event {
	public <T> void registerSpriteSet(ParticleType<T> type, Function<SpriteSet, ParticleProvider<T>> registration) {
		ResourceLocation id = ForgeRegistries.PARTICLE_TYPES.getKey(type);
		List<ResourceLocation> textures = new ArrayList<>();
		// Reads the JSON at registration, whereas Minecraft fills the sprite set later, on
		// resource reload.
		for (JsonElement texture : new ResourceLocation(id.namespace, "particles/" + id.path + ".json").json().getAsJsonArray("textures"))
			textures.add(new ResourceLocation(texture.getAsString()));
		Minecraft.m_91087_().particleProviders.put(type, registration.apply(new SpriteSet(textures)));
	}
}
