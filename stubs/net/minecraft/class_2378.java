// Stand-in for Minecraft's Registry.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_2378<T> {
	public static final class_2378<class_2591<?>> field_11137 = new class_2378<>();
	public static final class_2378<class_1792> field_11142 = new class_2378<>();
	public static final class_2378<class_2248> field_11146 = new class_2378<>();

	final Map<class_2960, T> byId = new HashMap<>();
	final List<T> byRawId = new ArrayList<>();

	public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
		registry.byId.put(id, entry);
		registry.byRawId.add(entry);
		return entry;
	}

	/**
	 * Unknown ids give null; the game's item and block registries give their default entry.
	 */
	public T get(class_2960 id) {
		return byId.get(id);
	}

	public T byRawId(int rawId) {
		return byRawId.get(rawId);
	}

	public int getRawId(T entry) {
		return byRawId.indexOf(entry);
	}
}
