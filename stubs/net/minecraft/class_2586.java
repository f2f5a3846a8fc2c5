// Stand-in for Minecraft's BlockEntity.
package net.minecraft;

public abstract class class_2586 {
	final class_2338 pos;
	class_1937 world;

	public class_2586(class_2591<?> type, class_2338 pos, class_2680 state) {
		this.pos = pos;
	}

	public class_1937 method_10997() {
		return world;
	}

	protected void method_11007(class_2487 nbt) {
	}

	public void method_11014(class_2487 nbt) {
	}

	public class_2338 method_11016() {
		return pos;
	}

	public class_2487 method_16887() {
		return new class_2487();
	}

	public class_2596<class_2602> method_38235() {
		return null;
	}

	public class_2487 method_38244() {
		var nbt = new class_2487();
		method_11007(nbt);
		return nbt;
	}

	/**
	 * Empty here; the game marks the chunk as needing a save.
	 */
	public void method_5431() {
	}
}
