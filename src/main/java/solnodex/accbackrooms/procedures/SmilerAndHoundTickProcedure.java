package solnodex.accbackrooms.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class SmilerAndHoundTickProcedure {
	/**
	 * Smilers and hounds wear down the sanity of the players near them, as clumps do.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The entity itself is not used. The sanity loss is centred on the given coordinates.
		EntityDecreaseSanityProcedure.execute(world, x, y, z);
	}
}
