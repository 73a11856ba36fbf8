package solnodex.accbackrooms.block.entity;

import solnodex.accbackrooms.init.AccbackroomsModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Holds, in its persistent data, what NoclipBlockTickProcProcedure reads: overworld, randomNoclip
 * and levelNoclip (written by /noclippable).
 */
public class NoclipableBlockBlockEntity extends BlockEntity {
	/**
	 * There are no fields here, so overworld, randomNoclip and levelNoclip live only in persistent
	 * data. Renaming a key means changing both the writer and the reader.
	 */
	public NoclipableBlockBlockEntity(BlockPos position, BlockState state) {
		super(AccbackroomsModBlockEntities.NOCLIPABLE_BLOCK.get(), position, state);
	}
}
