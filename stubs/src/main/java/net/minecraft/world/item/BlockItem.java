// Stands in for the host's BlockItem.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class BlockItem extends Item {
	private final Block block;

	public BlockItem(Block block, Item.Properties p) {
		super(p);
		this.block = block;
	}

	// Places the block's placement state at the clicked face (the clicked pos if that is air).
	@Override
	public InteractionResult m_6225_(UseOnContext ctx) {
		Level level = ctx.m_43725_();
		BlockPlaceContext place = new BlockPlaceContext(ctx);
		BlockPos pos = place.m_8083_();
		BlockState state = block.m_5573_(place);
		if (state == null || !level.m_8055_(pos).m_60795_())
			return InteractionResult.FAIL;
		// No place sound and no survival or entity-collision check, unlike Minecraft.
		level.m_7731_(pos, state, 11);
		placed(level, pos, state);
		Player player = ctx.m_43723_();
		if (player == null || !player.m_150110_().f_35937_)
			ctx.m_43722_().m_41774_(1);
		return InteractionResult.m_19078_(level.m_5776_());
	}

	// After the block is set (plain: no block entity data, no placed-by hook).
	protected void placed(Level level, BlockPos pos, BlockState state) {
	}
}
