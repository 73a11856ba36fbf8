// Stands in for the host's HurtByTargetGoal.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.PathfinderMob;

// The host's own goal: kept, never acts here.
public class HurtByTargetGoal extends TargetGoal {
	public HurtByTargetGoal(PathfinderMob mob, Class<?>... ignored) {
		super(mob);
	}

	@Override
	public boolean m_8036_() {
		return false;
	}
}
