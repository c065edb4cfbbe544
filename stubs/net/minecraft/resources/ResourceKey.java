// Stand-in for Minecraft's ResourceKey: the name of a registry or of one of its entries.
package net.minecraft.resources;

public class ResourceKey<T> {
	public final ResourceLocation location;

	public ResourceKey(ResourceLocation location) {
		this.location = location;
	}
}
