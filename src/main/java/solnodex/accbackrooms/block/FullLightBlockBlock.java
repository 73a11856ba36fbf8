/*
 * Defines a full block that makes a world.m_186460_ call with delay 20 once placed. Each m_213897_
 * run then passes its coordinates to TickLightOnProcedure and makes the same call again. It shares
 * that procedure with FlickLightBlockBlock, which asks with 2, and its item list falls back to the
 * block's own item.
 */
package solnodex.accbackrooms.block;

import solnodex.accbackrooms.procedures.TickLightOnProcedure;

import java.util.Collections;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.level.storage.loot.LootContext;

/**
 * The steady ceiling light of Level 0. In level 0 its tick may put it out (TickLightOnProcedure).
 */
public class FullLightBlockBlock extends Block {
	public FullLightBlockBlock() {
		// s -> 15 applies the same value to every state; FullDarkBlockBlock's properties are
		// identical except for this call.
		super(BlockBehaviour.Properties.m_60939_(Material.f_76310_).m_60918_(SoundType.f_56742_).m_60913_(1.5f, 6f).m_60953_(s -> 15));
	}

	/**
	 * Only when the superclass list is empty is it replaced by one stack of this block's item.
	 */
	@Override
	public List<ItemStack> m_7381_(BlockState state, LootContext.Builder builder) {
		List<ItemStack> dropsOriginal = super.m_7381_(state, builder);
		if (!dropsOriginal.isEmpty())
			return dropsOriginal;
		return Collections.singletonList(new ItemStack(this, 1));
	}

	/**
	 * The delay of 20 here is ten times FlickLightBlockBlock's 2, although both hand their
	 * position to TickLightOnProcedure.
	 */
	@Override
	public void m_6807_(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
		super.m_6807_(blockstate, world, pos, oldState, moving);
		world.m_186460_(pos, this, 20);
	}

	/**
	 * Calls TickLightOnProcedure with the coordinates of pos, then repeats the request with 20,
	 * which keeps the cycle going.
	 */
	@Override
	public void m_213897_(BlockState blockstate, ServerLevel world, BlockPos pos, RandomSource random) {
		super.m_213897_(blockstate, world, pos, random);
		TickLightOnProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
		world.m_186460_(pos, this, 20);
	}
}
