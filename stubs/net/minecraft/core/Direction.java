// Stand-in for Minecraft's Direction: the side a capability is asked from; the mod always passes null.
package net.minecraft.core;

public enum Direction {
}
