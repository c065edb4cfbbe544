// Stand-in for Forge's EntityRenderersEvent.RegisterRenderers.
package net.minecraftforge.client.event;

import net.minecraft.client.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.world.entity.*;
import net.minecraftforge.eventbus.api.*;

public class EntityRenderersEvent extends Event {
	public static class RegisterRenderers extends EntityRenderersEvent {
		public <T extends Entity> void registerEntityRenderer(EntityType<? extends T> type, EntityRendererProvider<T> provider) {
			Minecraft.m_91087_().renderers.put(type, provider);
		}
	}
}
