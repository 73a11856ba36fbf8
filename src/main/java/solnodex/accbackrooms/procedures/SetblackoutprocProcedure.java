/*
 * Copies the command's double argument named "ticks" into the world's blackout_num map variable,
 * then calls syncData on the map variables.
 */
package solnodex.accbackrooms.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;

import solnodex.accbackrooms.network.AccbackroomsModVariables;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.level.LevelAccessor;

public class SetblackoutprocProcedure {
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments) {
		AccbackroomsModVariables.MapVariables.get(world).blackout_num = DoubleArgumentType.getDouble(arguments, "ticks");
		// The sync runs after the assignment so that it carries the new blackout_num value.
		AccbackroomsModVariables.MapVariables.get(world).syncData(world);
	}
}
