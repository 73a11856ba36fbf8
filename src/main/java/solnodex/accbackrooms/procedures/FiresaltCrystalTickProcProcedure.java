package solnodex.accbackrooms.procedures;

import solnodex.accbackrooms.init.AccbackroomsModBlocks;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;

/**
 * A 1 in 10 chance per call to grow the bud at this position one stage: small, medium, large,
 * cluster. The new stage keeps the old state's facing, face and waterlogging; a cluster stays.
 */
public class FiresaltCrystalTickProcProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		BlockPos pos = new BlockPos(x, y, z);
		BlockState old = world.m_8055_(pos);
		Block block = old.m_60734_();
		Block next = null;
		if (block == AccbackroomsModBlocks.SMALL_FIRESALT_BUD.get())
			next = AccbackroomsModBlocks.MEDIUM_FIRESALT_BUD.get();
		else if (block == AccbackroomsModBlocks.MEDIUM_FIRESALT_BUD.get())
			next = AccbackroomsModBlocks.LARGE_FIRESALT_BUD.get();
		else if (block == AccbackroomsModBlocks.LARGE_FIRESALT_BUD.get())
			next = AccbackroomsModBlocks.FIRESALT_CLUSTER.get();
		// Both bounds are inclusive, so 1 of 10 values passes. A cluster or any other block leaves
		// on next == null before the roll.
		if (next == null || Mth.m_216271_(RandomSource.m_216327_(), 1, 10) != 1)
			return;
		BlockState _bs = next.m_49966_();
		// Properties are carried over by name, as the tube light swaps do.
		for (Map.Entry<Property<?>, Comparable<?>> entry : old.m_61148_().entrySet()) {
			// Properties are matched by name, not by object. A property the next stage lacks is
			// skipped, and one it has that the old state lacked keeps its default.
			Property property = next.m_49965_().m_61081_(entry.getKey().m_61708_());
			if (property != null)
				_bs = _bs.m_61124_(property, (Comparable) entry.getValue());
		}
		// Flag 3 updates the neighbours and sends the change to clients.
		world.m_7731_(pos, _bs, 3);
	}
}
