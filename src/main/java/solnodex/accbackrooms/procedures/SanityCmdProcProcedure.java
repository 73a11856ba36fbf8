package solnodex.accbackrooms.procedures;

import solnodex.accbackrooms.network.AccbackroomsModVariables;

import java.util.HashMap;

import net.minecraft.world.entity.Entity;

public class SanityCmdProcProcedure {
	/**
	 * Sets the caller's real sanity to the first typed word, key "0"; with no word, or one that is
	 * not a number, nothing changes.
	 */
	public static void execute(Entity entity, HashMap<String, String> cmdparams) {
		if (entity == null || cmdparams == null || !cmdparams.containsKey("0"))
			return;
		double _setval;
		try {
			// Any double parses, including negatives, "NaN" and "Infinity". No range is enforced.
			_setval = Double.parseDouble(cmdparams.get("0"));
		} catch (NumberFormatException e) {
			return;
		}
		entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.realPlayerSanity = _setval;
			capability.syncPlayerVariables(entity);
		});
	}
}
