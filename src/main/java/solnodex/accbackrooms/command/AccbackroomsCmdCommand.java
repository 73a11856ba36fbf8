/*
 * Registers the accbackrooms command, which hands the server level and the calling entity to
 * AccbackroomsCmdProcProcedure.
 */
package solnodex.accbackrooms.command;

import solnodex.accbackrooms.procedures.AccbackroomsCmdProcProcedure;

import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class AccbackroomsCmdCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		// Only sources for which m_6761_(1) holds can run it, and the command always reports 0
		// whatever the procedure does.
		event.getDispatcher().register(Commands.m_82127_("accbackrooms").requires(s -> s.m_6761_(1)).executes(arguments -> {
			ServerLevel world = arguments.getSource().m_81372_();
			double x = arguments.getSource().m_81371_().m_7096_();
			double y = arguments.getSource().m_81371_().m_7098_();
			double z = arguments.getSource().m_81371_().m_7094_();
			Entity entity = arguments.getSource().m_81373_();
			// A console or command block has no entity, so a Forge fake player for this level is
			// used instead, and the procedure never receives null.
			if (entity == null)
				entity = FakePlayerFactory.getMinecraft(world);
			entity.m_6350_();
			AccbackroomsCmdProcProcedure.execute(world, entity);
			return 0;
		}));
	}
}
