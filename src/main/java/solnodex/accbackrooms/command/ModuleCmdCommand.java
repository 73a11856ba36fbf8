/*
 * Registers the server command "regenmodule", in a bare form and in a form followed by free text,
 * and hands the command's level and entity to ModuleCmdProcProcedure. Forge calls the static
 * subscriber below when it fires RegisterCommandsEvent. The two executes bodies are identical, so
 * the trailing text never changes what the procedure receives.
 */
package solnodex.accbackrooms.command;

import com.mojang.brigadier.arguments.StringArgumentType;

import solnodex.accbackrooms.procedures.ModuleCmdProcProcedure;

import net.minecraft.commands.Commands;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class ModuleCmdCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		// Only sources that pass the requires predicate (called with 1) see or run this node. The
		// greedy "arguments" child takes the rest of the line, so "regenmodule a b c" matches with
		// one argument, "a b c".
		event.getDispatcher()
				.register(
						Commands.m_82127_("regenmodule").requires(s -> s.m_6761_(1))
								.then(
										Commands.m_82129_("arguments", StringArgumentType.greedyString())
												.executes(arguments -> {
													ServerLevel world = arguments.getSource().m_81372_();
													double x = arguments.getSource().m_81371_().m_7096_();
													double y = arguments.getSource().m_81371_().m_7098_();
													double z = arguments.getSource().m_81371_().m_7094_();
													Entity entity = arguments.getSource().m_81373_();
													// A source without an entity, such as the server
													// console, gets a fake player for this level, so
													// neither the direction read nor the procedure sees
													// null.
													if (entity == null)
														entity = FakePlayerFactory.getMinecraft(world);
													Direction direction = entity.m_6350_();
													java.util.HashMap<String, String> cmdparams = new java.util.HashMap<>();
													int _index = -1;
													// The whole input is split on whitespace and the
													// first token is skipped, so "regenmodule x y"
													// yields {"0": "x", "1": "y"}.
													for (String _suffix : arguments.getInput().split("\\s+")) {
														if (_index >= 0)
															cmdparams.put(Integer.toString(_index), _suffix);
														_index++;
													}

													ModuleCmdProcProcedure.execute(world, entity);
													return 0;
												})
								)
								.executes(arguments -> {
									ServerLevel world = arguments.getSource().m_81372_();
									double x = arguments.getSource().m_81371_().m_7096_();
									double y = arguments.getSource().m_81371_().m_7098_();
									double z = arguments.getSource().m_81371_().m_7094_();
									Entity entity = arguments.getSource().m_81373_();
									if (entity == null)
										entity = FakePlayerFactory.getMinecraft(world);
									Direction direction = entity.m_6350_();
									java.util.HashMap<String, String> cmdparams = new java.util.HashMap<>();
									int _index = -1;
									for (String _suffix : arguments.getInput().split("\\s+")) {
										if (_index >= 0)
											cmdparams.put(Integer.toString(_index), _suffix);
										_index++;
									}

									ModuleCmdProcProcedure.execute(world, entity);
									return 0;
								})
				);
	}
}
