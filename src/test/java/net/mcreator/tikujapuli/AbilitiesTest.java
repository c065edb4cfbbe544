/*
 * End-to-end checks of the three key abilities and the armor dodge, each run in a fresh world
 * through ConsoleTest commands. Most tests put on the sansarmortest helmet and use the debug bone
 * to fill TP, press a key, tick, then read the action-bar text, the entity list, TP and the render
 * output. The TP drops from 100 give the costs: 10 for the bone attack, 5 for quick dodge, 15 for
 * slam and 2 for the armor dodge.
 */
package net.mcreator.tikujapuli;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.mcreator.tikujapuli.entity.BoneEntityEntity;
import net.mcreator.tikujapuli.init.TikujapuliModItems;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

class AbilitiesTest extends ConsoleTest {
	/**
	 * Puts on the helmet only; TP still has to come from using the debug bone.
	 */
	static final String HELMET_AND_TP = "wear head tikujapuli:sansarmortest_helmet";

	/**
	 * Counts server-side entities only, so client copies are not included.
	 */
	static long bones() {
		return game.server.entities.stream().filter(entity -> entity instanceof BoneEntityEntity).count();
	}

	@Test
	void boneAttackPutsSevenBonesAheadOneATick() throws Exception {
		// The first bone appears on the tick that handles the key press, and six more ticks make
		// seven.
		assertTrue(play(HELMET_AND_TP, "use tikujapuli:debug_bone", "key z", "tick").contains("[server] [action bar] bad time incoming"));
		assertEquals(1, bones());
		play("tick 6");
		assertEquals(7, bones());
		// Index 0 is the server player, so index 7 is the seventh bone, at z 8.5, eight blocks on
		// from the player's z of 0.5.
		assertEquals(8.5, game.server.entities.get(7).m_20189_());
		assertEquals(90, tp(game.serverPlayer));
		assertTrue(play("render").contains("BoneEntityRenderer, geo tikujapuli:geo/bone.geo.json, texture tikujapuli:textures/entities/bone.png"));
	}

	@Test
	void boneAttackWithoutTpSpawnsNothing() throws Exception {
		// No debug bone is used here, so TP is 0 when the key is pressed.
		assertTrue(play(HELMET_AND_TP, "key z", "tick 8").contains("[server] [action bar] probs not enough tp?"));
		assertEquals(0, bones());
	}

	@Test
	void quickDodgeMovesThreeBlocksAlongTheLook() throws Exception {
		play(HELMET_AND_TP, "use tikujapuli:debug_bone", "key x", "tick");
		// A new player faces yaw 0, toward +z, so 0.5 plus 3 gives 3.5.
		assertEquals(3.5, game.serverPlayer.m_20189_(), 1e-9);
		assertEquals(95, tp(game.serverPlayer));
		// With the helmet off, the dodge is refused even though 95 TP remain.
		assertTrue(play("wear head empty", "key x", "tick").contains("[server] [action bar] probs not enough TP"));
	}

	@Test
	void quickDodgeRefusesABlockAtFeetOrHead() throws Exception {
		for (String y : new String[] { "64", "65" }) {
			// Clears the landing column at x 0, z 3 at feet height (y 64) and head height (y 65),
			// then puts stone in one of them. In both cases the dodge must refuse with one of
			// three messages and leave z at 0.5.
			String said = play("block 0 64 3 air", "block 0 65 3 air", "block 0 " + y + " 3 stone", HELMET_AND_TP, "use tikujapuli:debug_bone", "key x", "tick");
			assertTrue(said.matches("(?s).*\\[server\\] \\[action bar\\] (nope|maybe the other way|nah)\n.*"), said);
			assertEquals(0.5, game.serverPlayer.m_20189_());
		}
	}

