// Stand-in for Minecraft's AttributeMap.
package net.minecraft.world.entity.ai.attributes;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AttributeMap {
	public final Map<Attribute, AttributeInstance> instances = new ConcurrentHashMap<>();

	/**
	 * Any attribute is made on demand here, where Minecraft gives null for one the entity lacks.
	 */
	public AttributeInstance m_22146_(Attribute attribute) {
		return instances.computeIfAbsent(attribute, AttributeInstance::new);
	}
}
