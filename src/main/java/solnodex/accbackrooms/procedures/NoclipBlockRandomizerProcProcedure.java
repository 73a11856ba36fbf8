/*
 * Picks a spawn level for an entity leaving one of three special levels, then sends it on through
 * EnterDimProcProcedure. When playerLevel is 9999, 3630 or 6356 (the values NoclipCmdProcProcedure
 * assigns for surface, end and nether), spawnLevel is randomly set to 0, 1 or 2 and synced. For
 * any other playerLevel the stored spawnLevel is left as it is.
 */
package solnodex.accbackrooms.procedures;

import solnodex.accbackrooms.network.AccbackroomsModVariables;

import net.minecraft.world.entity.Entity;

public class NoclipBlockRandomizerProcProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AccbackroomsModVariables.PlayerVariables())).playerLevel == 9999 || (entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AccbackroomsModVariables.PlayerVariables())).playerLevel == 3630 || (entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AccbackroomsModVariables.PlayerVariables())).playerLevel == 6356) {
			// This uses two separate random draws. The first gives level 0 with a 90% chance.
			// Otherwise a fresh draw gives level 1 with 80% of the remaining 10% (8% overall), and
			// level 2 in the rest (2% overall).
			if (Math.random()* 10 < 9) {
				{
					final double _setval = 0;
					entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.spawnLevel = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (Math.random()* 10 < 8) {
				{
					final double _setval = 1;
					entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.spawnLevel = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else {
				{
					final double _setval = 2;
					entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.spawnLevel = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
		EnterDimProcProcedure.execute(entity);
	}
}
