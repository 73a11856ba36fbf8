/*
 * Defines a block that carries a NoclipableBlockBlockEntity and forwards block events to it. When
 * the inherited drops are empty, it drops one item of itself. The block creates a new entity for
 * its position and state. The event handler looks up whatever block entity is at that position and
 * returns that entity's answer.
 */
package solnodex.accbackrooms.block;

import solnodex.accbackrooms.block.entity.NoclipableBlockBlockEntity;

import java.util.Collections;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.level.storage.loot.LootContext;

/**
 * A block the player noclips through: no collision, and its block entity says where to
 * (see NoclipBlockTickProcProcedure and /noclippable).
 */
public class NoclipableBlockBlock extends Block implements EntityBlock {
	public NoclipableBlockBlock() {
		// Strength pair 1.5 and 6 with a trailing m_60910_, the same settings as the noclippable
		// carpet and concrete blocks.
		super(BlockBehaviour.Properties.m_60939_(Material.f_76310_).m_60918_(SoundType.f_56742_).m_60913_(1.5f, 6f).m_60910_());
	}

	@Override
	public List<ItemStack> m_7381_(BlockState state, LootContext.Builder builder) {
		List<ItemStack> dropsOriginal = super.m_7381_(state, builder);
		// Inherited drops win when present. Only an empty list becomes exactly one item of this
		// block, so the result is never empty.
		if (!dropsOriginal.isEmpty())
			return dropsOriginal;
		return Collections.singletonList(new ItemStack(this, 1));
	}

	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		// Each call builds a new entity bound to the given position and state.
		return new NoclipableBlockBlockEntity(pos, state);
	}

	@Override
	public boolean m_8133_(BlockState state, Level world, BlockPos pos, int eventID, int eventParam) {
		// The inherited handling runs first, but its result is discarded; only the block entity's
		// answer counts.
		super.m_8133_(state, world, pos, eventID, eventParam);
		BlockEntity blockEntity = world.m_7702_(pos);
		// With no block entity at pos, the event is reported as unhandled (false). Otherwise the
		// entity decides from eventID and eventParam.
		return blockEntity == null ? false : blockEntity.m_7531_(eventID, eventParam);
	}
}
