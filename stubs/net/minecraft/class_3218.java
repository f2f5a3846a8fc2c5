// Stand-in for Minecraft's ServerWorld, not the game's code.
package net.minecraft;

public class class_3218 extends class_1937 {
	final class_26 persistentStateManager = new class_26();
	final class_3215 chunkManager = new class_3215();

	public class_3218() {
		super(false);
	}

	public class_26 method_17983() {
		return persistentStateManager;
	}

	public class_3215 method_14178() {
		return chunkManager;
	}
}
