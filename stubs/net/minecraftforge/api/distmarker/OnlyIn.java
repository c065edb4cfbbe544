// Stand-in for Forge's OnlyIn: marks client-only code; the console is a client.
package net.minecraftforge.api.distmarker;

public @interface OnlyIn {
	Dist value();
}
