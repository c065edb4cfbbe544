// Stand-in for Minecraft's SpriteSet: the textures a particle's JSON names.
package net.minecraft.client.particle;

import java.util.List;

import net.minecraft.resources.ResourceLocation;

public class SpriteSet {
	public final List<ResourceLocation> textures;

	public SpriteSet(List<ResourceLocation> textures) {
		this.textures = textures;
	}
}
