/*
 * Creates the mod's own creative tab and adds items to a vanilla tab, both from entries in
 * TikujapuliModItems. The mod tab goes through a deferred register, and the vanilla additions
 * happen in a mod-bus handler that runs whenever a tab's contents are built.
 */
package net.mcreator.tikujapuli.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class TikujapuliModTabs {
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, "tikujapuli");
	/**
	 * The icon and the contents are lambdas, so the item lookups wait until the tab is built.
	 * debug_bone is used as the icon but is not listed among the contents.
	 */
	public static final RegistryObject<CreativeModeTab> SANS_MOD = REGISTRY.register("sans_mod", () -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.tikujapuli.sans_mod")).m_257737_(() -> new ItemStack(TikujapuliModItems.DEBUG_BONE.get())).m_257501_((parameters, tabData) -> {
		tabData.m_246326_(TikujapuliModItems.SANSARMORTEST_HELMET.get());
		tabData.m_246326_(TikujapuliModItems.SANSARMORTEST_CHESTPLATE.get());
		tabData.m_246326_(TikujapuliModItems.SANSARMORTEST_LEGGINGS.get());
		tabData.m_246326_(TikujapuliModItems.SANSARMORTEST_BOOTS.get());
		tabData.m_246326_(TikujapuliModItems.MEGALOVANIA_DISC.get());
	}).withSearchBar().m_257652_());

	@SubscribeEvent
	public static void buildTabContentsVanilla(BuildCreativeModeTabContentsEvent tabData) {
		// Only the vanilla tab keyed by f_256797_ gets the four sans pieces, and every other tab
		// is left unchanged.
		if (tabData.getTabKey() == CreativeModeTabs.f_256797_) {
			tabData.m_246326_(TikujapuliModItems.SANS_HELMET.get());
			tabData.m_246326_(TikujapuliModItems.SANS_CHESTPLATE.get());
			tabData.m_246326_(TikujapuliModItems.SANS_LEGGINGS.get());
			tabData.m_246326_(TikujapuliModItems.SANS_BOOTS.get());
		}
	}

}
