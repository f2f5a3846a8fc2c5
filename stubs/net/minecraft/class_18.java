// Stand-in for Minecraft's PersistentState.
package net.minecraft;

/**
 * The dirty flag is set but never saved or cleared here, unlike in Minecraft.
 */
public abstract class class_18 {
	boolean dirty;

	public abstract class_2487 method_75(class_2487 nbt);

	public void method_80() {
		dirty = true;
	}
}
