// Stand-in for Minecraft's AbstractBlock.
package net.minecraft;

public abstract class class_4970 {
	public static class class_2251 {
		public class_2251 method_22488() {
			return this;
		}
	}
}
