// Stand-in for Minecraft's LivingEntity: health, max health attribute, worn items, hurt with its events.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.entity.living.*;

/**
 * Max health is read from the attribute's base alone, and hurt subtracts the amount straight from
 * health with no armor, invulnerability time or source checks, unlike Minecraft.
 */
public abstract class LivingEntity extends Entity {
	private final AttributeMap attributes = new AttributeMap();
	private final Map<EquipmentSlot, ItemStack> items = new EnumMap<>(EquipmentSlot.class);
	private float health;

	protected LivingEntity(EntityType<?> type, Level level) {
		super(type, level);
		health = m_21233_();
	}

	public ItemStack m_6844_(EquipmentSlot slot) {
		return items.getOrDefault(slot, ItemStack.f_41583_);
	}

	public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
		items.put(slot, stack);
	}

	public float m_21223_() {
		return health;
	}

	public void m_21153_(float health) {
		this.health = Math.max(0, Math.min(health, m_21233_()));
	}

	public float m_21233_() {
		return (float) m_21051_(Attributes.f_22276_).base;
	}

	public AttributeMap m_21204_() {
		return attributes;
	}

	public AttributeInstance m_21051_(Attribute attribute) {
		return attributes.m_22146_(attribute);
	}

	@Override
	public boolean m_6084_() {
		return super.m_6084_() && health > 0;
	}

	@Override
	public boolean m_6087_() {
		return !removed;
	}

	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		if (MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(this)))
			return false;
		m_21153_(health - amount);
		if (!MinecraftForge.EVENT_BUS.post(new LivingKnockBackEvent(this))) {
			double yaw = Math.toRadians(yRot);
			m_20334_(Math.sin(yaw) * 0.4, 0.4, -Math.cos(yaw) * 0.4);
		}
		return true;
	}
}
