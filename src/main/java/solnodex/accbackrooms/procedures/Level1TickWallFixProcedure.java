/*
 * Sets the position to PARKING_WHITE_CONCRETE when none of the three blocks directly below is
 * Blocks.f_50016_.
 */
package solnodex.accbackrooms.procedures;

import solnodex.accbackrooms.init.AccbackroomsModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

public class Level1TickWallFixProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// Whatever is already at the position is overwritten, while a single Blocks.f_50016_ among
		// y - 1 to y - 3 leaves it untouched.
		if ((!(world.m_8055_(new BlockPos(x, y - 1, z)).m_60734_() == Blocks.f_50016_)) && (!(world.m_8055_(new BlockPos(x, y - 2, z)).m_60734_() == Blocks.f_50016_))
				&& (!(world.m_8055_(new BlockPos(x, y - 3, z)).m_60734_() == Blocks.f_50016_))) {
			world.m_7731_(new BlockPos(x, y, z), AccbackroomsModBlocks.PARKING_WHITE_CONCRETE.get().m_49966_(), 3);
		}
	}
}
