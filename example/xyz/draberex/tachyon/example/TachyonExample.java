/*
 * Drives the teleporter mod without the game. load sets up the item registry and calls the
 * entrypoints listed in fabric.mod.json. main then builds a server world and a client world, keys
 * and uses two teleporters, syncs them to the client and renders them, breaks one, and reloads the
 * saved pairs into a fresh server world. Each step is printed through report, which clears the
 * recorded events afterwards, so every printed line covers only its own step.
 */
package xyz.draberex.tachyon.example;

import java.io.InputStreamReader;
import java.lang.invoke.MethodHandles;
import java.util.List;
import java.util.TreeMap;
import java.util.stream.Collectors;

import com.google.gson.JsonParser;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.BlockEntityRendererRegistry;
import net.minecraft.*;
import org.joml.Vector3f;
import xyz.draberex.tachyon.TachyonMod;
import xyz.draberex.tachyon.TeleporterBlockEntity;
import xyz.draberex.tachyon.TeleportersPersistentState;

// Does the host's part: loads the mod as the Fabric loader does, then acts as the game.
public class TachyonExample {
	/**
	 * Set before loading, so later calls return at once, even if the first one threw part way
	 * through.
	 */
	static boolean loaded;

	// The game's items first, air first; then each main entrypoint of fabric.mod.json, then each client one.
	public static synchronized void load() throws Exception {
		if (loaded)
			return;
		loaded = true;
		// Raw ids are positions in class_2378's list, so running class_1802's initializer first
		// gives air raw id 0 and ender_eye raw id 1 before any entrypoint registers items.
		MethodHandles.lookup().ensureInitialized(class_1802.class);
		var entrypoints = JsonParser.parseReader(new InputStreamReader(TachyonExample.class.getResourceAsStream("/fabric.mod.json")))
				.getAsJsonObject().getAsJsonObject("entrypoints");
		// Each name needs a public no-argument constructor and the matching interface, or
		// reflection or the cast throws; every main entrypoint runs before any client one.
		for (var name : entrypoints.getAsJsonArray("main"))
			((ModInitializer) Class.forName(name.getAsString()).getConstructor().newInstance()).onInitialize();
		for (var name : entrypoints.getAsJsonArray("client"))
			((ClientModInitializer) Class.forName(name.getAsString()).getConstructor().newInstance()).onInitializeClient();
	}

	public static void main(String[] args) throws Exception {
		load();
		var server = new class_3218();
		var client = new class_1937(true);
		var player = new class_1657();
		// Two items, since keying takes one, as the keying test shows; the third use then comes
		// with a stack at count 0.
		player.mainHand = new class_1799(class_2378.field_11142.get(TachyonMod.TELEPORTER_BLOCK_IDENTIFIER), 2);
		var state = new class_2680(TachyonMod.TELEPORTER_BLOCK);
		var first = new class_2338(0, 64, 0);
		var second = new class_2338(10, 64, -3);
		for (var pos : List.of(first, second)) {
			server.place(pos, state);
			client.place(pos, state);
		}
		report("key the first", state.block().method_9534(state, server, first, player, null, null), server, player);
		report("key the second", state.block().method_9534(state, server, second, player, null, null), server, player);
		report("use the first", state.block().method_9534(state, server, first, player, null, null), server, player);

		// Copies each block entity the server marked for update to the client, through its update
		// packet's NBT; the base method_38235 gives null, so this needs the teleporter's own
		// packet.
		for (var pos : server.method_14178().updates)
			client.method_8321(pos).method_11014(((class_2622) server.method_8321(pos).method_38235()).nbt());
		System.out.println("client key item ids: " + keyIds(client));
		var renderer = BlockEntityRendererRegistry.get(TachyonMod.TELEPORTER_BLOCK_ENTITY).create(null);
		// Tick 20 plus delta 0.5 gives 20.5, which means a bob of sin(20.5/8)/8 ≈ 0.068 and an
		// 82-degree turn, as the render test checks; the drawn light is read from the block above.
		client.time = 20;
		client.light.put(first.method_10084(), 15);
		for (var pos : List.of(first, second))
			renderer.method_3569((TeleporterBlockEntity) client.method_8321(pos), 0.5f, new class_4587(), null, 0, class_4608.field_21444);
		for (var drawn : class_310.method_1551().method_1480().drawn) {
			var at = drawn.matrix().getTranslation(new Vector3f());
			System.out.printf("rendered item %d at (%.3f, %.3f, %.3f), light %d%n", class_1792.method_7880(drawn.stack().method_7909()), at.x, at.y, at.z, drawn.light());
		}
		state.block().method_9496(state, client, first, client.field_9229);
		report("random display tick", "-", client, player);

		server.breakBlock(second, player);
		report("break the second", "-", server, player);
		report("use the first", state.block().method_9534(state, server, first, player, null, null), server, player);

		// Only dirty states reach saved; once copied into a new manager, they are what its next
		// lookup reads.
		server.method_17983().save();
		var reloaded = new class_3218();
		reloaded.method_17983().saved.putAll(server.method_17983().saved);
		server.blockEntities.forEach((pos, blockEntity) -> {
			reloaded.place(pos, state);
			reloaded.method_8321(pos).method_11014(blockEntity.method_38244());
		});
		System.out.println("reloaded key item ids: " + keyIds(reloaded));
		TeleportersPersistentState.Get(reloaded).Teleporters.forEach((key, pair) -> System.out.println("reloaded pair of item " + key + ": " + pair.method_15442() + " <-> " + pair.method_15441()));
	}

	/**
	 * Entries come from a HashMap, so they print in no fixed order.
	 */
	static String keyIds(class_1937 world) {
		return world.blockEntities.values().stream().map(be -> be.method_11016() + " -> " + ((TeleporterBlockEntity) be).getKeyItemId()).collect(Collectors.joining("; "));
	}

	// Prints what one step gave, then forgets what the world and the player recorded.
	static void report(String step, Object result, class_1937 world, class_1657 player) {
		var drops = world.drops.stream().map(drop -> drop.stack().count + " of item " + class_1792.method_7880(drop.stack().method_7909()) + " at " + drop.pos()).toList();
		// Enum keys in a TreeMap sort by declaration order, which keeps the output stable from run
		// to run.
		var particles = world.particles.stream().collect(Collectors.groupingBy(class_1937.Particle::type, TreeMap::new, Collectors.counting()));
		System.out.printf("%s: %s, messages %s, player at (%s, %s, %s) holding %d, game events %d, drops %s, sounds %d, particles %s%n", step, result, player.messages,
				player.x, player.y, player.z, player.mainHand.count, world.gameEvents.size(), drops, world.sounds.size(), particles);
		player.messages.clear();
		world.gameEvents.clear();
		world.drops.clear();
		world.sounds.clear();
		world.particles.clear();
	}
}
