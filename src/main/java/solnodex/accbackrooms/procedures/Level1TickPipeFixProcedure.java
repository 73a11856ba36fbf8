/*
 * Keeps a ceiling pipe consistent with the block below it. A CEILING_PIPE or DOUBLE_CEILING_PIPE
 * resting on anything other than Blocks.f_50016_ becomes PARKING_WHITE_CONCRETE, and a
 * Blocks.f_50016_ spot with Blocks.f_50016_ below gets a pipe.
 */
package solnodex.accbackrooms.procedures;

import solnodex.accbackrooms.init.AccbackroomsModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

public class Level1TickPipeFixProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, boolean single) {
		if (((world.m_8055_(new BlockPos(x, y, z)).m_60734_() == AccbackroomsModBlocks.CEILING_PIPE.get())
				|| (world.m_8055_(new BlockPos(x, y, z)).m_60734_() == AccbackroomsModBlocks.DOUBLE_CEILING_PIPE.get())) && (!(world
						.m_8055_(new BlockPos(x, y - 1, z)).m_60734_() == Blocks.f_50016_))) {
			world.m_7731_(new BlockPos(x, y, z), AccbackroomsModBlocks.PARKING_WHITE_CONCRETE.get().m_49966_(), 3);
		}
		// This cannot fire in the same call as the replacement above, which needs a
		// non-Blocks.f_50016_ block below; single picks CEILING_PIPE, otherwise
		// DOUBLE_CEILING_PIPE.
		if ((world.m_8055_(new BlockPos(x, y, z)).m_60734_() == Blocks.f_50016_) && (world.m_8055_(new BlockPos(x, y - 1, z)).m_60734_() == Blocks.f_50016_)) {
			if (single) {
				world.m_7731_(new BlockPos(x, y, z), AccbackroomsModBlocks.CEILING_PIPE.get().m_49966_(), 3);
			} else {
				world.m_7731_(new BlockPos(x, y, z), AccbackroomsModBlocks.DOUBLE_CEILING_PIPE.get().m_49966_(), 3);
			}
		}
	}
}
