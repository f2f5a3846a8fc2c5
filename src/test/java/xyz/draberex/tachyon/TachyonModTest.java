/*
 * Checks the teleporter mod against the recording worlds. TachyonExample.load runs once for the
 * class, and the helpers wrap a main-hand block use, a block-entity lookup, the held stack and a
 * ready-made pair. Each test calls the block's methods directly, then asserts on what the worlds
 * and the player recorded: results, messages, positions, sounds, particles, drops, saved NBT and
 * rendered items.
 */
package xyz.draberex.tachyon;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.joml.Matrix4f;
import org.joml.Vector3f;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.fabricmc.fabric.api.client.rendering.v1.BlockEntityRendererRegistry;
import net.minecraft.*;
import xyz.draberex.tachyon.example.TachyonExample;

class TachyonModTest {
	/**
	 * JUnit builds a new instance for each test, so these fields start fresh each time; the
	 * registries, the renderer factories and the client item renderer's drawn list are static and
	 * carry over between tests.
	 */
	final class_3218 server = new class_3218();
	final class_1937 client = new class_1937(true);
	final class_1657 player = new class_1657();
	final class_2680 state = new class_2680(TachyonMod.TELEPORTER_BLOCK);
	final class_2338 a = new class_2338(0, 64, 0), b = new class_2338(10, 64, -3), c = new class_2338(-5, 70, 8);
	final class_1792 eye = class_1802.field_8449;

	@BeforeAll
	static void load() throws Exception {
		TachyonExample.load();
	}

	class_1269 use(class_1937 world, class_2338 pos) {
		return TachyonMod.TELEPORTER_BLOCK.method_9534(state, world, pos, player, class_1268.field_5808, null);
	}

	TeleporterBlockEntity at(class_1937 world, class_2338 pos) {
		return (TeleporterBlockEntity) world.method_8321(pos);
	}

	void hold(class_1792 item, int count) {
		player.mainHand = new class_1799(item, count);
	}

	/**
	 * Leaves a and b paired under eye's raw id, with a on the left and the messages cleared.
	 */
	void link() {
		server.place(a, state);
		server.place(b, state);
		hold(eye, 2);
		use(server, a);
		use(server, b);
		player.messages.clear();
	}

	List<Double> position() {
		return List.of(player.x, player.y, player.z);
	}

	@Test
	void loadingRegistersBlockItemAndBlockEntityType() {
		assertSame(TachyonMod.TELEPORTER_BLOCK, class_2378.field_11146.get(TachyonMod.TELEPORTER_BLOCK_IDENTIFIER));
		var item = (class_1747) class_2378.field_11142.get(TachyonMod.TELEPORTER_BLOCK_IDENTIFIER);
		assertSame(TachyonMod.TELEPORTER_BLOCK, item.block);
		assertEquals(class_1761.field_7932, item.method_7859());
		assertSame(TachyonMod.TELEPORTER_BLOCK_ENTITY, class_2378.field_11137.get(TachyonMod.TELEPORTER_BLOCK_ENTITY_IDENTIFIER));
		assertEquals(java.util.Set.of(TachyonMod.TELEPORTER_BLOCK), TachyonMod.TELEPORTER_BLOCK_ENTITY.blocks());
	}

	@Test
	void loadingTheClientRegistersRendererAndCutoutLayer() {
		assertInstanceOf(TeleporterBlockEntityRenderer.class, BlockEntityRendererRegistry.get(TachyonMod.TELEPORTER_BLOCK_ENTITY).create(null));
		assertSame(class_1921.method_23581(), BlockRenderLayerMap.INSTANCE.layers.get(TachyonMod.TELEPORTER_BLOCK));
	}

	@Test
	void keyingTakesLeftThenRightAndLinksEachItemApart() {
		server.place(a, state);
		server.place(b, state);
		server.place(c, state);
		hold(eye, 2);
		// The first keying returns field_21466, takes one item, records a game event at a and
		// marks a for update.
		assertEquals(class_1269.field_21466, use(server, a));
		assertSame(eye, at(server, a).getKeyItem());
		assertEquals(1, player.mainHand.count);
		assertEquals(List.of(new class_1937.GameEvent(class_5712.field_28733, a)), server.gameEvents);
		assertEquals(List.of(a), server.method_14178().updates);
		// With field_7477 set, keying b leaves the count at 1.
		player.method_31549().field_7477 = true;
		use(server, b);
		assertEquals(1, player.mainHand.count);
		assertEquals(List.of("Teleporters linked! [0, 64, 0] <-> [10, 64, -3]"), player.messages);
		// A different item starts its own pair, so c is keyed alone, gets no partner and sends no
		// message.
		hold(class_2378.field_11142.get(TachyonMod.TELEPORTER_BLOCK_IDENTIFIER), 1);
		use(server, c);
		assertEquals(1, player.messages.size());
		server.method_17983().save();
		var pairs = TeleportersPersistentState.fromNbt(server.method_17983().saved.get("EpidalTachyonPersistentState")).Teleporters;
		var eyes = pairs.get(class_1792.method_7880(eye));
		assertEquals(List.of(a, b), List.of(eyes.method_15442(), eyes.method_15441()));
		assertEquals(c, pairs.get(class_1792.method_7880(player.mainHand.method_7909())).method_15442());
	}

