// Stand-in for Minecraft's WorldRenderer.
package net.minecraft;

public class class_761 {
	public static int method_23794(class_1937 world, class_2338 pos) {
		return world.light.getOrDefault(pos, 0);
	}
}
