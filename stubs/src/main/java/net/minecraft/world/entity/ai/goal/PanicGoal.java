// Stands in for the host's PanicGoal.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.PathfinderMob;

// The host's own goal: kept, never acts here.
public class PanicGoal extends Goal {
	public PanicGoal(PathfinderMob mob, double speed) {
	}

	@Override
	public boolean m_8036_() {
		return false;
	}
}
