/*
 * Runs a countdown that ends in a noclip transfer. When the player-variables timer has run out, a
 * non-spectator that is inside a block and not in water gets a new random timer. Each later call
 * lowers the timer by one until it reaches zero. If the entity is still inside a block at that
 * point, the playerBackrooms flag is set and NoclipBlockRandomizerProcProcedure runs. All state
 * lives in the entity's player-variables capability and is synced after each write; without the
 * capability, reads fall back to a fresh default object and writes are skipped.
 */
package solnodex.accbackrooms.procedures;

import solnodex.accbackrooms.network.AccbackroomsModVariables;

import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;

public class SuffocatingNoclipProcProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// A timer at or below zero means no countdown is running, so this branch decides whether
		// to start one.
		if ((entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AccbackroomsModVariables.PlayerVariables())).noclipSuffocatingTimer <= 0) {
			if (!new Object() {
				// On the server the game mode comes from the server player's game-mode manager. On
				// the client it is looked up in the connection's player info, which can be absent,
				// hence the null test; any other entity counts as not a spectator.
				public boolean checkGamemode(Entity _ent) {
					if (_ent instanceof ServerPlayer _serverPlayer) {
						return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
					} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
						return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
								&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
					}
					return false;
				}
			}.checkGamemode(entity) && entity.m_5830_() && !entity.m_20069_()) {
				// A random double between 20 and 60, e.g. 37.4; lowered by one per call, it
				// crosses zero on the 38th call (37.4, 36.4, ..., 0.4, -0.6).
				double _setval = Mth.m_216263_(RandomSource.m_216327_(), 20.0, 60.0);
				entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.noclipSuffocatingTimer = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else {
			{
				// The lowered value is written before the reread below, so that test sees the new
				// value.
				double _setval = (entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AccbackroomsModVariables.PlayerVariables())).noclipSuffocatingTimer - 1;
				entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.noclipSuffocatingTimer = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The timer is not restarted here, so the next call goes back to the first branch,
			// which rearms it only if the entity is still inside a block.
			if ((entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AccbackroomsModVariables.PlayerVariables())).noclipSuffocatingTimer <= 0 && entity.m_5830_()) {
				boolean _setval = true;
				entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.playerBackrooms = _setval;
					capability.syncPlayerVariables(entity);
				});
				// Runs only after the flag has been written and synced.
				NoclipBlockRandomizerProcProcedure.execute(entity);
			}
		}
	}
}
