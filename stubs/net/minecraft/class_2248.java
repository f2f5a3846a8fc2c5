// Stand-in for Minecraft's Block.
package net.minecraft;

public class class_2248 {
	public class_2248(class_4970.class_2251 settings) {
	}

	/**
	 * Only records the stack; the game spawns an item entity there.
	 */
	public static void method_9577(class_1937 world, class_2338 pos, class_1799 stack) {
		world.drops.add(new class_1937.Drop(pos, stack));
	}

	public void method_9576(class_1937 world, class_2338 pos, class_2680 state, class_1657 player) {
	}

	public void method_9536(class_2680 state, class_1937 world, class_2338 pos, class_2680 newState, boolean moved) {
	}

	public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
		return class_1269.field_5811;
	}

	public void method_9496(class_2680 state, class_1937 world, class_2338 pos, class_5819 random) {
	}
}
