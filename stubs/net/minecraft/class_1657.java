// Stand-in for Minecraft's PlayerEntity.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1657 {
	public double x, y, z;
	public boolean riding;
	public class_1799 mainHand = new class_1799(class_1802.field_8162, 0);
	public final class_1656 abilities = new class_1656();
	public final List<String> messages = new ArrayList<>();

	public class_1799 method_6047() {
		return mainHand;
	}

	/**
	 * Ignores overlay; the game shows overlay messages above the hotbar rather than in chat.
	 */
	public void method_7353(class_2561 message, boolean overlay) {
		messages.add(message.getString());
	}

	public class_1656 method_31549() {
		return abilities;
	}

	public double method_23317() {
		return x;
	}

	public double method_23318() {
		return y;
	}

	public double method_23321() {
		return z;
	}

	public boolean method_5765() {
		return riding;
	}

	public void method_33567(double x, double y, double z) {
		riding = false;
		method_5859(x, y, z);
	}

	public void method_5859(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}
}
