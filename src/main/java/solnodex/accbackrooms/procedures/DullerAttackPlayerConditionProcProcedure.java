package solnodex.accbackrooms.procedures;

import solnodex.accbackrooms.network.AccbackroomsModVariables;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class DullerAttackPlayerConditionProcProcedure {
	/**
	 * The duller shuns players while the lights are on and hunts them during a blackout.
	 */
	public static boolean execute(Level world, double x, double y, double z, Entity entity) {
		// Position and entity are unused: every duller follows the one blackout flag. On the
		// client it reads the last synced copy.
		return AccbackroomsModVariables.MapVariables.get(world).blackout_state;
	}
}
