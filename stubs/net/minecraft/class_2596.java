// Stand-in for Minecraft's Packet, not the game's code.
package net.minecraft;

public interface class_2596<T extends class_2602> {
}
