/*
 * Keeps the world's map from item raw id to a pair of teleporter positions. Get loads or creates
 * it with method_17924, using fromNbt and the no-argument constructor, and Set stores it back
 * under the same key. Each entry is saved as a four-long array named by the id's decimal string:
 * slots 0 and 1 flag whether left and right exist, and slots 2 and 3 hold positions packed by
 * method_10063 and read back by method_10092.
 */
package xyz.draberex.tachyon;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_18;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_3218;
import net.minecraft.class_3545;

public class TeleportersPersistentState extends class_18 {
	private static final String PERSISTENT_STATE_KEY = "EpidalTachyonPersistentState";
	public HashMap<Integer, class_3545<class_2338, class_2338>> Teleporters = new HashMap<>();
	
	public static TeleportersPersistentState Get(class_3218 world) {
		@SuppressWarnings("deprecation")
		var persistentStateManager = world.method_17983();
		return persistentStateManager.method_17924(TeleportersPersistentState::fromNbt, TeleportersPersistentState::new, PERSISTENT_STATE_KEY);
	}
	
	public static void Set(class_3218 world, TeleportersPersistentState persistentState) {
		@SuppressWarnings("deprecation")
		var persistentStateManager = world.method_17983();
		persistentStateManager.method_123(PERSISTENT_STATE_KEY, persistentState);
	}
	
	public static TeleportersPersistentState fromNbt(class_2487 nbt) {
		var persistentState = new TeleportersPersistentState();
		var keys = nbt.method_10541();
		for (String key : keys) {
			var vals = nbt.method_10565(key);
			// Slots 2 and 3 are read only when their flag is 1, because an absent side still
			// leaves a 0 in its slot.
			var hasLeft = vals[0] == 1;
			var hasRight = vals[1] == 1;
			
			class_2338 left = null;
			class_2338 right = null;
			
			if (hasLeft) {
				left = class_2338.method_10092(vals[2]);
			}
			
			if (hasRight) {
				right = class_2338.method_10092(vals[3]);
			}
			
			// parseInt reverses the toString used for names in method_75.
			persistentState.Teleporters.put(Integer.parseInt(key), new class_3545<>(left, right));
		}
		
		return persistentState;
	}
	
	@Override
	public class_2487 method_75(class_2487 nbt) {
        for (Map.Entry<Integer, class_3545<class_2338, class_2338>> entry : Teleporters.entrySet()) {
        	var left = entry.getValue().method_15442();
        	var right = entry.getValue().method_15441();
        	
        	long[] vals = new long[4];
        	vals[0] = (left == null) ? 0 : 1;
        	vals[1] = (right == null) ? 0 : 1;
        	if (left != null) {
        		vals[2] = left.method_10063();
        	}
        	
        	if (right != null) {
        		vals[3] = right.method_10063();
        	}
        	
        	// A pair with both sides null is still written, with both flags 0.
        	nbt.method_10564(entry.getKey().toString(), vals);
		}
		
		return nbt;
	}
}
