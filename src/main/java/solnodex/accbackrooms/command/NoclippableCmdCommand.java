/*
 * Registers a "noclippable" server command that takes a block position "pos" and a boolean
 * "random", with an optional double "level" after them. Both accepted forms pass the world and the
 * whole parsed argument context to NoclippableCmdProcProcedure, which reads those arguments by
 * name. No requires() predicate is attached, so Brigadier lets any source run the command. Both
 * handlers return 0.
 */
package solnodex.accbackrooms.command;

import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.arguments.DoubleArgumentType;

import solnodex.accbackrooms.procedures.NoclippableCmdProcProcedure;

import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.coordinates.BlockPosArgument;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class NoclippableCmdCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		// Both branches under "pos" are named "random", and Brigadier merges children with the
		// same name. The result is one "random" node that can run on its own and also has a
		// "level" child. So "noclippable <pos> <random>" and "noclippable <pos> <random> <level>"
		// both parse.
		event.getDispatcher()
				.register(Commands.m_82127_("noclippable")

						.then(Commands.m_82129_("pos", BlockPosArgument.m_118239_())

								.then(Commands.m_82129_("random", BoolArgumentType.bool())

										.then(Commands.m_82129_("level", DoubleArgumentType.doubleArg())
												.executes(arguments -> {
													ServerLevel world = arguments.getSource().m_81372_();
													double x = arguments.getSource().m_81371_().m_7096_();
													double y = arguments.getSource().m_81371_().m_7098_();
													double z = arguments.getSource().m_81371_().m_7094_();
													// A source without an entity, such as a console,
													// gets a Forge fake player for this world instead.
													// This keeps the following call on entity from ever
													// dereferencing null.
													Entity entity = arguments.getSource().m_81373_();
													if (entity == null)
														entity = FakePlayerFactory.getMinecraft(world);
													entity.m_6350_();

													// The procedure looks arguments up by name, so in
													// this three-argument form the "level" argument is
													// present in the context.
													NoclippableCmdProcProcedure.execute(world, arguments);
													return 0;
												})))

								.then(Commands.m_82129_("random", BoolArgumentType.bool())
										.executes(arguments -> {
											ServerLevel world = arguments.getSource().m_81372_();
											double x = arguments.getSource().m_81371_().m_7096_();
											double y = arguments.getSource().m_81371_().m_7098_();
											double z = arguments.getSource().m_81371_().m_7094_();
											Entity entity = arguments.getSource().m_81373_();
											if (entity == null)
												entity = FakePlayerFactory.getMinecraft(world);
											entity.m_6350_();

											NoclippableCmdProcProcedure.execute(world, arguments);
											return 0;
										}))));

	}
}
