// Stand-in for Minecraft's FriendlyByteBuf: the netty buffer a message is written to and read from.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

public class FriendlyByteBuf {
	private final ByteBuf source = Unpooled.buffer();

	public void writeInt(int value) {
		source.writeInt(value);
	}

	public int readInt() {
		return source.readInt();
	}

	public void writeDouble(double value) {
		source.writeDouble(value);
	}

	public double readDouble() {
		return source.readDouble();
	}
}
