/*
 * Reports a player's stored mod state as seven chat lines: a header, then values read from the
 * player's capability, each formatted for display. A line is sent through the current server only
 * when world.m_5776_() is false and a server is running. Each value fetches the capability again
 * and falls back to a fresh PlayerVariables when it is absent, so an entity without it shows the
 * defaults instead of failing.
 */
package solnodex.accbackrooms.procedures;

import solnodex.accbackrooms.network.AccbackroomsModVariables;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.server.ServerLifecycleHooks;

public class AccbackroomsCmdProcProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		// A null entity returns before any line is sent, because every value below is read from
		// it.
		if (entity == null)
			return;
		if (!world.m_5776_()) {
			MinecraftServer _server = ServerLifecycleHooks.getCurrentServer();
			// Each line checks for a server on its own, so a missing server skips that line while
			// the later lines still try.
			if (_server != null)
				_server.m_6846_().m_240416_(Component.m_237113_("\u00A7aCurrent Accurate Backrooms Mod State"), false);
		}
		if (!world.m_5776_()) {
			MinecraftServer _server = ServerLifecycleHooks.getCurrentServer();
			// The ternary-free orElse means a missing capability prints the default
			// playerBackrooms value rather than throwing.
			if (_server != null)
				_server.m_6846_().m_240416_(
						Component.m_237113_("Is Player in Backrooms: \u00A7e" + (entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AccbackroomsModVariables.PlayerVariables())).playerBackrooms),
						false);
		}
		if (!world.m_5776_()) {
			MinecraftServer _server = ServerLifecycleHooks.getCurrentServer();
			// The buffer is divided by 20.0 before " seconds" is appended, so a stored 100 reads
			// as 5.0.
			if (_server != null)
				_server.m_6846_().m_240416_(
						Component.m_237113_("Timer Buffer: " + (entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AccbackroomsModVariables.PlayerVariables())).level0buzzTimer / 20.0 + " \u00A7aseconds"),
						false);
		}
		if (!world.m_5776_()) {
			MinecraftServer _server = ServerLifecycleHooks.getCurrentServer();
			if (_server != null)
				_server.m_6846_()
						.m_240416_(Component.m_237113_("Level: " + (entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AccbackroomsModVariables.PlayerVariables())).playerLevel), false);
		}
		if (!world.m_5776_()) {
			MinecraftServer _server = ServerLifecycleHooks.getCurrentServer();
			// Rounds to two decimals: a sanity of 73.456 becomes 7345.6, rounds to 7346 and prints
			// as 73.46.
			if (_server != null)
				_server.m_6846_().m_240416_(
						Component.m_237113_("Sanity: " + Math.round((entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AccbackroomsModVariables.PlayerVariables())).realPlayerSanity * 100.0) / 100.0),
						false);
		}
		if (!world.m_5776_()) {
			MinecraftServer _server = ServerLifecycleHooks.getCurrentServer();
			// Reads the capability once per coordinate and gives x, y and z separate section-sign
			// colour codes.
			if (_server != null)
				_server.m_6846_().m_240416_(Component.m_237113_("Generation Buffer: \u00A7c" + (entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AccbackroomsModVariables.PlayerVariables())).entitySpawnX
						+ "\u00A7f, \u00A7a" + (entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AccbackroomsModVariables.PlayerVariables())).entitySpawnY + "\u00A7f, \u00A79"
						+ (entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AccbackroomsModVariables.PlayerVariables())).entitySpawnZ), false);
		}
		if (!world.m_5776_()) {
			MinecraftServer _server = ServerLifecycleHooks.getCurrentServer();
			// Uses the same conversion as the timer buffer, so a stored 30 shows as 1.5.
			if (_server != null)
				_server.m_6846_().m_240416_(Component.m_237113_("Suffocating Timer: " + (entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AccbackroomsModVariables.PlayerVariables())).noclipSuffocatingTimer / 20.0 + " \u00A7aseconds"),
						false);
		}
	}
}
