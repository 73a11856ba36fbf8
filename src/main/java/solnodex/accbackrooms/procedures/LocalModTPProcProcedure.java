/*
 * Moves an entity to a target point while its isSpawning flag is set, then clears that flag and
 * showGlitchOverlay once the entity sits exactly on that point. Both steps read the flag through
 * the player-variables capability, and fall back to a fresh PlayerVariables when the capability is
 * absent.
 */
package solnodex.accbackrooms.procedures;

import solnodex.accbackrooms.network.AccbackroomsModVariables;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;

public class LocalModTPProcProcedure {
	public static void execute(double modposx, double modposy, double modposz, Entity entity) {
		if (entity == null)
			return;
		// The comparison is exact on doubles, so the smallest difference in any one coordinate
		// counts as off target and triggers the move.
		if (((entity.m_20185_() != modposx) || (entity.m_20186_() != modposy) || (entity.m_20189_() != modposz))
				&& (entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AccbackroomsModVariables.PlayerVariables())).isSpawning == true) {
			{
				Entity _ent = entity;
				_ent.m_6021_(modposx, modposy, modposz);
				// A ServerPlayer also gets the call on its f_8906_ field, with the same
				// coordinates and its current m_146908_ and m_146909_ values.
				if (_ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9774_(modposx, modposy, modposz, _ent.m_146908_(), _ent.m_146909_());
			}
		}
		// The position is read again after the move, so a move that lands exactly on the target
		// clears both flags in the same call; otherwise a later call repeats the move.
		if (((entity.m_20185_() == modposx) && (entity.m_20186_() == modposy) && (entity.m_20189_() == modposz))
				&& (entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AccbackroomsModVariables.PlayerVariables())).isSpawning == true) {
			{
				final boolean _setval = false;
				entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.isSpawning = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				final boolean _setval = false;
				entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.showGlitchOverlay = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
