/*
 * Handles a command that sends an entity through EnterDimProcProcedure to a level named by its
 * first argument, stored under key "0" in cmdparams. spawnLevel is first set to 2800, then
 * overwritten if the name matches: surface 9999, nether 6356, end 3630, wip 2800, fun 4760, and
 * level_0 to level_3 give 0 to 3.
 */
package solnodex.accbackrooms.procedures;

import solnodex.accbackrooms.network.AccbackroomsModVariables;

import java.util.HashMap;

import net.minecraft.world.entity.Entity;

public class NoclipCmdProcProcedure {
	public static void execute(Entity entity, HashMap cmdparams) {
		if (entity == null || cmdparams == null)
			return;
		{
			// The default is set before the name checks, so a missing "0" key (read as an empty
			// string) or an unknown name leaves 2800. A matching name therefore writes and syncs
			// twice.
			final double _setval = 2800;
			entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.spawnLevel = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// toString() is applied to the stored value, so any argument type is compared by its
		// string form. Matching is exact and case sensitive, so "Surface" falls back to 2800.
		if ((cmdparams.containsKey("0") ? cmdparams.get("0").toString() : "").equals("surface")) {
			{
				final double _setval = 9999;
				entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.spawnLevel = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((cmdparams.containsKey("0") ? cmdparams.get("0").toString() : "").equals("nether")) {
			{
				final double _setval = 6356;
				entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.spawnLevel = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((cmdparams.containsKey("0") ? cmdparams.get("0").toString() : "").equals("end")) {
			{
				final double _setval = 3630;
				entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.spawnLevel = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// "wip" writes the same 2800 as the default, so it ends the same way as an unrecognised
		// name.
		if ((cmdparams.containsKey("0") ? cmdparams.get("0").toString() : "").equals("wip")) {
			{
				final double _setval = 2800;
				entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.spawnLevel = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((cmdparams.containsKey("0") ? cmdparams.get("0").toString() : "").equals("fun")) {
			{
				final double _setval = 4760;
				entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.spawnLevel = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((cmdparams.containsKey("0") ? cmdparams.get("0").toString() : "").equals("level_0")) {
			{
				final double _setval = 0;
				entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.spawnLevel = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((cmdparams.containsKey("0") ? cmdparams.get("0").toString() : "").equals("level_1")) {
			{
				final double _setval = 1;
				entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.spawnLevel = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((cmdparams.containsKey("0") ? cmdparams.get("0").toString() : "").equals("level_2")) {
			{
				final double _setval = 2;
				entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.spawnLevel = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((cmdparams.containsKey("0") ? cmdparams.get("0").toString() : "").equals("level_3")) {
			{
				final double _setval = 3;
				entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.spawnLevel = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// The entity is sent on whether or not any name matched. If the entity has no capability,
		// every write above is skipped by ifPresent.
		EnterDimProcProcedure.execute(entity);
	}
}
