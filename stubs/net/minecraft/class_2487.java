// Stand-in for Minecraft's NbtCompound.
package net.minecraft;

import java.util.HashMap;
import java.util.Set;

public class class_2487 {
	final HashMap<String, Object> values = new HashMap<>();

	public Set<String> method_10541() {
		return values.keySet();
	}

	/**
	 * Reads only Integer values; the game converts any numeric tag.
	 */
	public int method_10550(String key) {
		return values.get(key) instanceof Integer i ? i : 0;
	}

	public void method_10564(String key, long[] value) {
		values.put(key, value);
	}

	public long[] method_10565(String key) {
		return values.get(key) instanceof long[] a ? a : new long[0];
	}

	public void method_10569(String key, int value) {
		values.put(key, value);
	}
}
