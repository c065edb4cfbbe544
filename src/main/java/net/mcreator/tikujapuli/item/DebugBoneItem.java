/*
 * An item with default properties. Its use action takes the parent's result first and then runs
 * TPRESETProcedure on the user.
 */
package net.mcreator.tikujapuli.item;

import net.mcreator.tikujapuli.procedures.TPRESETProcedure;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Right-clicking refills the user's TP.
 */
public class DebugBoneItem extends Item {
	public DebugBoneItem() {
		super(new Item.Properties());
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		// The parent's result is returned unchanged. The procedure runs on every call, client and
		// server alike; the tests see both a "[client] used" line and a "[server] used" line.
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		TPRESETProcedure.execute(entity);
		return ar;
	}
}
