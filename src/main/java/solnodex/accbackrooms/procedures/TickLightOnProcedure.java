/*
 * In the level_0_dim dimension, with a 1-in-100 chance per call, replaces the block at the
 * position with an off light. It picks LIGHT_BLOCK_OFF one time in four and FLICK_LIGHT_BLOCK_OFF
 * otherwise, so about 1 call in 400 and 3 in 400.
 */
package solnodex.accbackrooms.procedures;

import solnodex.accbackrooms.init.AccbackroomsModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class TickLightOnProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// A world that is not a Level is treated as the overworld, so it never matches; keys made
		// by ResourceKey.create are interned, so == compares them correctly.
		if ((world instanceof Level _lvlGetDim ? _lvlGetDim.m_46472_() : Level.f_46428_) == ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("accbackrooms:level_0_dim"))
				&& Mth.m_216271_(RandomSource.m_216327_(), 1, 100) == 1) {
			if (Mth.m_216271_(RandomSource.m_216327_(), 1, 4) == 1) {
				// Flag 3 updates neighbours and sends the change to clients.
				world.m_7731_(new BlockPos(x, y, z), AccbackroomsModBlocks.LIGHT_BLOCK_OFF.get().m_49966_(), 3);
			} else {
				world.m_7731_(new BlockPos(x, y, z), AccbackroomsModBlocks.FLICK_LIGHT_BLOCK_OFF.get().m_49966_(), 3);
			}
		}
	}
}
