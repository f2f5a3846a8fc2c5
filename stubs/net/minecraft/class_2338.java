// Stand-in for Minecraft's BlockPos.
package net.minecraft;

public record class_2338(int x, int y, int z) {
	public static class_2338 method_10092(long packed) {
		return new class_2338((int) (packed << 38 >> 38), (int) (packed >> 52), (int) (packed << 12 >> 38));
	}

	/**
	 * Packs x, z, y from the low bits up; the game packs y, z, x.
	 */
	public long method_10063() {
		return (long) y << 52 | (z & 0x3FFFFFFL) << 26 | x & 0x3FFFFFFL;
	}

	public class_2338 method_10084() {
		return new class_2338(x, y + 1, z);
	}

	public String method_23854() {
		return x + ", " + y + ", " + z;
	}

	public int method_10263() {
		return x;
	}

	public int method_10264() {
		return y;
	}

	public int method_10260() {
		return z;
	}
}
