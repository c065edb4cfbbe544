// Stand-in for Forge's NetworkRegistry: both sides run this mod, so each must accept its version.
package net.minecraftforge.network;

import java.util.function.*;
import net.minecraft.resources.*;
import net.minecraftforge.network.simple.*;

public class NetworkRegistry {
	public static SimpleChannel newSimpleChannel(ResourceLocation name, Supplier<String> version, Predicate<String> clientAcceptedVersions, Predicate<String> serverAcceptedVersions) {
		if (!clientAcceptedVersions.test(version.get()) || !serverAcceptedVersions.test(version.get()))
			throw new IllegalStateException("channel " + name + " refuses its own version " + version.get());
		return new SimpleChannel();
	}
}
