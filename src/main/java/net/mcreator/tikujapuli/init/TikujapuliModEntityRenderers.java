/*
 * On the client's mod event bus, binds the bone entity type to BoneEntityRenderer so the game
 * builds a renderer of that class for it.
 */
package net.mcreator.tikujapuli.init;

import net.mcreator.tikujapuli.client.renderer.BoneEntityRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class TikujapuliModEntityRenderers {

	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerEntityRenderer(TikujapuliModEntities.BONE_ENTITY.get(), BoneEntityRenderer::new);
	}

}
