/*
 * Declares every item of the mod in a deferred item register under the tikujapuli namespace. Each
 * entry holds a supplier, so the item object is built only when the register fires, and the
 * RegistryObject gives access to it afterwards. TikujapuliModTabs reads these entries to fill
 * creative tabs. It puts the sans set in a vanilla tab and puts the sansarmortest set and the disc
 * in the mod's own tab.
 */
package net.mcreator.tikujapuli.init;

import net.mcreator.tikujapuli.item.DebugBoneItem;
import net.mcreator.tikujapuli.item.MegalovaniaDiscItem;
import net.mcreator.tikujapuli.item.SansItem;
import net.mcreator.tikujapuli.item.SansarmortestItem;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class TikujapuliModItems {

	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "tikujapuli");
	/**
	 * The sans pieces are built by no-argument nested classes of SansItem. The sansarmortest
	 * pieces below share one class and take the armor type and fresh default properties as
	 * arguments.
	 */
	public static final RegistryObject<Item> SANS_HELMET = REGISTRY.register("sans_helmet", () -> new SansItem.Helmet());
	public static final RegistryObject<Item> SANS_CHESTPLATE = REGISTRY.register("sans_chestplate", () -> new SansItem.Chestplate());
	public static final RegistryObject<Item> SANS_LEGGINGS = REGISTRY.register("sans_leggings", () -> new SansItem.Leggings());
	public static final RegistryObject<Item> SANS_BOOTS = REGISTRY.register("sans_boots", () -> new SansItem.Boots());
	public static final RegistryObject<Item> DEBUG_BONE = REGISTRY.register("debug_bone", () -> new DebugBoneItem());
	public static final RegistryObject<SansarmortestItem> SANSARMORTEST_HELMET = REGISTRY.register("sansarmortest_helmet", () -> new SansarmortestItem(ArmorItem.Type.HELMET, new Item.Properties()));
	public static final RegistryObject<SansarmortestItem> SANSARMORTEST_CHESTPLATE = REGISTRY.register("sansarmortest_chestplate", () -> new SansarmortestItem(ArmorItem.Type.CHESTPLATE, new Item.Properties()));
	public static final RegistryObject<SansarmortestItem> SANSARMORTEST_LEGGINGS = REGISTRY.register("sansarmortest_leggings", () -> new SansarmortestItem(ArmorItem.Type.LEGGINGS, new Item.Properties()));
	public static final RegistryObject<SansarmortestItem> SANSARMORTEST_BOOTS = REGISTRY.register("sansarmortest_boots", () -> new SansarmortestItem(ArmorItem.Type.BOOTS, new Item.Properties()));
	public static final RegistryObject<Item> MEGALOVANIA_DISC = REGISTRY.register("megalovania_disc", () -> new MegalovaniaDiscItem());

}
