// Stand-in for Minecraft's MatrixStack.
package net.minecraft;

import java.util.ArrayDeque;

import org.joml.Matrix4f;
import org.joml.Quaternionf;

/**
 * Tracks only position matrices; Minecraft's MatrixStack also keeps normal matrices.
 */
public class class_4587 {
	final ArrayDeque<Matrix4f> stack = new ArrayDeque<>();

	public class_4587() {
		stack.push(new Matrix4f());
	}

	public Matrix4f peek() {
		return stack.peek();
	}

	public void method_22903() {
		stack.push(new Matrix4f(stack.peek()));
	}

	public void method_22904(double x, double y, double z) {
		stack.peek().translate((float) x, (float) y, (float) z);
	}

	public void method_22907(Quaternionf rotation) {
		stack.peek().rotate(rotation);
	}

	public void method_22909() {
		stack.pop();
	}
}
