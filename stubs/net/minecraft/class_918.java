// Stand-in for Minecraft's ItemRenderer.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import org.joml.Matrix4f;

public class class_918 {
	public record Drawn(class_1799 stack, class_809.class_811 mode, int light, int overlay, Matrix4f matrix) {}

	public final List<Drawn> drawn = new ArrayList<>();

	/**
	 * Records the call instead of drawing, unlike Minecraft; vertexConsumers and seed are ignored.
	 */
	public void method_23178(class_1799 stack, class_809.class_811 mode, int light, int overlay, class_4587 matrices, class_4597 vertexConsumers, int seed) {
		drawn.add(new Drawn(stack, mode, light, overlay, new Matrix4f(matrices.peek())));
	}
}
