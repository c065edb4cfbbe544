// Stand-in for Forge's CapabilityManager: one capability for each token asked for.
package net.minecraftforge.common.capabilities;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class CapabilityManager {
	public static final List<Capability<?>> ALL = new CopyOnWriteArrayList<>();

	public static <T> Capability<T> get(CapabilityToken<T> token) {
		Capability<T> capability = new Capability<>();
		ALL.add(capability);
		return capability;
	}
}
