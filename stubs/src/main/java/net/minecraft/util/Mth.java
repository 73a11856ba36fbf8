// Stands in for the host's Mth.
package net.minecraft.util;

public class Mth {
	public static float m_14089_(float f) {
		// Exact cosine; the host's uses a lookup table.
		return (float) Math.cos(f);
	}

	public static int m_216271_(RandomSource r, int min, int max) {
		return min >= max ? min : min + r.m_188503_(max - min + 1);
	}

	public static double m_216263_(RandomSource r, double min, double max) {
		return min >= max ? min : min + r.m_188500_() * (max - min);
	}
}
