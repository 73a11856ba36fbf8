package solnodex.accbackrooms.block.entity;

import solnodex.accbackrooms.init.AccbackroomsModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * The medium firesalt bud's block entity; it keeps nothing of its own.
 */
public class MediumFiresaltBudBlockEntity extends BlockEntity {
	public MediumFiresaltBudBlockEntity(BlockPos position, BlockState state) {
		// The type is read from MEDIUM_FIRESALT_BUD on every construction. Another entry here
		// would give this entity the wrong type.
		super(AccbackroomsModBlockEntities.MEDIUM_FIRESALT_BUD.get(), position, state);
	}
}
