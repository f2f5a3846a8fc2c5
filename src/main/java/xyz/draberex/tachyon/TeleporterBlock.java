/*
 * Implements a teleporter block. Using an unkeyed block with an item makes that item its key and
 * records the block's position in a pair stored under the item's raw id. Using a keyed block moves
 * the player to the other position of that pair. The pairs live in TeleportersPersistentState: the
 * paths that change a pair edit it in place, mark it with method_80 and store it back with Set.
 * Breaking or removing a keyed block drops one key item and clears its position from the pair, and
 * method_9496 spawns particles around the block.
 */
package xyz.draberex.tachyon;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_2398;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3545;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5712;
import net.minecraft.class_5819;

@SuppressWarnings("deprecation")
public class TeleporterBlock extends class_2248 implements class_2343 {
	public TeleporterBlock(class_4970.class_2251 settings) {
		super(settings.method_22488());
	}

	@Override
	public class_2586 method_10123(class_2338 pos, class_2680 state) {
		return new TeleporterBlockEntity(pos, state);
	}

	/**
	 * Two modes, chosen by whether the block entity already holds a key item: register the held
	 * item as the key, or teleport through an existing link.
	 */
	@Override
	public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
		// All changes to the pair map, block entity and stack happen only past this return, where
		// the world is cast to class_3218.
		if (world.field_9236) {
			return class_1269.field_5812;
		}

		var serverWorld = (class_3218) world;

		var stack = player.method_6047();
		if (stack == null)
			return class_1269.field_5811;

		var persistentState = TeleportersPersistentState.Get(serverWorld);
		var teleporters = persistentState.Teleporters;

		var blockEntity = (TeleporterBlockEntity) world.method_8321(pos);
		if (blockEntity.getKeyItem() == null) {
			var item = stack.method_7909();
			// An empty hand and items whose group is class_1761.field_7930 are refused as keys.
			if (stack.method_7960() || item.method_7859() == class_1761.field_7930)
				return class_1269.field_5811;

			// The map key is the item's raw id from method_7880, the same value getKeyItemId
			// returns later, so a block finds its pair entry through it.
			int key = class_1792.method_7880(item);
			if (!teleporters.containsKey(key)) {
				teleporters.put(key, new class_3545<>(null, null));
			}

			var teleporterPair = teleporters.get(key);

			var left = teleporterPair.method_15442();
			var right = teleporterPair.method_15441();

			// Each key links at most two blocks: a third block offered the same item gets a
			// message, and the stack is left untouched.
			if (left != null && right != null) {
				player.method_7353(class_2561.method_30163("This teleporter key is already in use!"), false);
				return class_1269.field_5814;
			}

			// Sides fill in order, so the first block keyed with an item becomes left and the
			// second becomes right.
			if (left == null) {
				teleporterPair.method_34964(pos);
			} else if (right == null) {
				teleporterPair.method_34965(pos);
			}

			blockEntity.setKeyItem(item);

			// The block entity keeps its own one-item stack either way, so breaking the block
			// drops a key even when none was taken here.
			if (!player.method_31549().field_7477) {
				stack.method_7934(1);
			}

			world.method_33596(player, class_5712.field_28733, pos);

			// The pair is read again after this block was added, so the linked message appears
			// only on the placement that fills the second side.
			left = teleporterPair.method_15442();
			right = teleporterPair.method_15441();
			if (left != null && right != null) {
				player.method_7353(class_2561.method_30163(String.format("Teleporters linked! [%s] <-> [%s]", left.method_23854(), right.method_23854())), false);
			}

			persistentState.method_80();
			TeleportersPersistentState.Set(serverWorld, persistentState);
			serverWorld.method_14178().method_14128(blockEntity.method_11016());
			return class_1269.field_21466;
		} else {
			int key = blockEntity.getKeyItemId();

			var teleporterPair = teleporters.get(key);

			var left = teleporterPair.method_15442();
			var right = teleporterPair.method_15441();

			// Using pair (A, B) at B gives A. If a side is empty, or neither side equals pos, a
			// message is sent and there is no teleport.
			class_2338 destPos = null;
			if (left != null && right != null) {
				if (left.equals(pos)) {
					destPos = right;
				} else if (right.equals(pos)) {
					destPos = left;
				} else {
					player.method_7353(class_2561.method_30163("Uh oh! Something went wrong!"), false);
					return class_1269.field_5814;
				}
			} else {
				player.method_7353(class_2561.method_30163("This teleporter is not linked!"), false);
				return class_1269.field_5814;
			}

			// With r from method_43057, the pitch is 0.4 / (0.4r + 0.8); r = 0.5 gives 0.4 / 1.0 =
			// 0.4.
			world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(), class_3417.field_14879, class_3419.field_15254, 0.5f, 0.4f / (world.method_8409().method_43057() * 0.4f + 0.8f));
			// These particles mark the departure point because they are spawned before the move;
			// the loop after the move repeats them at destPos.
			for (int i = 0; i < 32; ++i) {
				serverWorld.method_14199(class_2398.field_11214, player.method_23317(), player.method_23318() + world.field_9229.method_43058() * 2.0D, player.method_23321(), 0, world.field_9229.method_43059(), 0.0D, world.field_9229.method_43059(), 1.0D);
			}
			if (!world.field_9236) {
				// The target is the centre of the partner block's top face: destPos (10, 64, -3)
				// gives (10.5, 65, -2.5).
				if (player.method_5765()) {
					player.method_33567(destPos.method_10263() + 0.5f, destPos.method_10264() + 1, destPos.method_10260() + 0.5f);
				} else {
					player.method_5859(destPos.method_10263() + 0.5f, destPos.method_10264() + 1, destPos.method_10260() + 0.5f);
				}
			}

