/*
 * In level_1_dim, while the blackout_state map variable is false, replaces the block at the
 * position with the default state of TUBE_LIGHT_VERTICAL_BLOCK. The current state's properties are
 * carried across where the new block accepts them. The replacement runs on every such call, even
 * when the block is already the lit variant.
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

public class VerticalTubeLightOnTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		if (ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("accbackrooms:level_1_dim")) == (world instanceof Level _lvlGetDim ? _lvlGetDim.m_46472_() : Level.f_46428_)
				&& AccbackroomsModVariables.MapVariables.get(world).blackout_state == false) {
			BlockPos pos = new BlockPos(x, y, z);
			BlockState _bs = AccbackroomsModBlocks.TUBE_LIGHT_VERTICAL_BLOCK.get().m_49966_();
			BlockState _bso = world.m_8055_(pos);
			// carry over matching properties from the current block state
			for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
				// Properties are matched by name on the new block; a name that block lacks gives
				// null and is skipped.
				Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
				if (_property != null && _bs.m_61143_(_property) != null)
					try {
						// If the value is not allowed for the new block's property, the exception
						// is swallowed and that property keeps its default. A copied value
						// therefore survives only when both blocks allow it.
						_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
					} catch (Exception e) {
					}
			}
			// Flag 3 updates neighbours and notifies clients.
			world.m_7731_(pos, _bs, 3);
		}
	}
}
