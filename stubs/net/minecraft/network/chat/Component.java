// Stand-in for Minecraft's Component: literal or translatable text; getString() gives the plain text.
package net.minecraft.network.chat;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class Component {
	/** Translations, read from each loaded mod's assets/MODID/lang/en_us.json. */
	public static final Map<String, String> LANG = new ConcurrentHashMap<>();
	private final String text;
	private final boolean translatable;

	private Component(String text, boolean translatable) {
		this.text = text;
		this.translatable = translatable;
	}

	public static Component m_237113_(String text) {
		return new Component(text, false);
	}

	public static Component m_237115_(String key) {
		return new Component(key, true);
	}

	public String getString() {
		return translatable ? LANG.getOrDefault(text, text) : text;
	}
}
