/*
 * Defines three client key bindings for dodge, bone attack and slam attack, and registers them on
 * the mod bus. Each binding tracks its own press state. When the key goes down, it sends the
 * matching message to the server and runs that message's pressAction on the local player, so one
 * press acts on both sides. A separate listener on the game bus calls m_90859_ on all three
 * bindings each client tick while the client's f_91080_ field is null.
 */
package net.mcreator.tikujapuli.init;

import net.mcreator.tikujapuli.TikujapuliMod;
import net.mcreator.tikujapuli.network.BoneAttackMessage;
import net.mcreator.tikujapuli.network.QuickDodgeMessage;
import net.mcreator.tikujapuli.network.SlamAttackMessage;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class TikujapuliModKeyMappings {
	public static final KeyMapping QUICK_DODGE = new KeyMapping("key.tikujapuli.quick_dodge", 88, "key.categories.misc") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			// Fires only when the key goes from up to down. With isDownOld false and isDown true
			// it runs once and stores true, so further true calls while the key is held do
			// nothing, and a false call just resets the state.
			if (isDownOld != isDown && isDown) {
				TikujapuliMod.PACKET_HANDLER.sendToServer(new QuickDodgeMessage(0, 0));
				QuickDodgeMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			isDownOld = isDown;
		}
	};
	public static final KeyMapping BONE_ATTACK = new KeyMapping("key.tikujapuli.bone_attack", 90, "key.categories.misc") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				TikujapuliMod.PACKET_HANDLER.sendToServer(new BoneAttackMessage(0, 0));
				BoneAttackMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			isDownOld = isDown;
		}
	};
	public static final KeyMapping SLAM_ATTACK = new KeyMapping("key.tikujapuli.slam_attack", 67, "key.categories.misc") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				TikujapuliMod.PACKET_HANDLER.sendToServer(new SlamAttackMessage(0, 0));
				SlamAttackMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			isDownOld = isDown;
		}
	};

	@SubscribeEvent
	public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
		event.register(QUICK_DODGE);
		event.register(BONE_ATTACK);
		event.register(SLAM_ATTACK);
	}

	@Mod.EventBusSubscriber(Dist.CLIENT)
	public static class KeyEventListener {
		@SubscribeEvent
		public static void onClientTick(TickEvent.ClientTickEvent event) {
			if (Minecraft.m_91087_().f_91080_ == null) {
				QUICK_DODGE.m_90859_();
				BONE_ATTACK.m_90859_();
				SLAM_ATTACK.m_90859_();
			}
		}
	}
}
