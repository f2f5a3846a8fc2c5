// Stand-in for Minecraft's PersistentStateManager.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

public class class_26 {
	final Map<String, class_18> states = new HashMap<>();
	public final Map<String, class_2487> saved = new HashMap<>();

	@SuppressWarnings("unchecked")
	public <T extends class_18> T method_17924(Function<class_2487, T> read, Supplier<T> create, String id) {
		return (T) states.computeIfAbsent(id, key -> saved.containsKey(key) ? read.apply(saved.get(key)) : create.get());
	}

	public void method_123(String id, class_18 state) {
		states.put(id, state);
	}

	/**
	 * Keeps the compounds in saved; the game writes them to files instead.
	 */
	public void save() {
		states.forEach((id, state) -> {
			if (state.dirty) {
				saved.put(id, state.method_75(new class_2487()));
				state.dirty = false;
			}
		});
	}
}
