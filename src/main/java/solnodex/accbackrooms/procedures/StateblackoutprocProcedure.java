/*
 * When world.m_5776_() is false and a current server exists, sends "Blackout State: " to the
 * server's player list through m_240416_, followed by the §e formatting code and the
 * blackout_state map variable; otherwise it does nothing.
 */
package solnodex.accbackrooms.procedures;

import solnodex.accbackrooms.network.AccbackroomsModVariables;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.server.ServerLifecycleHooks;

public class StateblackoutprocProcedure {
	public static void execute(LevelAccessor world) {
		if (!world.m_5776_()) {
			MinecraftServer _mcserv = ServerLifecycleHooks.getCurrentServer();
			if (_mcserv != null)
				_mcserv.m_6846_().m_240416_(Component.m_237113_("Blackout State: §e" + AccbackroomsModVariables.MapVariables.get(world).blackout_state),
						false);
		}
	}
}
