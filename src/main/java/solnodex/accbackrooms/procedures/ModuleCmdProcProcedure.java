/*
 * Sets one block in the grid cell the player stands in, with the cell size, offset and height
 * chosen by the player's playerLevel value. Horizontal coordinates are snapped down with
 * Math.floor, so negative positions fall into the cell below zero. For any level other than 0 to
 * 3, nothing is changed.
 */
package solnodex.accbackrooms.procedures;

import solnodex.accbackrooms.network.AccbackroomsModVariables;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

public class ModuleCmdProcProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double modx = 0;
		double mody = 0;
		if ((entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AccbackroomsModVariables.PlayerVariables())).playerLevel == 0) {
			// mody holds the snapped z, not y. Example: x of -5 gives floor(-5/30) = -1, so modx
			// is -30.
			modx = 30 * Math.floor(entity.m_20185_() / 30.0);
			mody = 30 * Math.floor(entity.m_20189_() / 30.0);
			world.m_7731_(new BlockPos(modx, -10, mody), Blocks.f_50016_.m_49966_(), 3);
		}
		if ((entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AccbackroomsModVariables.PlayerVariables())).playerLevel == 1) {
			modx = 15 * Math.floor(entity.m_20185_() / 15.0);
			mody = 15 * Math.floor(entity.m_20189_() / 15.0);
			// With x 37, floor(37/15) is 2, so modx is 30 and the block goes at x 37, offset 7
			// into the 15-wide cell.
			world.m_7731_(new BlockPos(modx + 7, 12, mody + 7), Blocks.f_50016_.m_49966_(), 3);
		}
		if ((entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AccbackroomsModVariables.PlayerVariables())).playerLevel == 2) {
			// Only z is snapped, to steps of 4, and x stays fixed at 3.
			mody = 4 * Math.floor(entity.m_20189_() / 4.0);
			world.m_7731_(new BlockPos(3, 11, mody), Blocks.f_50016_.m_49966_(), 3);
		}
		if ((entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AccbackroomsModVariables.PlayerVariables())).playerLevel == 3) {
			modx = 20 * Math.floor(entity.m_20185_() / 20.0);
			mody = 20 * Math.floor(entity.m_20189_() / 20.0);
			// Same scheme on a 20-block grid, with offset 9 on both axes at height 7.
			world.m_7731_(new BlockPos(modx + 9, 7, mody + 9), Blocks.f_50016_.m_49966_(), 3);
		}
	}
}
