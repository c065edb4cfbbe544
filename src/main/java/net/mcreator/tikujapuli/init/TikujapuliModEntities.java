/*
 * Puts the bone_entity type into the mod's entity register, which TikujapuliMod hooks to the mod
 * bus; the builder lambda runs only when that register fires.
 */
package net.mcreator.tikujapuli.init;

import net.mcreator.tikujapuli.entity.BoneEntityEntity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class TikujapuliModEntities {
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "tikujapuli");
	/**
	 * Each entity is created through BoneEntityEntity::new and filed under MobCategory.MONSTER;
	 * the same id string is passed to the builder.
	 */
	public static final RegistryObject<EntityType<BoneEntityEntity>> BONE_ENTITY = REGISTRY.register("bone_entity",
			() -> EntityType.Builder.<BoneEntityEntity>m_20704_(BoneEntityEntity::new, MobCategory.MONSTER).m_20699_(0.6f, 1.8f).m_20712_("bone_entity"));
}
