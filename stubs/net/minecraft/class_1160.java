// Stand-in for Minecraft's Vec3f.
package net.minecraft;

import org.joml.Quaternionf;

public record class_1160(float x, float y, float z) {
	public static final class_1160 field_20705 = new class_1160(0, 1, 0);

	/**
	 * Returns a JOML Quaternionf here, where Minecraft's Vec3f returns its own Quaternion type.
	 */
	public Quaternionf method_23214(float degrees) {
		return new Quaternionf().rotateAxis((float) Math.toRadians(degrees), x, y, z);
	}
}
