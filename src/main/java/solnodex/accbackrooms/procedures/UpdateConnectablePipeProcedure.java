package solnodex.accbackrooms.procedures;

import solnodex.accbackrooms.init.AccbackroomsModBlocks;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Turns the pipe at x, y, z into the variant and facing that match its pipe neighbours. Digits of
 * a variant read W S E N relative to FACING = NORTH: 0001 dead end, 0011 corner, 0101 straight,
 * 0111 T, 1111 cross, 0000 alone.
 */
public class UpdateConnectablePipeProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		if (!IsBlockAPipeProcedure.execute(world, x, y, z))
			return;
		List<Direction> pipes = new ArrayList<>();
		for (Direction d : Direction.Plane.HORIZONTAL)
			if (IsBlockAPipeProcedure.execute(world, x + d.m_122429_(), y, z + d.m_122431_()))
				pipes.add(d);
		Block block;
		Direction facing = Direction.NORTH;
		switch (pipes.size()) {
			case 0 -> block = AccbackroomsModBlocks.CONNECTABLE_PIPE_0000.get();
			case 1 -> {
				block = AccbackroomsModBlocks.CONNECTABLE_PIPE_0001.get();
				facing = pipes.get(0);
			}
			case 2 -> {
				if (pipes.get(0).m_122424_() == pipes.get(1)) {
					// Straight: NORTH for a north-south run, EAST for an east-west one.
					block = AccbackroomsModBlocks.CONNECTABLE_PIPE_0101.get();
					facing = pipes.get(0).m_122434_() == Direction.Axis.Z ? Direction.NORTH : Direction.EAST;
				} else {
					// Corner: facing is the side whose clockwise neighbour is the other pipe.
					block = AccbackroomsModBlocks.CONNECTABLE_PIPE_0011.get();
					facing = pipes.get(0).m_122427_() == pipes.get(1) ? pipes.get(0) : pipes.get(1);
				}
			}
			case 3 -> {
				// T: facing is clockwise of the one side without a pipe.
				block = AccbackroomsModBlocks.CONNECTABLE_PIPE_0111.get();
				for (Direction d : Direction.Plane.HORIZONTAL)
					if (!pipes.contains(d))
						facing = d.m_122427_();
			}
			default -> block = AccbackroomsModBlocks.CONNECTABLE_PIPE_1111.get();
		}
		BlockPos pos = new BlockPos(x, y, z);
		BlockState state = block.m_49966_().m_61124_(HorizontalDirectionalBlock.f_54117_, facing);
		// Setting the same state again does nothing, so the neighbours' updates stop here.
		if (world.m_8055_(pos) != state)
			world.m_7731_(pos, state, 3);
	}
}
