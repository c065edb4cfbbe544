/*
 * Defines the sans armor material, which SansarmortestItem shares, and four plain armor classes,
 * one per slot. Each class builds its piece from that material with default item properties.
 */
package net.mcreator.tikujapuli.item;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

/**
 * The plain sans armor set, drawn with the sans armor textures; the leggings use the second layer.
 */
public abstract class SansItem extends ArmorItem {
	/**
	 * Package-visible so that SansarmortestItem can build its pieces on the same material.
	 */
	static final ArmorMaterial MATERIAL = new ArmorMaterial() {
		@Override
		public String m_6082_() {
			return "sans";
		}

		@Override
		public int m_7366_(ArmorItem.Type type) {
			// As a switch expression it has to list every Type constant, which it does, so no
			// default is needed; a full set adds up to 2 + 6 + 5 + 2 = 15.
			return switch (type) {
				case HELMET, BOOTS -> 2;
				case CHESTPLATE -> 6;
				case LEGGINGS -> 5;
			};
		}
	};

	public SansItem(ArmorItem.Type type, Item.Properties properties) {
		super(MATERIAL, type, properties);
	}

	@Override
	public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
		// The type argument is ignored, so a request for an overlay gets the same file; for
		// example, HEAD gives tikujapuli:textures/models/armor/sans_layer_1.png.
		return "tikujapuli:textures/models/armor/sans_layer_" + (slot == EquipmentSlot.LEGS ? 2 : 1) + ".png";
	}

	public static class Helmet extends SansItem {
		public Helmet() {
			super(ArmorItem.Type.HELMET, new Item.Properties());
		}
	}

	public static class Chestplate extends SansItem {
		public Chestplate() {
			super(ArmorItem.Type.CHESTPLATE, new Item.Properties());
		}
	}

	public static class Leggings extends SansItem {
		public Leggings() {
			super(ArmorItem.Type.LEGGINGS, new Item.Properties());
		}
	}

	public static class Boots extends SansItem {
		public Boots() {
			super(ArmorItem.Type.BOOTS, new Item.Properties());
		}
	}
}
