// Stand-in for Minecraft's GameEvent, not the game's code.
package net.minecraft;

public enum class_5712 {
	field_28733
}
