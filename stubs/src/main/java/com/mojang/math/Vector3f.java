// Stands in for the host's Vector3f: the axes, for rotations.
package com.mojang.math;

public class Vector3f {
	public static final Vector3f f_122225_ = new Vector3f(0, 1, 0), f_122227_ = new Vector3f(0, 0, 1);
	private final float x, y, z;

	public Vector3f(float x, float y, float z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	/**
	 * Keeps only the angle and drops the axis, unlike the host, which rotates about it.
	 */
	public Quaternion m_122240_(float degrees) {
		return new Quaternion(degrees);
	}
}
