package solnodex.accbackrooms.procedures;

import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import solnodex.accbackrooms.init.AccbackroomsModBlocks;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.coordinates.BlockPosArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;

/**
 * /noclippable pos random [level]: places a noclipable block at pos and writes what
 * NoclipBlockTickProcProcedure reads into its block entity.
 */
public class NoclippableCmdProcProcedure {
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments) throws CommandSyntaxException {
		BlockPos pos = BlockPosArgument.m_118242_(arguments, "pos");
		// The block goes in first so its block entity exists for the writes below. If there is no
		// block entity, the command stops with only the block placed.
		world.m_7731_(pos, AccbackroomsModBlocks.NOCLIPABLE_BLOCK.get().m_49966_(), 3);
		BlockEntity _blockEntity = world.m_7702_(pos);
		if (_blockEntity == null)
			return;
		_blockEntity.getPersistentData().m_128379_("randomNoclip", BoolArgumentType.getBool(arguments, "random"));
		// Brigadier throws IllegalArgumentException for an argument the matched form doesn't have.
		// That exception is how the form without a level is told apart.
		try {
			_blockEntity.getPersistentData().m_128347_("levelNoclip", DoubleArgumentType.getDouble(arguments, "level"));
		} catch (IllegalArgumentException e) {
			// The short form has no level; the key stays unwritten.
		}
	}
}
