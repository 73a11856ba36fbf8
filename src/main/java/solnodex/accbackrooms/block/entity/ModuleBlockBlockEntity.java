package solnodex.accbackrooms.block.entity;

import solnodex.accbackrooms.init.AccbackroomsModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * The generation marker's block entity; it keeps nothing of its own.
 */
public class ModuleBlockBlockEntity extends BlockEntity {
	public ModuleBlockBlockEntity(BlockPos position, BlockState state) {
		// The type is read from MODULE_BLOCK on every construction. Another entry here would give
		// this entity the wrong type.
		super(AccbackroomsModBlockEntities.MODULE_BLOCK.get(), position, state);
	}
}
