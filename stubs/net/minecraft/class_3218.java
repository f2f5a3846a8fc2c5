// Stand-in for Minecraft's ServerWorld.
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

	// With count 0, as the mod calls it, one particle whose velocity is the delta times the speed.
	public void method_14199(class_2398 type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		method_8406(type, x, y, z, dx * speed, dy * speed, dz * speed);
	}

	public class_3215 method_14178() {
		return chunkManager;
	}
}
