// Stands in for the host's BlockState.
package net.minecraft.world.level.block.state;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.FluidState;

public class BlockState extends StateHolder<Block, BlockState> {
	public BlockState(StateDefinition<Block, BlockState> definition, Map<Property<?>, Comparable<?>> values) {
		super(definition, values);
	}

	public Block m_60734_() {
		return owner;
	}

	/**
	 * Only the one air block counts as air here, while the real state also reports cave air and
	 * void air as air.
	 */
	public boolean m_60795_() {
		return owner == Blocks.f_50016_;
	}

	public FluidState m_60819_() {
		return owner.m_5888_(this);
	}

	public BlockState m_60717_(Rotation rot) {
		return owner.m_6843_(this, rot);
	}

	/** getDestroySpeed: the block's hardness, -1 where it can't be broken. */
	public float m_60800_(BlockGetter level, BlockPos pos) {
		return owner.properties.hardness;
	}

	public boolean m_60828_(BlockGetter level, BlockPos pos) {
		return owner.properties.suffocating.m_61035_(this, level, pos);
	}
}
