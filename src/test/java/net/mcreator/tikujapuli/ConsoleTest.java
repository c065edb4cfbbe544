package net.mcreator.tikujapuli;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.BeforeEach;

import net.mcreator.tikujapuli.network.TikujapuliModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.world.entity.player.Player;

/**
 * Plays the mod through the console stand-in, in a new world for each test, as a player types it.
 */
abstract class ConsoleTest {
	static final Minecraft game = Minecraft.m_91087_();

	@BeforeEach
	void newWorld() throws Exception {
		Main.boot();
	}

	/** Runs the commands and returns what the game printed. */
	static String play(String... commands) throws Exception {
		PrintStream console = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		try {
			for (String command : commands)
				Main.exec(command);
		} finally {
			System.setOut(console);
		}
		return printed.toString();
	}

	static double tp(Player player) {
		return player.getCapability(TikujapuliModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null).TP;
	}
}
