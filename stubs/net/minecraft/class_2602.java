// Stand-in for Minecraft's ClientPlayPacketListener, not the game's code.
package net.minecraft;

public interface class_2602 {
}
