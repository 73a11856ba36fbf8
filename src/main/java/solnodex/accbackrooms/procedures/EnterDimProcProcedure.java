package solnodex.accbackrooms.procedures;

import solnodex.accbackrooms.network.AccbackroomsModVariables;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class EnterDimProcProcedure {
	/**
	 * Moves a server player to the dimension its spawnLevel names: 0 to 3 are the levels, 2800 the
	 * wip dimension, 9999 the overworld at the saved point, 6356 the nether and 3630 the end. Any
	 * other value, or a player already there, changes nothing. It runs every tick from
	 * PlayerVarsProcProcedure, so that no-op matters.
	 */
	public static void execute(Entity entity) {
		if (!(entity instanceof ServerPlayer _player))
			return;
		// A player without the capability reads as defaults: spawnLevel 9999 and a saved point of
		// 0, 0, 0.
		AccbackroomsModVariables.PlayerVariables vars = entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AccbackroomsModVariables.PlayerVariables());
		double spawnLevel = vars.spawnLevel;
		// Values are compared as exact doubles, so a value like 1.5 matches no dimension.
		String dimension = spawnLevel == 0 ? "accbackrooms:level_0_dim"
				: spawnLevel == 1 ? "accbackrooms:level_1_dim"
						: spawnLevel == 2 ? "accbackrooms:level_2_dim"
								: spawnLevel == 3 ? "accbackrooms:level_3_dim"
										: spawnLevel == 2800 ? "accbackrooms:wip_dimension" : spawnLevel == 9999 ? "minecraft:overworld" : spawnLevel == 6356 ? "minecraft:the_nether" : spawnLevel == 3630 ? "minecraft:the_end" : null;
		if (dimension == null)
			return;
		ResourceKey<Level> destinationType = ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation(dimension));
		if (_player.f_19853_.m_46472_() == destinationType)
			return;
		ServerLevel nextLevel = _player.f_8924_.m_129880_(destinationType);
		// A named dimension the server does not have leaves the player where it is, with no
		// variables changed.
		if (nextLevel == null)
			return;
		// On level 3, the wip dimension, the nether and the end, the player keeps its current
		// coordinates.
		double x = _player.m_20185_();
		double y = _player.m_20186_();
		double z = _player.m_20189_();
		if (spawnLevel == 9999) {
			x = vars.savedX;
			y = vars.savedY;
			z = vars.savedZ;
		} else if (spawnLevel == 0 || spawnLevel == 1 || spawnLevel == 2) {
			// The arrival point LocalModTPProcProcedure snaps to while isSpawning is set: 7, 8, 7
			// on level 1 and 3, 8, 3 on levels 0 and 2.
			final double _spawn = spawnLevel == 1 ? 7 : 3;
			// isSpawning and the spawn point are set and synced before the move, so the snap is
			// ready on arrival.
			entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.isSpawning = true;
				capability.spawnX = _spawn;
				capability.spawnY = 8;
				capability.spawnZ = _spawn;
				capability.syncPlayerVariables(entity);
			});
			x = _spawn;
			y = 8;
			z = _spawn;
		}
		if (spawnLevel != 0 && spawnLevel != 1 && spawnLevel != 2) {
			// No snap point to clear the noclip's glitch overlay: the arrival clears it.
			entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.showGlitchOverlay = false;
				capability.syncPlayerVariables(entity);
			});
		}
		// The player's rotation is kept across the move.
		_player.m_8999_(nextLevel, x, y, z, _player.m_146908_(), _player.m_146909_());
	}
}
