// Stand-in for Forge's DeferredRegister: makes its entries at RegisterEvent, on the bus it was attached to.
package net.minecraftforge.registries;

import java.util.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraftforge.eventbus.api.*;

public class DeferredRegister<T> {
	/** Where registers made from a vanilla registry key (the creative tabs) keep their entries. */
	public static final IForgeRegistry<Object> OWN = new IForgeRegistry<>();
	private final IForgeRegistry<? super T> registry;
	private final String namespace;
	private final Map<RegistryObject<T>, Supplier<? extends T>> entries = new LinkedHashMap<>();

	private DeferredRegister(IForgeRegistry<? super T> registry, String namespace) {
		this.registry = registry;
		this.namespace = namespace;
	}

	public static <B> DeferredRegister<B> create(IForgeRegistry<B> registry, String namespace) {
		return new DeferredRegister<>(registry, namespace);
	}

	/**
	 * The key is ignored, so every register made this way shares OWN, where Forge uses the
	 * registry the key names.
	 */
	public static <B> DeferredRegister<B> create(ResourceKey<? extends Registry<B>> key, String namespace) {
		return new DeferredRegister<>(OWN, namespace);
	}

	@SuppressWarnings("unchecked")
	public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
		RegistryObject<I> object = new RegistryObject<>(new ResourceLocation(namespace, name));
		entries.put((RegistryObject<T>) object, supplier);
		return object;
	}

	public void register(IEventBus bus) {
		bus.register(this);
	}

	@SubscribeEvent
	@SuppressWarnings("unchecked")
	public void onRegister(RegisterEvent event) {
		entries.forEach((object, supplier) -> {
			object.value = supplier.get();
			((IForgeRegistry<Object>) registry).entries.put(object.id, object.value);
		});
	}
}
