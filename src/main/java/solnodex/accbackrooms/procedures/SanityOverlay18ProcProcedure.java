/*
 * Returns true only when the entity's playerSanity equals exactly 18, false for a null entity; a
 * missing capability is read from a fresh PlayerVariables.
 */
package solnodex.accbackrooms.procedures;

import solnodex.accbackrooms.network.AccbackroomsModVariables;

import net.minecraft.world.entity.Entity;

public class SanityOverlay18ProcProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AccbackroomsModVariables.PlayerVariables())).playerSanity == 18) {
			return true;
		}
		return false;
	}
}
