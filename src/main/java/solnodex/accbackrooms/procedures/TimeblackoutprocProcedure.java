/*
 * On the server side only, broadcasts to all players a message giving blackout_num divided by 20,
 * which turns a tick count into seconds (1200 gives 60).
 */
package solnodex.accbackrooms.procedures;

import solnodex.accbackrooms.network.AccbackroomsModVariables;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.server.ServerLifecycleHooks;

public class TimeblackoutprocProcedure {
	public static void execute(LevelAccessor world) {
		if (!world.m_5776_()) {
			MinecraftServer _mcserv = ServerLifecycleHooks.getCurrentServer();
			// The null check covers the case where no server is running. The false argument sends
			// the text as a chat message rather than as an overlay, and the section-sign
			// formatting code colours the word seconds.
			if (_mcserv != null)
				_mcserv.m_6846_().m_240416_(Component.m_237113_(("Time before switch Blackout State: " + (AccbackroomsModVariables.MapVariables.get(world).blackout_num / 20) + " \u00A7aseconds")), false);
		}
	}
}
