// Stand-in for Minecraft's CreativeModeTab: a title, an icon and the items it lists.
package net.minecraft.world.item;

import java.util.function.*;
import net.minecraft.network.chat.*;

public class CreativeModeTab {
	public final Component title;
	public final Supplier<ItemStack> icon;
	public final BiConsumer<Object, Output> displayItems;

	private CreativeModeTab(Builder builder) {
		title = builder.title;
		icon = builder.icon;
		displayItems = builder.displayItems;
	}

	public static Builder builder() {
		return new Builder();
	}

	public interface Output {
		void m_246326_(Item item);
	}

	public static class Builder {
		private Component title;
		private Supplier<ItemStack> icon;
		private BiConsumer<Object, Output> displayItems;

		public Builder m_257941_(Component title) {
			this.title = title;
			return this;
		}

		public Builder m_257737_(Supplier<ItemStack> icon) {
			this.icon = icon;
			return this;
		}

		public Builder m_257501_(BiConsumer<Object, Output> displayItems) {
			this.displayItems = displayItems;
			return this;
		}

		/**
		 * Does nothing here, while in Forge it adds a search bar to the tab.
		 */
		public Builder withSearchBar() {
			return this;
		}

		public CreativeModeTab m_257652_() {
			return new CreativeModeTab(this);
		}
	}
}
