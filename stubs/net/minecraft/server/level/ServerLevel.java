// Stand-in for Minecraft's ServerLevel: the integrated server's level.
package net.minecraft.server.level;

import java.util.*;
import net.minecraft.client.*;
import net.minecraft.core.*;
import net.minecraft.core.particles.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;

public class ServerLevel extends Level {
	public ServerLevel(Map<BlockPos, BlockState> blocks) {
		super(blocks);
	}

	@Override
	public boolean m_5776_() {
		return false;
	}

	/** Hands the particles to the client, which makes them at its next tick. */
	public int m_8767_(ParticleType<?> type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		Minecraft client = Minecraft.m_91087_();
		client.level.inbox.add(() -> client.addParticles(type, x, y, z, count, dx, dy, dz, speed));
		return count;
	}
}
