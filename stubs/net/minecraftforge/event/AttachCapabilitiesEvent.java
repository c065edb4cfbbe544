// Stand-in for Forge's AttachCapabilitiesEvent: posted when an entity is created.
package net.minecraftforge.event;

import java.util.*;
import net.minecraft.resources.*;
import net.minecraftforge.common.capabilities.*;
import net.minecraftforge.eventbus.api.*;

public class AttachCapabilitiesEvent<T> extends Event {
	private final T object;
	public final Map<ResourceLocation, ICapabilityProvider> capabilities = new LinkedHashMap<>();

	public AttachCapabilitiesEvent(T object) {
		this.object = object;
	}

	public T getObject() {
		return object;
	}

	/**
	 * A repeated key replaces the earlier provider here, while Forge throws instead.
	 */
	public void addCapability(ResourceLocation key, ICapabilityProvider provider) {
		capabilities.put(key, provider);
	}
}
