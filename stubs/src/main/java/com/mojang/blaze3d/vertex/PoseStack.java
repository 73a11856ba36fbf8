// Stands in for the host's PoseStack: keeps only the translation, so drawn records land where the GUI puts them.
package com.mojang.blaze3d.vertex;

import com.mojang.math.Quaternion;

import java.util.ArrayDeque;
import java.util.Deque;

public class PoseStack {
	private final Deque<double[]> poses = new ArrayDeque<>();

	public PoseStack() {
		poses.push(new double[3]);
	}

	public void m_85836_() {
		poses.push(poses.peek().clone());
	}

	public void m_85849_() {
		poses.pop();
	}

	public void m_85837_(double x, double y, double z) {
		double[] p = poses.peek();
		p[0] += x;
		p[1] += y;
		p[2] += z;
	}

	/**
	 * Rotation is dropped here, unlike the game, which applies it.
	 */
	public void m_85845_(Quaternion q) {
	}

	// The current x and y translation (plain).
	public int x() {
		return (int) poses.peek()[0];
	}

	public int y() {
		return (int) poses.peek()[1];
	}
}
