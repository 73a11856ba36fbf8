/*
 * Defines a block that carries a ModuleBlockBlockEntity. The block creates that entity for its
 * position and state, and forwards each block event to whatever block entity sits at that
 * position. Unlike the blocks around it, it has no drop override.
 */
package solnodex.accbackrooms.block;

import solnodex.accbackrooms.block.entity.ModuleBlockBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Material;

/**
 * The marker the level generators leave below each built cell: unbreakable, and it drops nothing.
 */
public class ModuleBlockBlock extends Block implements EntityBlock {
	public ModuleBlockBlock() {
		// Strength pair -1 and 3600000, followed by m_222994_.
		super(BlockBehaviour.Properties.m_60939_(Material.f_76310_).m_60918_(SoundType.f_56742_).m_60913_(-1f, 3600000f).m_222994_());
	}

	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		// Each call builds a new entity bound to the given position and state.
		return new ModuleBlockBlockEntity(pos, state);
	}

	@Override
	public boolean m_8133_(BlockState state, Level world, BlockPos pos, int eventID, int eventParam) {
		// The inherited handling runs first, but its result is discarded; the answer comes from
		// the block entity alone.
		super.m_8133_(state, world, pos, eventID, eventParam);
		BlockEntity blockEntity = world.m_7702_(pos);
		// With no block entity at pos, the event counts as unhandled (false). Otherwise the
		// entity's own answer for eventID and eventParam is returned.
		return blockEntity == null ? false : blockEntity.m_7531_(eventID, eventParam);
	}
}
