// Stand-in for Minecraft's AttributeInstance: one attribute's base value on one entity.
package net.minecraft.world.entity.ai.attributes;

public class AttributeInstance {
	private final Attribute attribute;
	public double base;

	public AttributeInstance(Attribute attribute) {
		this.attribute = attribute;
		base = attribute.m_22082_();
	}

	public void m_22100_(double value) {
		base = value;
	}

	public Attribute m_22099_() {
		return attribute;
	}
}
