// Stand-in for Minecraft's SoundEvents, not the game's code.
package net.minecraft;

public enum class_3417 {
	field_14879
}
