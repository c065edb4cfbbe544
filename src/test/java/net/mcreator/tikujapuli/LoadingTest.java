/*
 * Checks what loading the mod leaves behind: registry entries, the contents of the creative tabs,
 * key mappings with their translated names, the disc's sound resources, and that queueServerWork
 * drops work queued from a test thread.
 */
package net.mcreator.tikujapuli;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

class LoadingTest extends ConsoleTest {
	@Test
	void loadingRegistersEverythingAndFillsTheTabs() throws Exception {
		assertTrue(ForgeRegistries.SOUND_EVENTS.entries.containsKey(new ResourceLocation("tikujapuli:megalovania")));
		assertTrue(ForgeRegistries.PARTICLE_TYPES.entries.containsKey(new ResourceLocation("tikujapuli:miss")));
		assertTrue(ForgeRegistries.ENTITY_TYPES.entries.containsKey(new ResourceLocation("tikujapuli:bone_entity")));
		String tabs = play("tabs");
		assertTrue(tabs.contains("tab Sans Mod (icon tikujapuli:debug_bone): [tikujapuli:sansarmortest_helmet, tikujapuli:sansarmortest_chestplate, "
				+ "tikujapuli:sansarmortest_leggings, tikujapuli:sansarmortest_boots, tikujapuli:megalovania_disc]"), tabs);
		assertTrue(tabs.contains("combat gets: [tikujapuli:sans_helmet, tikujapuli:sans_chestplate, tikujapuli:sans_leggings, tikujapuli:sans_boots]"), tabs);
	}

	@Test
	void keysAndDiscUseTheResources() throws Exception {
		// The key command turns a letter into its upper-case character code, so these mappings
		// answer to x, z and c.
		assertEquals(String.format("Quick Dodge 88%nBone Attack 90%nSlam Attack 67%n"), play("keys"));
		assertTrue(play("play tikujapuli:megalovania_disc").contains("plays tikujapuli:megalovania for 3200 ticks"));
	}

	@Test
	void workQueuedOffTheServerThreadIsDropped() throws Exception {
		boolean[] ran = { false };
		// Called from the JUnit thread, which is outside the server thread group, so the work is
		// never queued and has still not run two ticks later.
		TikujapuliMod.queueServerWork(0, () -> ran[0] = true);
		play("tick 2");
		assertEquals(false, ran[0]);
	}
}
