// Stands in for the host's PathNavigation.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

// No pathfinding: a move request goes straight to the mob's move control.
public abstract class PathNavigation {
	protected final Mob mob;
	protected final Level level;

	protected PathNavigation(Mob mob, Level level) {
		this.mob = mob;
		this.level = level;
	}
}
