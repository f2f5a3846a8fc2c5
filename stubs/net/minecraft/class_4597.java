// Stand-in for Minecraft's VertexConsumerProvider, not the game's code.
package net.minecraft;

public interface class_4597 {
}
