/*
 * Turns the block at the given position into the lit tube light, but only in the level_1_dim
 * dimension and only while the saved blackout flag is false. This mirrors the off-tick procedure,
 * so one flag decides which block each tube ends up as.
 */
package solnodex.accbackrooms.procedures;

import solnodex.accbackrooms.init.AccbackroomsModBlocks;
import solnodex.accbackrooms.network.AccbackroomsModVariables;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;

public class LightTubeOnTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		if ((ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("accbackrooms:level_1_dim")))
				.equals(world instanceof Level _lvl ? _lvl.m_46472_() : Level.f_46428_)) {
			// The flag comes from MapVariables, which holds data for the whole world rather than
			// for this block.
			if (AccbackroomsModVariables.MapVariables.get(world).blackout_state == false) {
				{
					BlockPos _bp = new BlockPos(x, y, z);
					BlockState _bs = AccbackroomsModBlocks.TUBE_LIGHT_BLOCK.get().m_49966_();
					BlockState _bso = world.m_8055_(_bp);
					// Carry over matching properties from the current state to the replacement
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						// Properties are matched by name; a name the lit block lacks yields null
						// and is skipped.
						Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (property != null && _bs.m_61143_(property) != null)
							try {
								// If the new property rejects the value, the exception is dropped
								// and the default stays.
								_bs = _bs.m_61124_(property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					// Flag 3 updates neighbours and sends the change to clients.
					world.m_7731_(_bp, _bs, 3);
				}
			}
		}
	}

}
