/*
 * Calls the zombie baby setter with true when the entity passed in is a Zombie; any other entity
 * is left alone, and the world and position go unused.
 */
package solnodex.accbackrooms.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.level.ServerLevelAccessor;

public class FacelingBabyProcProcedure {
	/**
	 * A child faceling always spawns as a baby.
	 */
	public static void execute(ServerLevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity instanceof Zombie _zombie)
			_zombie.m_6863_(true);
	}
}
