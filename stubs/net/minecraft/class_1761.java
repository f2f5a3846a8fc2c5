// Stand-in for Minecraft's ItemGroup.
package net.minecraft;

public enum class_1761 {
	field_7930, field_7932
}
