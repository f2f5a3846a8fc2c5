// Stand-in for Minecraft's ServerChunkManager.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_3215 {
	public final List<class_2338> updates = new ArrayList<>();

	/**
	 * Only records the position; nothing is sent.
	 */
	public void method_14128(class_2338 pos) {
		updates.add(pos);
	}
}
