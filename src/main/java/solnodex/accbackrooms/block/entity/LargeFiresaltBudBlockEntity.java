package solnodex.accbackrooms.block.entity;

import solnodex.accbackrooms.init.AccbackroomsModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * The large firesalt bud's block entity; it keeps nothing of its own.
 */
public class LargeFiresaltBudBlockEntity extends BlockEntity {
	public LargeFiresaltBudBlockEntity(BlockPos position, BlockState state) {
		// The type is read from LARGE_FIRESALT_BUD on every construction. Another entry here would
		// give this entity the wrong type.
		super(AccbackroomsModBlockEntities.LARGE_FIRESALT_BUD.get(), position, state);
	}
}
