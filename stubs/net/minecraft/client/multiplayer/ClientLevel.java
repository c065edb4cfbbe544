// Stand-in for Minecraft's ClientLevel: sees the server's blocks, holds only the local player.
package net.minecraft.client.multiplayer;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;

public class ClientLevel extends Level {
	public ClientLevel(Map<BlockPos, BlockState> blocks) {
		super(blocks);
	}

	@Override
	public boolean m_5776_() {
		return true;
	}
}
