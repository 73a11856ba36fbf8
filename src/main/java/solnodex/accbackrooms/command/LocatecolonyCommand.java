/*
 * Registers the locatecolony command with two literal branches, level0_manila and level1_meg, each
 * runnable bare or with a free-text tail. All four handlers turn the raw command line into a map
 * of numbered words. They pass that map with the server level to LocatecolonyProcProcedure, so the
 * branch name reaches the procedure only as the word under key "0".
 */
package solnodex.accbackrooms.command;

import com.mojang.brigadier.arguments.StringArgumentType;

import solnodex.accbackrooms.procedures.LocatecolonyProcProcedure;

import java.util.HashMap;

import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class LocatecolonyCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher().register(Commands.m_82127_("locatecolony")
				.then(Commands.m_82127_("level0_manila")
						.then(Commands.m_82129_("arguments", StringArgumentType.greedyString()).executes(arguments -> {
							ServerLevel world = arguments.getSource().m_81372_();
							double x = arguments.getSource().m_81371_().m_7096_();
							double y = arguments.getSource().m_81371_().m_7098_();
							double z = arguments.getSource().m_81371_().m_7094_();
							Entity entity = arguments.getSource().m_81373_();
							if (entity == null)
								entity = FakePlayerFactory.getMinecraft(world);
							entity.m_6350_();
							final HashMap<String, String> cmdparams = new HashMap<String, String>();
							{
								// index starts at -1 so the first word, the command name, is
								// dropped. For "locatecolony level0_manila a b" the map becomes
								// 0=level0_manila, 1=a, 2=b, and keys stay unique because index
								// rises once per word.
								int index = -1;
								// getInput gives the whole typed line, not just this node's
								// argument. Splitting on runs of whitespace collapses repeated
								// spaces, so "a   b" still yields two words.
								for (String param : arguments.getInput().split("\\s+")) {
									if (index >= 0)
										cmdparams.put(Integer.toString(index), param);
									index++;
								}
							}
							// The same map shape is built in all four handlers, so one procedure
							// serves every branch and form.
							LocatecolonyProcProcedure.execute(world, cmdparams);
							return 0;
						}))
						.executes(arguments -> {
							ServerLevel world = arguments.getSource().m_81372_();
							double x = arguments.getSource().m_81371_().m_7096_();
							double y = arguments.getSource().m_81371_().m_7098_();
							double z = arguments.getSource().m_81371_().m_7094_();
							Entity entity = arguments.getSource().m_81373_();
							if (entity == null)
								entity = FakePlayerFactory.getMinecraft(world);
							entity.m_6350_();
							final HashMap<String, String> cmdparams = new HashMap<String, String>();
							{
								int index = -1;
								for (String param : arguments.getInput().split("\\s+")) {
									if (index >= 0)
										cmdparams.put(Integer.toString(index), param);
									index++;
								}
							}
							LocatecolonyProcProcedure.execute(world, cmdparams);
							return 0;
						}))
				.then(Commands.m_82127_("level1_meg")
						.then(Commands.m_82129_("arguments", StringArgumentType.greedyString()).executes(arguments -> {
							ServerLevel world = arguments.getSource().m_81372_();
							double x = arguments.getSource().m_81371_().m_7096_();
							double y = arguments.getSource().m_81371_().m_7098_();
							double z = arguments.getSource().m_81371_().m_7094_();
							Entity entity = arguments.getSource().m_81373_();
							if (entity == null)
								entity = FakePlayerFactory.getMinecraft(world);
							entity.m_6350_();
							final HashMap<String, String> cmdparams = new HashMap<String, String>();
							{
								int index = -1;
								for (String param : arguments.getInput().split("\\s+")) {
									if (index >= 0)
										cmdparams.put(Integer.toString(index), param);
									index++;
								}
							}
							// For "locatecolony level1_meg x" the map is 0=level1_meg, 1=x.
							LocatecolonyProcProcedure.execute(world, cmdparams);
							return 0;
						}))
						.executes(arguments -> {
							ServerLevel world = arguments.getSource().m_81372_();
							double x = arguments.getSource().m_81371_().m_7096_();
							double y = arguments.getSource().m_81371_().m_7098_();
							double z = arguments.getSource().m_81371_().m_7094_();
							Entity entity = arguments.getSource().m_81373_();
							if (entity == null)
								entity = FakePlayerFactory.getMinecraft(world);
							entity.m_6350_();
							final HashMap<String, String> cmdparams = new HashMap<String, String>();
							{
								int index = -1;
								for (String param : arguments.getInput().split("\\s+")) {
									if (index >= 0)
										cmdparams.put(Integer.toString(index), param);
									index++;
								}
							}
							LocatecolonyProcProcedure.execute(world, cmdparams);
							return 0;
						})));
	}
}