	@Test
	void emptyHandsToolsAndAThirdBlockForAFullPairAreRefused() {
		server.place(c, state);
		// An empty hand (air, count 0) is refused with field_5811.
		assertEquals(class_1269.field_5811, use(server, c));
		// An item in group field_7930 is refused too; neither case sets a key or adds a pair.
		hold(new class_1792(new class_1792.class_1793().method_7892(class_1761.field_7930)), 1);
		assertEquals(class_1269.field_5811, use(server, c));
		assertNull(at(server, c).getKeyItem());
		assertTrue(TeleportersPersistentState.Get(server).Teleporters.isEmpty());
		link();
		hold(eye, 1);
		// eye's pair is already full, so a third block gets field_5814 and a message, with no key
		// set and the stack left untouched.
		assertEquals(class_1269.field_5814, use(server, c));
		assertEquals(List.of("This teleporter key is already in use!"), player.messages);
		assertNull(at(server, c).getKeyItem());
		assertEquals(1, player.mainHand.count);
	}

	@Test
	void usingALinkedTeleporterMovesThePlayerOntoItsPartner() {
		link();
		player.method_5859(1, 65, 1);
		assertEquals(class_1269.field_21466, use(server, a));
		// b's corner (10, 64, -3) plus (0.5, 1, 0.5) gives the landing spot.
		assertEquals(List.of(10.5, 65.0, -2.5), position());
		// One sound plays at the old position and one at the partner's corner, with 32 particles
		// at each.
		assertEquals(List.of(new class_1937.Sound(1, 65, 1, class_3417.field_14879, class_3419.field_15254), new class_1937.Sound(10, 64, -3, class_3417.field_14879, class_3419.field_15254)), server.sounds);
		assertEquals(32, server.particles.stream().filter(p -> p.type() == class_2398.field_11214 && p.x() == 1).count());
		assertEquals(32, server.particles.stream().filter(p -> p.type() == class_2398.field_11214 && p.x() == 10).count());
		// Using b while riding dismounts the player and lands them on a's top at (0.5, 65, 0.5).
		player.riding = true;
		use(server, b);
		assertFalse(player.riding);
		assertEquals(List.of(0.5, 65.0, 0.5), position());
	}

	@Test
	void aTeleporterWhosePartnerIsGoneIsNotLinked() {
		link();
		server.breakBlock(b, player);
		// Breaking b sent the unlink message; clearing it leaves only the use's own message.
		player.messages.clear();
		assertEquals(class_1269.field_5814, use(server, a));
		assertEquals(List.of("This teleporter is not linked!"), player.messages);
		assertEquals(List.of(0.0, 0.0, 0.0), position());
	}

	@Test
	void useInAClientWorldDoesNothing() {
		client.place(a, state);
		hold(eye, 1);
		assertEquals(class_1269.field_5812, use(client, a));
		assertNull(at(client, a).getKeyItem());
		assertEquals(1, player.mainHand.count);
	}

	@Test
	void breakingDropsTheKeyAndFreesItsSideForANewBlock() {
		server.place(c, state);
		server.breakBlock(c, player);
		assertEquals(List.of(), server.drops);
		link();
		server.breakBlock(a, player);
		var drop = server.drops.get(0);
		assertEquals(List.of(a, eye, 1), List.of(drop.pos(), drop.stack().method_7909(), drop.stack().count));
		assertEquals(1, server.drops.size());
		assertEquals(List.of("Teleporters unlinked!"), player.messages);
		server.place(c, state);
		hold(eye, 1);
		use(server, c);
		// Index 0 holds the unlink message; the place a freed lets c link with b.
		assertEquals("Teleporters linked! [-5, 70, 8] <-> [10, 64, -3]", player.messages.get(1));
		// With a null player only method_9536 runs, and the key still drops, so the drop does not
		// depend on method_9576.
		server.breakBlock(b, null);
		assertEquals(List.of(b, eye), List.of(server.drops.get(1).pos(), server.drops.get(1).stack().method_7909()));
		assertEquals(class_1269.field_5814, use(server, c));
	}

