/*
 * Returns true when the entity's playerSanity is zero or below, false for a null entity; a missing
 * capability is read from a fresh PlayerVariables instead.
 */
package solnodex.accbackrooms.procedures;

import solnodex.accbackrooms.network.AccbackroomsModVariables;

import net.minecraft.world.entity.Entity;

public class SanityOverlay0ProcProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AccbackroomsModVariables.PlayerVariables())).playerSanity <= 0) {
			return true;
		}
		return false;
	}
}
