/*
 * Handles a locate command by broadcasting one structure's position, chosen by the first command
 * argument, to the server's player list. The position comes from cell indices stored in map
 * variables, and nothing is sent on the client side.
 */
package solnodex.accbackrooms.procedures;

import solnodex.accbackrooms.network.AccbackroomsModVariables;

import java.util.HashMap;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.server.ServerLifecycleHooks;

public class LocatecolonyProcProcedure {
	public static void execute(LevelAccessor world, HashMap cmdparams) {
		if (cmdparams == null)
			return;
		// A missing "0" key yields an empty string, which matches neither name, so nothing is
		// sent. Example: ManilaX 3 and ManilaZ -2 print 104 and -50.
		if (("level0_manila").equals((cmdparams.containsKey("0") ? cmdparams.get("0").toString() : ""))) {
			if (!world.m_5776_()) {
				MinecraftServer _mcserv = ServerLifecycleHooks.getCurrentServer();
				if (_mcserv != null)
					_mcserv.m_6846_().m_240416_(Component.m_237113_(("Manila Position: \u00A7c" + (((AccbackroomsModVariables.MapVariables.get(world).ManilaX) * 30) + 14) + "\u00A7f, \u00A79" + (((AccbackroomsModVariables.MapVariables.get(world).ManilaZ) * 30) + 10))), false);
			}
		}
		if (("level1_meg").equals((cmdparams.containsKey("0") ? cmdparams.get("0").toString() : ""))) {
			if (!world.m_5776_()) {
				MinecraftServer _mcserv = ServerLifecycleHooks.getCurrentServer();
				if (_mcserv != null)
					_mcserv.m_6846_().m_240416_(Component.m_237113_(("M.E.G. Position: \u00A7c" + AccbackroomsModVariables.MapVariables.get(world).MegX * 15 + "\u00A7f, \u00A79" + AccbackroomsModVariables.MapVariables.get(world).MegZ * 15)), false);
			}
		}
	}
}
