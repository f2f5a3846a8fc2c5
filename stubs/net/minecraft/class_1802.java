// Stand-in for Minecraft's Items.
package net.minecraft;

/**
 * Both are plain items here, not Minecraft's AirBlockItem and EnderEyeItem.
 */
public class class_1802 {
	public static final class_1792 field_8162 = register("air");
	public static final class_1792 field_8449 = register("ender_eye");

	static class_1792 register(String id) {
		return class_2378.method_10230(class_2378.field_11142, new class_2960("minecraft", id), new class_1792(new class_1792.class_1793()));
	}
}
