// Stands in for the host's DoorBlock: two halves that open, close and go together (the item sets both).
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.phys.BlockHitResult;

public class DoorBlock extends Block {
	public static final DirectionProperty f_52726_ = HorizontalDirectionalBlock.f_54117_;
	public static final BooleanProperty f_52727_ = BooleanProperty.m_61465_("open");
	public static final EnumProperty<DoubleBlockHalf> f_52730_ = BlockStateProperties.f_61401_;

	public DoorBlock(BlockBehaviour.Properties p) {
		super(p);
		m_49959_(f_49792_.m_61090_().m_61124_(f_52726_, Direction.NORTH).m_61124_(f_52727_, false).m_61124_(f_52730_, DoubleBlockHalf.LOWER));
	}

	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		// Only half, facing and open here; the host's door also has hinge and powered.
		builder.m_61104_(f_52730_, f_52726_, f_52727_);
	}

	// Nothing is placed where the block above can't be replaced.
	public BlockState m_5573_(BlockPlaceContext ctx) {
		if (!ctx.m_43725_().m_8055_(ctx.m_8083_().m_7494_()).m_60795_())
			return null;
		return m_49966_().m_61124_(f_52726_, ctx.m_8125_());
	}

	private static BlockPos other(BlockState state, BlockPos pos) {
		return state.m_61143_(f_52730_) == DoubleBlockHalf.LOWER ? pos.m_7494_() : pos.m_7495_();
	}

	// Removing either half destroys the other with its drops, as the host's neighbour update does.
	public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean moving) {
		BlockPos o = other(state, pos);
		if (newState.m_60734_() != this && level.m_8055_(o).m_60734_() == this)
			level.m_46961_(o, true);
	}

	// A creative player breaking the upper half removes the lower one first, so nothing drops.
	public void m_5707_(Level level, BlockPos pos, BlockState state, Player player) {
		if (player.m_7500_() && state.m_61143_(f_52730_) == DoubleBlockHalf.UPPER)
			level.m_7731_(pos.m_7495_(), Blocks.f_50016_.m_49966_(), 3);
	}

	/**
	 * Every door toggles here; the host's metal doors return PASS instead.
	 */
	public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
		boolean open = !state.m_61143_(f_52727_);
		level.m_7731_(pos, state.m_61124_(f_52727_, open), 10);
		BlockPos o = other(state, pos);
		BlockState os = level.m_8055_(o);
		if (os.m_60734_() == this)
			level.m_7731_(o, os.m_61124_(f_52727_, open), 10);
		return InteractionResult.SUCCESS;
	}
}
