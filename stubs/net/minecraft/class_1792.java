// Stand-in for Minecraft's Item.
package net.minecraft;

public class class_1792 {
	final class_1761 group;

	public class_1792(class_1793 settings) {
		group = settings.group;
	}

	/**
	 * Bad ids throw here; the game's item registry returns air.
	 */
	public static class_1792 method_7875(int rawId) {
		return class_2378.field_11142.byRawId(rawId);
	}

	public static int method_7880(class_1792 item) {
		return class_2378.field_11142.getRawId(item);
	}

	public class_1761 method_7859() {
		return group;
	}

	public static class class_1793 {
		class_1761 group;

		public class_1793 method_7892(class_1761 group) {
			this.group = group;
			return this;
		}
	}
}