	@Test
	void randomDisplayTickGivesFourReversePortalParticlesInsideTheBlock() {
		TachyonMod.TELEPORTER_BLOCK.method_9496(state, client, b, client.field_9229);
		assertEquals(4, client.particles.size());
		for (var p : client.particles) {
			assertEquals(class_2398.field_23190, p.type());
			// For b at (10, 64, -3), each particle lies in the block's middle half: x in [10.25,
			// 10.75) and z in [-2.75, -2.25).
			assertTrue(p.x() >= 10.25 && p.x() < 10.75 && p.y() >= 64.25 && p.y() < 64.75 && p.z() >= -2.75 && p.z() < -2.25);
			assertTrue(Math.abs(p.vx()) <= 0.05 && Math.abs(p.vy()) <= 0.05 && Math.abs(p.vz()) <= 0.05);
		}
	}

	@Test
	void keyIsSavedAndSentToTheClientWhereMinusOneAndAirAreUnkeyed() {
		link();
		server.place(c, state);
		assertEquals(class_1792.method_7880(eye), at(server, a).method_38244().method_10550("KeyItemId"));
		assertEquals(-1, at(server, c).method_38244().method_10550("KeyItemId"));
		client.place(a, state);
		at(client, a).method_11014(((class_2622) at(server, a).method_38235()).nbt());
		assertSame(eye, at(client, a).getKeyItemStack().method_7909());
		client.place(c, state);
		// Both -1 and air's raw id read back as no key.
		for (int id : new int[] { -1, class_1792.method_7880(class_1802.field_8162) }) {
			var nbt = new class_2487();
			nbt.method_10569("KeyItemId", id);
			at(client, c).method_11014(nbt);
			assertNull(at(client, c).getKeyItem());
		}
	}

	@Test
	void pairsSurviveAWorldReloadWithOneSideEmptyToo() {
		link();
		server.method_17983().save();
		var reloaded = new class_3218();
		// A fresh world holding the old saved compounds, plus block entities rebuilt from their
		// written NBT, mimics a reload.
		reloaded.method_17983().saved.putAll(server.method_17983().saved);
		for (var pos : List.of(a, b)) {
			reloaded.place(pos, state);
			at(reloaded, pos).method_11014(at(server, pos).method_38244());
		}
		use(reloaded, a);
		assertEquals(List.of(10.5, 65.0, -2.5), position());
		var halfPair = new TeleportersPersistentState();
		// A pair whose left side is null must be written and read back with the null kept.
		halfPair.Teleporters.put(7, new class_3545<>(null, c));
		var read = TeleportersPersistentState.fromNbt(halfPair.method_75(new class_2487())).Teleporters.get(7);
		assertEquals(java.util.Arrays.asList(null, c), java.util.Arrays.asList(read.method_15442(), read.method_15441()));
	}

	@Test
	void renderDrawsTheEyeAloneOrOppositeTheKeyLitFromAbove() {
		var drawn = class_310.method_1551().method_1480().drawn;
		// drawn lives on the static client instance, so draws from other tests or from the example
		// are cleared first.
		drawn.clear();
		client.place(a, state);
		client.time = 20;
		client.light.put(a.method_10084(), 12);
		var renderer = new TeleporterBlockEntityRenderer(null);
		// The light argument 3 is not what gets drawn; the drawn light 12 comes from the block
		// above a.
		renderer.method_3569(at(client, a), 0.5f, new class_4587(), null, 3, 0);
		assertEquals(List.of(eye, 12), List.of(drawn.get(0).stack().method_7909(), drawn.get(0).light()));
		// Time 20 plus delta 0.5 is 20.5, which gives a height of 0.5 + sin(2.5625)/8 ≈ 0.568 and
		// a turn of 4 × 20.5 = 82 degrees.
		var expected = new Matrix4f().translate(0.5f, (float) (0.5 + Math.sin(20.5 / 8) / 8), 0.5f).rotateY((float) Math.toRadians(4 * 20.5));
		assertTrue(expected.equals(drawn.get(0).matrix(), 1e-5f));
		drawn.clear();
		at(client, a).setKeyItem(class_2378.field_11142.get(TachyonMod.TELEPORTER_BLOCK_IDENTIFIER));
		renderer.method_3569(at(client, a), 0.5f, new class_4587(), null, 3, 0);
		assertEquals(List.of(eye, at(client, a).getKeyItem()), drawn.stream().map(d -> d.stack().method_7909()).toList());
		var eyeOffset = drawn.get(0).matrix().getTranslation(new Vector3f()).sub(0.5f, 0.5f, 0.5f);
		var keyOffset = drawn.get(1).matrix().getTranslation(new Vector3f()).sub(0.5f, 0.5f, 0.5f);
		// When the block is keyed, the eye sits 0.2 from the center horizontally and the key sits
		// at the mirrored offset.
		assertEquals(0.2f, new Vector3f(eyeOffset.x, 0, eyeOffset.z).length(), 1e-5f);
		assertTrue(eyeOffset.negate().equals(keyOffset, 1e-5f));
	}
}
