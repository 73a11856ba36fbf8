// Stands in for the host's RandomStrollGoal.
package net.minecraft.world.entity.ai.goal;

import javax.annotation.Nullable;

import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.phys.Vec3;

// The host's own goal: kept, never acts here.
public class RandomStrollGoal extends Goal {
	protected final PathfinderMob mob;

	public RandomStrollGoal(PathfinderMob mob, double speed) {
		this(mob, speed, 120);
	}

	public RandomStrollGoal(PathfinderMob mob, double speed, int interval) {
		this.mob = mob;
	}

	@Override
	public boolean m_8036_() {
		return false;
	}

	@Nullable
	protected Vec3 m_7037_() {
		return null;
	}
}
