/*
 * Checks the helmet's TP gain, the debug bone's refill, the hold of max health at 2, and that
 * these effects stay with each player. Values are read from both the server player and the client
 * copy.
 */
package net.mcreator.tikujapuli;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import net.minecraft.server.level.ServerPlayer;

class TpTest extends ConsoleTest {
	@Test
	void helmetGainsOneTpEvery40TicksOnBothSides() throws Exception {
		// TP is still 0 after 40 ticks; the 41st tick gives the first point, and the synced client
		// copy matches it.
		play("wear head tikujapuli:sansarmortest_helmet", "tick 40");
		assertEquals(0, tp(game.serverPlayer));
		play("tick 1");
		assertEquals(1, tp(game.serverPlayer));
		assertEquals(1, tp(game.f_91074_));
		// With the helmet off, 81 more ticks add nothing.
		play("wear head empty", "tick 81");
		assertEquals(1, tp(game.serverPlayer));
	}

	@Test
	void debugBoneRefillsTpToTheCap() throws Exception {
		// 81 ticks with the helmet would add two points on top of the refill, yet TP stays at 100.
		play("wear head tikujapuli:sansarmortest_helmet", "use tikujapuli:debug_bone", "tick 81");
		assertEquals(100, tp(game.serverPlayer));
		assertEquals(100, tp(game.f_91074_));
	}

	@Test
	void helmetHoldsMaxHealthAtTwo() throws Exception {
		play("wear head tikujapuli:sansarmortest_helmet", "tick");
		assertEquals(2, game.serverPlayer.m_21233_());
		assertEquals(2, game.serverPlayer.m_21223_());
		play("wear head empty", "tick");
		assertEquals(20, game.serverPlayer.m_21233_());
		// No tick follows respawn, so the max health of 2 must already be back in place when the
		// respawn event finishes.
		play("wear head tikujapuli:sansarmortest_helmet", "tick", "respawn");
		assertEquals(2, game.serverPlayer.m_21233_());
		assertEquals(2, game.serverPlayer.m_21223_());
	}

	@Test
	void helmetEdgesAreEachPlayersOwn() throws Exception {
		// The extra player never wears the helmet, and the first player's max health must still
		// return to 20 once its own helmet is off.
		game.server.m_7967_(new ServerPlayer(game.serverPlayer.m_6095_(), game.server));
		play("tick", "wear head tikujapuli:sansarmortest_helmet", "tick", "wear head empty", "tick");
		assertEquals(20, game.serverPlayer.m_21233_());
	}
}
