// Stand-in for Minecraft's ParticleTypes, not the game's code.
package net.minecraft;

public enum class_2398 {
	field_11214, field_23190
}
