/*
 * Holds the mod's sound events in a deferred register, and its one entry is built only when the
 * register fires.
 */
package net.mcreator.tikujapuli.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Sound event registry; the disc item looks MEGALOVANIA up by its id.
 */
public class TikujapuliModSounds {

	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "tikujapuli");
	/**
	 * The sound event's location, tikujapuli:megalovania, equals its registry name, so the id and
	 * the sound key agree.
	 */
	public static final RegistryObject<SoundEvent> MEGALOVANIA = REGISTRY.register("megalovania", () -> SoundEvent.m_262824_(new ResourceLocation("tikujapuli", "megalovania")));

}
