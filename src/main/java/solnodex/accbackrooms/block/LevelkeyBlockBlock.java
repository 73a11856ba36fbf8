/*
 * Defines a small flat block with no state properties and a single fixed shape. It answers fixed
 * values to two per-position queries. It drops one item of itself when the inherited drops are
 * empty.
 */
package solnodex.accbackrooms.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * A level key lying on the floor (unused).
 */
public class LevelkeyBlockBlock extends Block {
	public LevelkeyBlockBlock() {
		// Strength pair 0.5 and 0.5, lower than the 1.5 and 6 of the plain level blocks. The
		// trailing predicate answers false for any state, getter and position.
		super(BlockBehaviour.Properties.m_60939_(Material.f_76310_).m_60918_(SoundType.f_56742_).m_60913_(0.5f, 0.5f)
				.m_60955_().m_60924_((bs, br, bp) -> false));
	}

	@Override
	public boolean m_7420_(BlockState state, BlockGetter reader, BlockPos pos) {
		// Answers true for any state and position.
		return true;
	}

	@Override
	public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
		// Answers 0 for any state and position.
		return 0;
	}

	@Override
	public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		// An 8 by 8 footprint, x and z from 4 to 12, centred in the cell and 2 units high. It is
		// the same for every state, since the block has no properties.
		return m_49796_(4, 0, 4, 12, 2, 12);
	}

	@Override
	public List<ItemStack> m_7381_(BlockState state, LootContext.Builder builder) {
		List<ItemStack> dropsOriginal = super.m_7381_(state, builder);
		// Inherited drops win when present. Only an empty list becomes one item of this block.
		if (!dropsOriginal.isEmpty())
			return dropsOriginal;
		return Collections.singletonList(new ItemStack(this, 1));
	}
}