	@Test
	void slamLaunchesThenDamagesTheTargetOnce() throws Exception {
		// The zombie stands at z 5.5, straight ahead of a player facing yaw 0.
		play("spawn 0.5 64 5.5", HELMET_AND_TP, "use tikujapuli:debug_bone", "tick");
		assertTrue(play("key c", "tick").contains("[server] [action bar] §7[sans] §fwow, look at you go, Zombie."));
		assertEquals(85, tp(game.serverPlayer));
		assertTrue(play("render").contains("SansarmortestArmorRenderer, bones [Head], geo tikujapuli:geo/sans.geo.json, texture tikujapuli:textures/item/sanstexturev0.png, plays animation.sans.attack1"));
		// A second press on the very next tick meets the cooldown.
		assertTrue(play("key c", "tick").contains("[server] [action bar] §7[sans] §fhold your horses, kid. need to wait a sec."));
		// java.util.Timer names its threads "Timer-" followed by a number, so the slam must not
		// leave such a thread behind.
		assertTrue(Thread.getAllStackTraces().keySet().stream().noneMatch(thread -> thread.getName().startsWith("Timer")));
		// Index 1 is the zombie, spawned right after the server player.
		Entity zombie = game.server.entities.get(1);
		// More than two blocks above its spawn height of 64.
		assertTrue(zombie.m_20186_() > 66);
		assertTrue(play("tick 45").contains("[server] [action bar] §7[sans] §fheh. down you go, Zombie."));
		assertEquals(10, ((LivingEntity) zombie).m_21223_());
		// Turning to yaw 180 faces the player toward -z, away from the zombie, so the slam finds
		// no target.
		assertTrue(play("move 0.5 64 0.5 180 0", "key c", "tick").contains("[server] [action bar] §7[sans] §fuh... you missed. try aiming next time?"));
	}

	@Test
	void slamCooldownIsEachPlayersOwn() throws Exception {
		// Two players are present, and the first one's cooldown still holds 13 ticks later, so the
		// other player's ticks must not clear it.
		game.server.m_7967_(new ServerPlayer(game.serverPlayer.m_6095_(), game.server));
		play("spawn 0.5 64 5.5", HELMET_AND_TP, "use tikujapuli:debug_bone", "tick", "key c", "tick 12");
		assertTrue(play("key c", "tick").contains("hold your horses"));
	}

	@Test
	void armorDodgeTakesNoDamageAndShowsMiss() throws Exception {
		play(HELMET_AND_TP, "use tikujapuli:debug_bone", "tick", "hurt 1");
		// Health stays at the helmet's cap of 2, and the player is moved off x 0.5 at the same
		// height.
		assertEquals(2, game.serverPlayer.m_21223_());
		assertNotEquals(0.5, game.serverPlayer.m_20185_());
		assertEquals(64, game.serverPlayer.m_20186_());
		assertEquals("animation.sans.teleport1", TikujapuliModItems.SANSARMORTEST_HELMET.get().animationprocedure);
		// The dodge costs 2 TP, taking 100 down to 98.
		assertEquals(98, tp(game.serverPlayer));
		// The miss particle is still alive 7 ticks after the hit and gone one tick later.
		play("tick 7");
		assertTrue(play("render").contains("particle MissParticle"));
		play("tick");
		assertTrue(game.particles.isEmpty());
		// 21 ticks after the hit, the helmet's animation field is back to "empty".
		play("tick 13");
		assertEquals("empty", TikujapuliModItems.SANSARMORTEST_HELMET.get().animationprocedure);
	}

	@Test
	void armorDodgeWithoutTpLetsDamageInWithoutKnockback() throws Exception {
		// Without the debug bone there is no TP, so the 1 damage gets through, taking 2 health to
		// 1, with no change in z or y and no particles.
		play(HELMET_AND_TP, "tick", "hurt 1", "tick");
		assertEquals(1, game.serverPlayer.m_21223_());
		assertEquals(0.5, game.serverPlayer.m_20189_());
		assertEquals(64, game.serverPlayer.m_20186_());
		assertFalse(game.particles.size() > 0);
	}
}
