// Stand-in for Minecraft's Blocks: the four blocks the console can place.
package net.minecraft.world.level.block;

public class Blocks {
	public static final Block f_50016_ = new Block("air", false);
	public static final Block f_50069_ = new Block("stone", true);
	public static final Block f_49990_ = new Block("water", false);
	public static final Block f_49991_ = new Block("lava", false);
}
