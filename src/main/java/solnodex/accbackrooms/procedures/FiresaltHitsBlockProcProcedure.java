/*
 * Calls m_46511_ with no source entity two blocks above the hit point, then places the default
 * state of Blocks.f_50083_ next to the hit position.
 */
package solnodex.accbackrooms.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

public class FiresaltHitsBlockProcProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		if (world instanceof Level _level) {
			if (!_level.m_5776_())
				_level.m_46511_(null, x, y + 2, z, 1, Explosion.BlockInteraction.NONE);
		}
		// The upper spot wins; the hit position itself is used only when the spot above fails its
		// tests and the block below fails m_46859_.
		if (!world.m_46859_(new BlockPos(x, y, z)) && world.m_46859_(new BlockPos(x, y + 1, z)) && !world.m_8055_(new BlockPos(x, y + 1, z)).m_60819_().m_76170_()) {
			world.m_7731_(new BlockPos(x, y + 1, z), Blocks.f_50083_.m_49966_(), 3);
		} else if (!world.m_46859_(new BlockPos(x, y - 1, z)) && world.m_46859_(new BlockPos(x, y, z)) && !world.m_8055_(new BlockPos(x, y, z)).m_60819_().m_76170_()) {
			world.m_7731_(new BlockPos(x, y, z), Blocks.f_50083_.m_49966_(), 3);
		}
	}
}
