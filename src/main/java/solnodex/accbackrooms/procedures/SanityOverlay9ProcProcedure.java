/*
 * Returns true only when the entity's playerSanity equals exactly 9, false for a null entity; a
 * missing capability is read from a fresh PlayerVariables.
 */
package solnodex.accbackrooms.procedures;

import solnodex.accbackrooms.network.AccbackroomsModVariables;

import net.minecraft.world.entity.Entity;

public class SanityOverlay9ProcProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AccbackroomsModVariables.PlayerVariables())).playerSanity == 9) {
			return true;
		}
		return false;
	}
}
