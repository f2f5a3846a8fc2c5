// Stand-in for Minecraft's MinecraftClient.
package net.minecraft;

public class class_310 {
	static final class_310 INSTANCE = new class_310();
	final class_918 itemRenderer = new class_918();

	/**
	 * An instance always exists here, unlike Minecraft's, which is set when the client is built.
	 */
	public static class_310 method_1551() {
		return INSTANCE;
	}

	public class_918 method_1480() {
		return itemRenderer;
	}
}
