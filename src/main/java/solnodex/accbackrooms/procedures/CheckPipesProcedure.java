/*
 * Tests whether the four neighbours at the same y, at z±1 and x±1, match a wanted pipe pattern.
 */
package solnodex.accbackrooms.procedures;

import net.minecraft.world.level.LevelAccessor;

public class CheckPipesProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z, double south, double north, double east, double west) {
		IsBlockAPipeProcedure.execute(world, x, y, z);
		// A flag of 1 requires that neighbour to be a pipe, and any other value requires it not to
		// be. For example, south=1 with the others 0 is true only when z+1 is a pipe and z-1, x+1
		// and x-1 are not. The && chain stops at the first mismatch.
		return (south == 1 ? IsBlockAPipeProcedure.execute(world, x, y, z + 1) : !IsBlockAPipeProcedure.execute(world, x, y, z + 1)) && (north == 1 ? IsBlockAPipeProcedure.execute(world, x, y, z - 1) : !IsBlockAPipeProcedure.execute(world, x, y, z - 1))
				&& (east == 1 ? IsBlockAPipeProcedure.execute(world, x + 1, y, z) : !IsBlockAPipeProcedure.execute(world, x + 1, y, z))
						&& (west == 1 ? IsBlockAPipeProcedure.execute(world, x - 1, y, z) : !IsBlockAPipeProcedure.execute(world, x - 1, y, z));
	}
}
