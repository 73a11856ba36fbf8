/*
 * Registers the server command "noclip" with ten subcommand words: surface, nether, end, wip, fun
 * and level_0 to level_3. Each word can be used bare or followed by free text. Each of the twenty
 * executes bodies does the same work: it resolves the acting entity and substitutes a fake player
 * when the source has none. It then splits the full typed input on whitespace into a map keyed
 * "0", "1" and so on, skipping the first token, and passes the entity and the map to
 * NoclipCmdProcProcedure. The subcommand word reaches the procedure only as the map's "0" entry.
 */
package solnodex.accbackrooms.command;

import com.mojang.brigadier.arguments.StringArgumentType;

import solnodex.accbackrooms.procedures.NoclipCmdProcProcedure;

import net.minecraft.commands.Commands;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class NoclipCmdCommand {
	/**
	 * Runs each time Forge fires RegisterCommandsEvent for a dispatcher being built. It keeps no
	 * state, so the whole tree is rebuilt from scratch on every call.
	 */
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		// The root literal has no executes of its own, so Brigadier reports a bare "noclip" as
		// incomplete. The requires predicate (called with 1) is checked before any subcommand, so
		// sources that fail it can neither see nor run any of the ten.
		event.getDispatcher()
				.register(
						Commands.m_82127_("noclip").requires(s -> s.m_6761_(1))
								.then(
										Commands.m_82127_("surface")
												.then(
														Commands.m_82129_("arguments", StringArgumentType.greedyString())
																.executes(arguments -> {
																	// world is fetched first because the fallback below
																	// needs a level to build the fake player for.
																	ServerLevel world = arguments.getSource().m_81372_();
																	double x = arguments.getSource().m_81371_().m_7096_();
																	double y = arguments.getSource().m_81371_().m_7098_();
																	double z = arguments.getSource().m_81371_().m_7094_();
																	Entity entity = arguments.getSource().m_81373_();
																	// Sources without an entity, such as the server
																	// console or a command block, leave entity null
																	// here. A fake player then stands in, and the
																	// procedure acts on that fake player rather than on
																	// any real one.
																	if (entity == null)
																		entity = FakePlayerFactory.getMinecraft(world);
																	// The fallback has to come before this read, which
																	// would throw on a null entity.
																	Direction direction = entity.m_6350_();
																	// The map's keys are token positions written as
																	// decimal strings. HashMap keeps no order, so
																	// entries must be looked up by key, not iterated in
																	// sequence.
																	java.util.HashMap<String, String> cmdparams = new java.util.HashMap<>();
																	// Starting at -1 drops the first token, which is
																	// "noclip" when typed directly, and numbering starts
																	// at "0" on the next one.
																	int _index = -1;
																	// For "noclip surface a b" the tokens are noclip,
																	// surface, a and b, giving {"0": "surface", "1":
																	// "a", "2": "b"}. The greedy argument's own parsed
																	// value is never read, only the raw input line.
																	for (String _suffix : arguments.getInput().split("\\s+")) {
																		if (_index >= 0)
																			cmdparams.put(Integer.toString(_index), _suffix);
																		_index++;
																	}

																	// Any exception the procedure throws leaves this
																	// lambda and goes back to whatever invoked the
																	// dispatcher.
																	NoclipCmdProcProcedure.execute(entity, cmdparams);
																	// Brigadier hands back the constant 0 as the
																	// command's result whatever the procedure did, so an
																	// execute store records 0 on every run.
																	return 0;
																})
												)
												.executes(arguments -> {
													// For the bare form "noclip surface" the split gives
													// noclip and surface, so the map holds only {"0":
													// "surface"} and has no key "1".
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

													NoclipCmdProcProcedure.execute(entity, cmdparams);
													return 0;
												})
								)
								.then(
										Commands.m_82127_("nether")
												.then(
														Commands.m_82129_("arguments", StringArgumentType.greedyString())
																.executes(arguments -> {
																	// For "noclip nether a   b" the greedy text is "a
																	// b", but splitting on runs of whitespace merges the
																	// spaces. The map therefore gets "1": "a" and "2":
																	// "b" with no empty entries.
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

																	NoclipCmdProcProcedure.execute(entity, cmdparams);
																	return 0;
																})
												)
												.executes(arguments -> {
													// Bare "noclip nether" yields just {"0": "nether"}.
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

													NoclipCmdProcProcedure.execute(entity, cmdparams);
													return 0;
												})
								)
								.then(
										Commands.m_82127_("end")
												.then(
														Commands.m_82129_("arguments", StringArgumentType.greedyString())
																.executes(arguments -> {
																	// This branch is reached only when text follows
																	// "end" after one space. That text may hold further
																	// spaces, since the greedy string takes the rest of
																	// the line.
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
																	// Tokens are numbered by position in the whole typed
																	// line, not within the greedy argument, so in
																	// "noclip end x" the word x lands at key "1", not
																	// "0".
																	for (String _suffix : arguments.getInput().split("\\s+")) {
																		if (_index >= 0)
																			cmdparams.put(Integer.toString(_index), _suffix);
																		_index++;
																	}

																	NoclipCmdProcProcedure.execute(entity, cmdparams);
																	return 0;
																})
												)
												.executes(arguments -> {
													// Bare "noclip end" yields just {"0": "end"}.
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

													NoclipCmdProcProcedure.execute(entity, cmdparams);
													return 0;
												})
								)
								.then(
										Commands.m_82127_("wip")
												.then(
														Commands.m_82129_("arguments", StringArgumentType.greedyString())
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
																	// Once _index reaches 0, each pass adds exactly one
																	// entry, so a line of n tokens yields n - 1 entries.
																	// "noclip wip a" has three tokens and gives two
																	// entries.
																	for (String _suffix : arguments.getInput().split("\\s+")) {
																		if (_index >= 0)
																			cmdparams.put(Integer.toString(_index), _suffix);
																		_index++;
																	}

																	NoclipCmdProcProcedure.execute(entity, cmdparams);
																	return 0;
																})
												)
												.executes(arguments -> {
													// Bare "noclip wip" yields just {"0": "wip"}, the
													// same shape as every other bare subcommand.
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

													NoclipCmdProcProcedure.execute(entity, cmdparams);
													return 0;
												})
								)
								.then(
										Commands.m_82127_("fun")
												.then(
														Commands.m_82129_("arguments", StringArgumentType.greedyString())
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
																		// put never meets a repeated key, because _index
																		// grows by one each pass. A repeated word, as in
																		// "noclip fun fun", still gives two entries, "0" and
																		// "1", both holding "fun".
																		if (_index >= 0)
																			cmdparams.put(Integer.toString(_index), _suffix);
																		_index++;
																	}

																	NoclipCmdProcProcedure.execute(entity, cmdparams);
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

													NoclipCmdProcProcedure.execute(entity, cmdparams);
													return 0;
												})
								)
								.then(
										Commands.m_82127_("level_0")
												.then(
														Commands.m_82129_("arguments", StringArgumentType.greedyString())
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
																	// Only whitespace separates tokens, so "level_0"
																	// reaches the map whole, underscore and digit
																	// included, as key "0".
																	for (String _suffix : arguments.getInput().split("\\s+")) {
																		if (_index >= 0)
																			cmdparams.put(Integer.toString(_index), _suffix);
																		_index++;
																	}

																	NoclipCmdProcProcedure.execute(entity, cmdparams);
																	return 0;
																})
												)
												.executes(arguments -> {
													// Bare "noclip level_0" yields just {"0":
													// "level_0"}.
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

													NoclipCmdProcProcedure.execute(entity, cmdparams);
													return 0;
												})
								)
								.then(
										Commands.m_82127_("level_1")
												.then(
														Commands.m_82129_("arguments", StringArgumentType.greedyString())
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
																		// getInput returns the full line given to the
																		// dispatcher. When noclip runs inside another
																		// command, such as execute ... run, that command's
																		// leading tokens come first and shift every key.
																		if (_index >= 0)
																			cmdparams.put(Integer.toString(_index), _suffix);
																		_index++;
																	}

																	NoclipCmdProcProcedure.execute(entity, cmdparams);
																	return 0;
																})
												)
												.executes(arguments -> {
													// The bare and argument forms are built from the
													// same block. A new subcommand needs both, or one of
													// the two input shapes fails to parse.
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

													NoclipCmdProcProcedure.execute(entity, cmdparams);
													return 0;
												})
								)
								.then(
										Commands.m_82127_("level_2")
												.then(
														Commands.m_82129_("arguments", StringArgumentType.greedyString())
																.executes(arguments -> {
																	ServerLevel world = arguments.getSource().m_81372_();
																	double x = arguments.getSource().m_81371_().m_7096_();
																	double y = arguments.getSource().m_81371_().m_7098_();
																	double z = arguments.getSource().m_81371_().m_7094_();
																	Entity entity = arguments.getSource().m_81373_();
																	if (entity == null)
																		entity = FakePlayerFactory.getMinecraft(world);
																	Direction direction = entity.m_6350_();
																	// A fresh map is created on every execution, so
																	// nothing carries over between runs or between
																	// players.
																	java.util.HashMap<String, String> cmdparams = new java.util.HashMap<>();
																	int _index = -1;
																	for (String _suffix : arguments.getInput().split("\\s+")) {
																		if (_index >= 0)
																			cmdparams.put(Integer.toString(_index), _suffix);
																		_index++;
																	}

																	NoclipCmdProcProcedure.execute(entity, cmdparams);
																	return 0;
																})
												)
												.executes(arguments -> {
													// Bare "noclip level_2" yields just {"0":
													// "level_2"}.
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

													NoclipCmdProcProcedure.execute(entity, cmdparams);
													return 0;
												})
								)
								.then(
										Commands.m_82127_("level_3")
												.then(
														Commands.m_82129_("arguments", StringArgumentType.greedyString())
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

																	// The map is not read again after this call, so any
																	// changes the procedure makes to it are discarded
																	// with the lambda.
																	NoclipCmdProcProcedure.execute(entity, cmdparams);
																	return 0;
																})
												)
												.executes(arguments -> {
													// Bare "noclip level_3" yields just {"0":
													// "level_3"}.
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

													// This is the final branch of the tree, and it
													// returns the same 0 result as the other nineteen.
													NoclipCmdProcProcedure.execute(entity, cmdparams);
													return 0;
												})
								)
				);
	}
}
