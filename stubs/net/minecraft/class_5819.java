// Stand-in for Minecraft's Random.
package net.minecraft;

import java.util.Random;

/**
 * Minecraft's Random is an interface, while this one extends java.util.Random.
 */
public class class_5819 extends Random {
	public float method_43057() {
		return nextFloat();
	}

	public double method_43058() {
		return nextDouble();
	}

	public double method_43059() {
		return nextGaussian();
	}
}
