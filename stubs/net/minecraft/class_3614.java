// Stand-in for Minecraft's Material, not the game's code.
package net.minecraft;

public enum class_3614 {
	field_15914
}
