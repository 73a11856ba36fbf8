package solnodex.accbackrooms.block.entity;

import solnodex.accbackrooms.init.AccbackroomsModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * The small firesalt bud's block entity; it keeps nothing of its own.
 */
public class SmallFiresaltBudBlockEntity extends BlockEntity {
	/**
	 * The type is read from SMALL_FIRESALT_BUD on every construction. Another entry here would
	 * give this entity the wrong type.
	 */
	public SmallFiresaltBudBlockEntity(BlockPos position, BlockState state) {
		super(AccbackroomsModBlockEntities.SMALL_FIRESALT_BUD.get(), position, state);
	}
}
