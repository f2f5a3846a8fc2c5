// Stand-in for Minecraft's Identifier, not the game's code.
package net.minecraft;

public record class_2960(String namespace, String path) {
}
