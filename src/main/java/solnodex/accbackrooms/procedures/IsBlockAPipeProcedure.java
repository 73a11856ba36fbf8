/*
 * Tells whether the block at a position is one of six CONNECTABLE_PIPE variants, comparing the
 * result of m_8055_ and m_60734_ against each registered block.
 */
package solnodex.accbackrooms.procedures;

import solnodex.accbackrooms.init.AccbackroomsModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;

public class IsBlockAPipeProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		// The state is looked up again for each comparison, the || chain stops at the first match,
		// and any other block returns false.
		return (world.m_8055_(new BlockPos(x, y, z)).m_60734_() == AccbackroomsModBlocks.CONNECTABLE_PIPE_0000.get()
				|| world.m_8055_(new BlockPos(x, y, z)).m_60734_() == AccbackroomsModBlocks.CONNECTABLE_PIPE_0001.get()
				|| world.m_8055_(new BlockPos(x, y, z)).m_60734_() == AccbackroomsModBlocks.CONNECTABLE_PIPE_0011.get()
				|| world.m_8055_(new BlockPos(x, y, z)).m_60734_() == AccbackroomsModBlocks.CONNECTABLE_PIPE_0101.get()
				|| world.m_8055_(new BlockPos(x, y, z)).m_60734_() == AccbackroomsModBlocks.CONNECTABLE_PIPE_0111.get())
				|| (world.m_8055_(new BlockPos(x, y, z)).m_60734_() == AccbackroomsModBlocks.CONNECTABLE_PIPE_1111.get());
	}
}
