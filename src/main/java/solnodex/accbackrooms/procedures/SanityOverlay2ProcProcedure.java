/*
 * Returns true only when the entity's playerSanity equals exactly 2, false for a null entity; a
 * missing capability is read from a fresh PlayerVariables.
 */
package solnodex.accbackrooms.procedures;

import solnodex.accbackrooms.network.AccbackroomsModVariables;

import net.minecraft.world.entity.Entity;

public class SanityOverlay2ProcProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AccbackroomsModVariables.PlayerVariables())).playerSanity == 2) {
			return true;
		}
		return false;
	}
}
