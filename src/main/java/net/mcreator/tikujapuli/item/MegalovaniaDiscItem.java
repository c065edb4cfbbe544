/*
 * Defines a music disc item that plays the mod's megalovania sound event from a jukebox.
 */
package net.mcreator.tikujapuli.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.RecordItem;
import net.minecraftforge.registries.ForgeRegistries;

public class MegalovaniaDiscItem extends RecordItem {
    public MegalovaniaDiscItem() {
        // The sound is looked up through a supplier, so the registry is read only when needed; 200
        // * 16 = 3200 ticks, which is 160 seconds at 20 ticks per second.
        super(0, () -> ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tikujapuli:megalovania")),
              new Item.Properties().m_41487_(1).m_41497_(Rarity.RARE), 200 * 16); // length in ticks
    }
}
