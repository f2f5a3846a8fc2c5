// Stand-in for Minecraft's World.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_1937 {
	public record GameEvent(class_5712 event, class_2338 pos) {}
	public record Sound(double x, double y, double z, class_3417 sound, class_3419 category) {}
	public record Particle(class_2398 type, double x, double y, double z, double vx, double vy, double vz) {}
	public record Drop(class_2338 pos, class_1799 stack) {}

	public final boolean field_9236;
	public final class_5819 field_9229 = new class_5819();
	public long time;
	public final Map<class_2338, class_2680> states = new HashMap<>();
	public final Map<class_2338, class_2586> blockEntities = new HashMap<>();
	public final Map<class_2338, Integer> light = new HashMap<>();
	public final List<GameEvent> gameEvents = new ArrayList<>();
	public final List<Sound> sounds = new ArrayList<>();
	public final List<Particle> particles = new ArrayList<>();
	public final List<Drop> drops = new ArrayList<>();

	public class_1937(boolean isClient) {
		field_9236 = isClient;
	}

	public void place(class_2338 pos, class_2680 state) {
		states.put(pos, state);
		if (state.block() instanceof class_2343 provider) {
			var blockEntity = provider.method_10123(pos, state);
			blockEntity.world = this;
			blockEntities.put(pos, blockEntity);
		}
	}

	// A null player stands for an explosion or a command, which skip method_9576.
	public void breakBlock(class_2338 pos, class_1657 player) {
		var state = states.get(pos);
		if (player != null)
			state.block().method_9576(this, pos, state, player);
		states.remove(pos);
		// newState is null here, where the game passes the state that replaces the block, such as
		// air.
		state.block().method_9536(state, this, pos, null, false);
		blockEntities.remove(pos);
	}

	public class_2586 method_8321(class_2338 pos) {
		return blockEntities.get(pos);
	}

	public void method_33596(class_1657 entity, class_5712 event, class_2338 pos) {
		gameEvents.add(new GameEvent(event, pos));
	}

	/**
	 * Volume, pitch and the player argument are dropped here; the game plays the sound to nearby
	 * players except the given one.
	 */
	public void method_43128(class_1657 player, double x, double y, double z, class_3417 sound, class_3419 category, float volume, float pitch) {
		sounds.add(new Sound(x, y, z, sound, category));
	}

	public class_5819 method_8409() {
		return field_9229;
	}

	public void method_8406(class_2398 type, double x, double y, double z, double vx, double vy, double vz) {
		particles.add(new Particle(type, x, y, z, vx, vy, vz));
	}

	public long method_8510() {
		return time;
	}
}
