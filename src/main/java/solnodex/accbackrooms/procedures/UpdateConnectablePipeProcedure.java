package solnodex.accbackrooms.procedures;

import solnodex.accbackrooms.init.AccbackroomsModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.RegistryObject;

/**
 * Turns the pipe at x, y, z into the variant and facing that match its pipe neighbours. Digits of
 * a variant read W S E N relative to FACING = NORTH: 0001 dead end, 0011 corner, 0101 straight,
 * 0111 T, 1111 cross, 0000 alone.
 */
public class UpdateConnectablePipeProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// A position that is not a pipe is left untouched, so neighbour updates reaching other
		// blocks end here.
		if (!IsBlockAPipeProcedure.execute(world, x, y, z))
			return;
		// Each row is the pipes CheckPipesProcedure must find south, north, east and west (1 a
		// pipe, 0 none), then the variant and facing they give; no row left means all four.
		Object[][] rows = {{0, 0, 0, 0, AccbackroomsModBlocks.CONNECTABLE_PIPE_0000, Direction.NORTH},
				{1, 0, 0, 0, AccbackroomsModBlocks.CONNECTABLE_PIPE_0001, Direction.SOUTH}, {0, 1, 0, 0, AccbackroomsModBlocks.CONNECTABLE_PIPE_0001, Direction.NORTH},
				{0, 0, 1, 0, AccbackroomsModBlocks.CONNECTABLE_PIPE_0001, Direction.EAST}, {0, 0, 0, 1, AccbackroomsModBlocks.CONNECTABLE_PIPE_0001, Direction.WEST},
				{0, 1, 1, 0, AccbackroomsModBlocks.CONNECTABLE_PIPE_0011, Direction.NORTH}, {1, 0, 1, 0, AccbackroomsModBlocks.CONNECTABLE_PIPE_0011, Direction.EAST},
				{1, 0, 0, 1, AccbackroomsModBlocks.CONNECTABLE_PIPE_0011, Direction.SOUTH}, {0, 1, 0, 1, AccbackroomsModBlocks.CONNECTABLE_PIPE_0011, Direction.WEST},
				{1, 1, 0, 0, AccbackroomsModBlocks.CONNECTABLE_PIPE_0101, Direction.NORTH}, {0, 0, 1, 1, AccbackroomsModBlocks.CONNECTABLE_PIPE_0101, Direction.EAST},
				{1, 0, 1, 1, AccbackroomsModBlocks.CONNECTABLE_PIPE_0111, Direction.EAST}, {1, 1, 0, 1, AccbackroomsModBlocks.CONNECTABLE_PIPE_0111, Direction.SOUTH},
				{0, 1, 1, 1, AccbackroomsModBlocks.CONNECTABLE_PIPE_0111, Direction.WEST}, {1, 1, 1, 0, AccbackroomsModBlocks.CONNECTABLE_PIPE_0111, Direction.NORTH}};
		// Blocks are resolved from their RegistryObjects only when chosen, so the table can be
		// built before the registries are read.
		Block block = AccbackroomsModBlocks.CONNECTABLE_PIPE_1111.get();
		Direction facing = Direction.NORTH;
		for (Object[] row : rows) {
			// For example, pipes only north and east match {0, 1, 1, 0}: a 0011 corner facing
			// NORTH. A pipe only to the east gives a 0001 facing EAST.
			if (CheckPipesProcedure.execute(world, x, y, z, (int) row[0], (int) row[1], (int) row[2], (int) row[3])) {
				block = (Block) ((RegistryObject<?>) row[4]).get();
				facing = (Direction) row[5];
				break;
			}
		}
		BlockPos pos = new BlockPos(x, y, z);
		// Every variant carries FACING. The 0000 and 1111 pipes always get NORTH, because they
		// look the same from every side.
		BlockState state = block.m_49966_().m_61124_(HorizontalDirectionalBlock.f_54117_, facing);
		// Setting the same state again does nothing, so the neighbours' updates stop here.
		if (world.m_8055_(pos) != state)
			world.m_7731_(pos, state, 3);
	}
}