			world.method_43128(null, destPos.method_10263(), destPos.method_10264(), destPos.method_10260(), class_3417.field_14879, class_3419.field_15254, 0.5f, 0.4f / (world.method_8409().method_43057() * 0.4f + 0.8f));

			for (int i = 0; i < 32; ++i) {
				serverWorld.method_14199(class_2398.field_11214, destPos.method_10263(), destPos.method_10264() + world.field_9229.method_43058() * 2.0D, destPos.method_10260(), 0, world.field_9229.method_43059(), 0.0D, world.field_9229.method_43059(), 1.0D);
			}

			return class_1269.field_21466;
		}
	}

	/**
	 * method_9536 also calls this with a null player, so each message first checks player.
	 */
	@Override
	public void method_9576(class_1937 world, class_2338 pos, class_2680 state, class_1657 player) {
		super.method_9576(world, pos, state, player);

		if (world.field_9236) {
			return;
		}

		var serverWorld = (class_3218) world;

		var blockEntity = (TeleporterBlockEntity) world.method_8321(pos);
		var keyItem = blockEntity.getKeyItem();
		if (keyItem == null) {
			return;
		}

		// The key is dropped before the pair is looked up, so it drops even when pos matches
		// neither side.
		class_2248.method_9577(world, pos, new class_1799(keyItem, 1));
		var persistentState = TeleportersPersistentState.Get(serverWorld);
		var teleporters = persistentState.Teleporters;
		int key = blockEntity.getKeyItemId();

		var teleporterPair = teleporters.get(key);
		var left = teleporterPair.method_15442();
		var right = teleporterPair.method_15441();

		// either side may already be empty after its partner was broken
		if (pos.equals(left)) {
			teleporterPair.method_34964(null);
			// The message appears only while the other side still exists, so breaking the second
			// block of an already broken link stays silent.
			if (right != null && player != null) {
				player.method_7353(class_2561.method_30163("Teleporters unlinked!"), false);
			}

			persistentState.method_80();
			TeleportersPersistentState.Set(serverWorld, persistentState);
			serverWorld.method_14178().method_14128(blockEntity.method_11016());
			return;
		} else if (pos.equals(right)) {
			teleporterPair.method_34965(null);

			if (left != null && player != null) {
				player.method_7353(class_2561.method_30163("Teleporters unlinked!"), false);
			}

			persistentState.method_80();
			TeleportersPersistentState.Set(serverWorld, persistentState);
			serverWorld.method_14178().method_14128(blockEntity.method_11016());
			return;
		}

		player.method_7353(class_2561.method_30163("Something really unexpected happened!"), false);
	}

	// A removal without method_9576 (an explosion, a command) still drops the key and clears its side.
	@Override
	public void method_9536(class_2680 state, class_1937 world, class_2338 pos, class_2680 newState, boolean moved) {
		if (!world.field_9236 && world.method_8321(pos) instanceof TeleporterBlockEntity blockEntity && blockEntity.getKeyItem() != null) {
			var teleporterPair = TeleportersPersistentState.Get((class_3218) world).Teleporters.get(blockEntity.getKeyItemId());
			// Once method_9576 has cleared this position from the pair, this check fails, so the
			// key is never dropped or cleared twice.
			if (pos.equals(teleporterPair.method_15442()) || pos.equals(teleporterPair.method_15441()))
				method_9576(world, pos, state, null);
		}
		super.method_9536(state, world, pos, newState, moved);
	}

	@Override
	public void method_9496(class_2680 state, class_1937 world, class_2338 pos, class_5819 random) {
		// Each offset is 0.25 + r * 0.5 with r from method_43058, so r = 0.5 puts a particle at
		// the block centre. Each velocity is (r - 0.5) * 0.1 with r from method_43057, which is
		// zero at r = 0.5.
		for (int i = 0; i < 4; ++i) {
			double x = pos.method_10263() + 0.25D + random.method_43058() * 0.5D;
			double y = pos.method_10264() + 0.25D + random.method_43058() * 0.5D;
			double z = pos.method_10260() + 0.25D + random.method_43058() * 0.5D;
			double velocityX = (random.method_43057() - 0.5D) * 0.1D;
			double velocityY = (random.method_43057() - 0.5D) * 0.1D;
			double velocityZ = (random.method_43057() - 0.5D) * 0.1D;

			world.method_8406(class_2398.field_23190, x, y, z, velocityX, velocityY, velocityZ);
		}
	}
}
