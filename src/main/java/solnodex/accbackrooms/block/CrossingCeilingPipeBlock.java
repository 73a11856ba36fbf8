/*
 * A ceiling pipe crossing with one fixed shape and no state properties, which drops itself when
 * its loot table yields nothing.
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
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * Where ceiling pipes cross.
 */
public class CrossingCeilingPipeBlock extends Block {
	public CrossingCeilingPipeBlock() {
		super(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60918_(SoundType.f_56749_).m_60913_(5f, 6f)
				.m_60955_().m_60924_((bs, br, bp) -> false));
	}

	@Override
	public boolean m_7420_(BlockState state, BlockGetter reader, BlockPos pos) {
		return true;
	}

	@Override
	public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
		return 0;
	}

	@Override
	public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		// Joins the box of CeilingPipeBlock, which spans the full third coordinate with 5 to 11 on
		// the first, with the same box turned to span the full first coordinate with 5 to 11 on
		// the third. Both stay within 10 to 16 on the second, forming a plus sign at the top.
		return Shapes.m_83110_(m_49796_(5, 10, 0, 11, 16, 16),
				m_49796_(0, 10, 5, 16, 16, 11));
	}

	@Override
	public List<ItemStack> m_7381_(BlockState state, LootContext.Builder builder) {
		// The inherited loot result wins when it has anything in it; an empty result becomes one
		// item of this block.
		List<ItemStack> dropsOriginal = super.m_7381_(state, builder);
		if (!dropsOriginal.isEmpty())
			return dropsOriginal;
		return Collections.singletonList(new ItemStack(this, 1));
	}
}
