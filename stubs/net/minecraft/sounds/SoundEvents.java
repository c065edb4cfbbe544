// Stand-in for Minecraft's SoundEvents: the vanilla sound the slam plays.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
	public static final SoundEvent f_12313_ = SoundEvent.m_262824_(new ResourceLocation("entity.player.attack.crit"));
}
