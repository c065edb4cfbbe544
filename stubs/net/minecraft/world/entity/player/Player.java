// Stand-in for Minecraft's Player: prints what it is told, marked with its side.
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public class Player extends LivingEntity {
	public Player(EntityType<?> type, Level level) {
		super(type, level);
	}

	public void m_5661_(Component message, boolean actionBar) {
		System.out.println((m_9236_().m_5776_() ? "[client] " : "[server] ") + (actionBar ? "[action bar] " : "[chat] ") + message.getString());
	}

	/**
	 * The hand is ignored, so the off hand also gives the main-hand item, unlike Minecraft.
	 */
	public ItemStack m_21120_(InteractionHand hand) {
		return m_6844_(EquipmentSlot.MAINHAND);
	}

	@Override
	public Component m_7755_() {
		return Component.m_237113_("Dev");
	}
}
