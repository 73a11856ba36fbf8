// Stands in for the host's BlockPosArgument.
package net.minecraft.commands.arguments.coordinates;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.world.phys.Vec3;

public class BlockPosArgument implements ArgumentType<Coordinates> {
	public static BlockPosArgument m_118239_() {
		return new BlockPosArgument();
	}

	/** getLoadedBlockPos */
	public static BlockPos m_118242_(CommandContext<CommandSourceStack> ctx, String name) throws CommandSyntaxException {
		// Unlike the host, the position is not checked for being loaded or inside the world.
		return ctx.getArgument(name, Coordinates.class).m_119568_(ctx.getSource());
	}

	public Parsed<Coordinates> parse(String[] words, int start) throws CommandSyntaxException {
		if (words.length < start + 3)
			throw new CommandSyntaxException("Incomplete (expected 3 coordinates)");
		double[] value = new double[3];
		boolean[] relative = new boolean[3];
		for (int i = 0; i < 3; i++) {
			String w = words[start + i];
			relative[i] = w.startsWith("~");
			String n = relative[i] ? w.substring(1) : w;
			try {
				value[i] = n.isEmpty() ? 0 : relative[i] ? Double.parseDouble(n) : Integer.parseInt(n) + 0.5;
			} catch (NumberFormatException e) {
				throw new CommandSyntaxException("Invalid integer '" + w + "'");
			}
		}
		return new Parsed<>(source -> {
			Vec3 at = source.m_81371_();
			return new Vec3(value[0] + (relative[0] ? at.f_82479_ : 0), value[1] + (relative[1] ? at.f_82480_ : 0), value[2] + (relative[2] ? at.f_82481_ : 0));
		}, 3);
	}
}
