package solnodex.accbackrooms.block.entity;

import solnodex.accbackrooms.init.AccbackroomsModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * The firesalt cluster's block entity; it keeps nothing of its own.
 */
public class FiresaltClusterBlockEntity extends BlockEntity {
	public FiresaltClusterBlockEntity(BlockPos position, BlockState state) {
		// The type is read from FIRESALT_CLUSTER on every construction. Another entry here would
		// give this entity the wrong type.
		super(AccbackroomsModBlockEntities.FIRESALT_CLUSTER.get(), position, state);
	}
}
