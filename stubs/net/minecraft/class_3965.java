// Stand-in for Minecraft's BlockHitResult, not the game's code.
package net.minecraft;

public class class_3965 {
}
