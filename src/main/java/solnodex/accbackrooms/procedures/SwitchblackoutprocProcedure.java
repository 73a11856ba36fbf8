/*
 * Sets the world's blackout_num map variable to 1 and syncs the map variables so clients get the
 * new value.
 */
package solnodex.accbackrooms.procedures;

import solnodex.accbackrooms.network.AccbackroomsModVariables;

import net.minecraft.world.level.LevelAccessor;

public class SwitchblackoutprocProcedure {
	public static void execute(LevelAccessor world) {
		{
			AccbackroomsModVariables.MapVariables _vars = AccbackroomsModVariables.MapVariables.get(world);
			_vars.blackout_num = 1;
			_vars.syncData(world);
		}
	}
}
