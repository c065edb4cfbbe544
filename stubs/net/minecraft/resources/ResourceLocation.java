// Stand-in for Minecraft's ResourceLocation: a namespaced id, and the file it names under assets/.
package net.minecraft.resources;

import java.io.*;
import java.net.*;
import java.nio.charset.*;
import com.google.gson.*;

public class ResourceLocation {
	public final String namespace, path;

	public ResourceLocation(String namespace, String path) {
		this.namespace = namespace;
		this.path = path;
	}

	public ResourceLocation(String id) {
		// Unlike Minecraft, the characters go unchecked, and a leading colon leaves the namespace
		// empty, where Minecraft keeps minecraft.
		this(id.contains(":") ? id.substring(0, id.indexOf(':')) : "minecraft", id.substring(id.indexOf(':') + 1));
	}

	/** assets/NAMESPACE/PATH on the classpath, or null when there is no such file. */
	public URL asset() {
		return ResourceLocation.class.getClassLoader().getResource("assets/" + namespace + "/" + path);
	}

	public JsonObject json() {
		URL url = asset();
		if (url == null)
			throw new IllegalStateException("missing file assets/" + namespace + "/" + path);
		try (InputStreamReader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
			return JsonParser.parseReader(reader).getAsJsonObject();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof ResourceLocation location && location.toString().equals(toString());
	}

	@Override
	public int hashCode() {
		return toString().hashCode();
	}

	@Override
	public String toString() {
		return namespace + ":" + path;
	}
}
