// Stand-in for Minecraft's Block: a name, whether it is a full solid block, and its one state.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;

public class Block {
	public final String name;
	public final boolean solid;
	public final BlockState state = new BlockState(this);

	public Block(String name, boolean solid) {
		this.name = name;
		this.solid = solid;
	}
}
