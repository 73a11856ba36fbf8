// Stands in for the host's FallingBlock: drops straight down through air on its scheduled tick.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class FallingBlock extends Block {
	// Lowest y a block falls to; below it the block falls out of the world.
	static final int BOTTOM = -64;

	public FallingBlock(BlockBehaviour.Properties p) {
		super(p);
	}

	public void m_6807_(BlockState state, Level level, BlockPos pos, BlockState old, boolean moving) {
		level.m_186460_(pos, this, 2);
	}

	public void m_6861_(BlockState state, Level level, BlockPos pos, Block neighbor, BlockPos fromPos, boolean moving) {
		level.m_186460_(pos, this, 2);
	}

	/**
	 * Moves at once; the host spawns a falling entity instead.
	 */
	public void m_213897_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
		BlockPos to = pos;
		while (to.m_123342_() > BOTTOM && level.m_8055_(to.m_7495_()).m_60795_())
			to = to.m_7495_();
		if (to == pos)
			return;
		level.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
		if (to.m_123342_() > BOTTOM)
			level.m_7731_(to, state, 3);
	}
}
