// Stands in for the host's Quaternion: a rotation that the stand-in's PoseStack ignores.
package com.mojang.math;

public class Quaternion {
	public final float degrees;

	public Quaternion(float degrees) {
		this.degrees = degrees;
	}
}
