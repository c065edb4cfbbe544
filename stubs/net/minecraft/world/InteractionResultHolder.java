// Stand-in for Minecraft's InteractionResultHolder.
package net.minecraft.world;

public class InteractionResultHolder<T> {
	private final T object;

	/**
	 * Holds no InteractionResult, unlike Minecraft's holder.
	 */
	public InteractionResultHolder(T object) {
		this.object = object;
	}

	public T m_19095_() {
		return object;
	}
}
