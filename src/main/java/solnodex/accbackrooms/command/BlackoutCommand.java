/*
 * Registers the blackout command tree with four subcommands: set with a numeric ticks argument,
 * switch, time and state. Each subcommand calls its own procedure with the server level. Only set
 * also passes the command context, from which its procedure can read the parsed ticks value. Every
 * branch resolves the caller's entity, falls back to a fake player if there is none, and returns
 * 0.
 */
package solnodex.accbackrooms.command;

import com.mojang.brigadier.arguments.DoubleArgumentType;

import solnodex.accbackrooms.procedures.SetblackoutprocProcedure;
import solnodex.accbackrooms.procedures.StateblackoutprocProcedure;
import solnodex.accbackrooms.procedures.SwitchblackoutprocProcedure;
import solnodex.accbackrooms.procedures.TimeblackoutprocProcedure;

import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class BlackoutCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher().register(Commands.m_82127_("blackout")
				.then(Commands.m_82127_("set")
						.then(Commands.m_82129_("ticks", DoubleArgumentType.doubleArg()).executes(arguments -> {
							ServerLevel world = arguments.getSource().m_81372_();
							double x = arguments.getSource().m_81371_().m_7096_();
							double y = arguments.getSource().m_81371_().m_7098_();
							double z = arguments.getSource().m_81371_().m_7094_();
							Entity entity = arguments.getSource().m_81373_();
							// The fake-player fallback keeps the call on entity from failing when
							// the command comes from the console or a command block.
							if (entity == null)
								entity = FakePlayerFactory.getMinecraft(world);
							entity.m_6350_();
							// The whole context is passed rather than a number, so the procedure
							// must read the argument under the exact name "ticks".
							SetblackoutprocProcedure.execute(world, arguments);
							return 0;
						})))
				.then(Commands.m_82127_("switch").executes(arguments -> {
					ServerLevel world = arguments.getSource().m_81372_();
					double x = arguments.getSource().m_81371_().m_7096_();
					double y = arguments.getSource().m_81371_().m_7098_();
					double z = arguments.getSource().m_81371_().m_7094_();
					Entity entity = arguments.getSource().m_81373_();
					if (entity == null)
						entity = FakePlayerFactory.getMinecraft(world);
					entity.m_6350_();
					// Switch, time and state take no arguments and are given only the level, not
					// the entity or the position.
					SwitchblackoutprocProcedure.execute(world);
					return 0;
				})).then(Commands.m_82127_("time").executes(arguments -> {
					ServerLevel world = arguments.getSource().m_81372_();
					double x = arguments.getSource().m_81371_().m_7096_();
					double y = arguments.getSource().m_81371_().m_7098_();
					double z = arguments.getSource().m_81371_().m_7094_();
					Entity entity = arguments.getSource().m_81373_();
					if (entity == null)
						entity = FakePlayerFactory.getMinecraft(world);
					entity.m_6350_();
					TimeblackoutprocProcedure.execute(world);
					return 0;
				})).then(Commands.m_82127_("state").executes(arguments -> {
					ServerLevel world = arguments.getSource().m_81372_();
					double x = arguments.getSource().m_81371_().m_7096_();
					double y = arguments.getSource().m_81371_().m_7098_();
					double z = arguments.getSource().m_81371_().m_7094_();
					Entity entity = arguments.getSource().m_81373_();
					if (entity == null)
						entity = FakePlayerFactory.getMinecraft(world);
					entity.m_6350_();
					StateblackoutprocProcedure.execute(world);
					return 0;
				})));
	}
}
