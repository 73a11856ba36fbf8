// Stands in for Brigadier's DoubleArgumentType.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class DoubleArgumentType implements ArgumentType<Double> {
	public static DoubleArgumentType doubleArg() {
		return new DoubleArgumentType();
	}

	public static double getDouble(CommandContext<?> ctx, String name) {
		return ctx.getArgument(name, Double.class);
	}

	public Parsed<Double> parse(String[] words, int start) throws CommandSyntaxException {
		try {
			// Accepts NaN, Infinity and 1e5, which Brigadier's digit-only reader rejects.
			return new Parsed<>(Double.parseDouble(words[start]), 1);
		} catch (NumberFormatException e) {
			throw new CommandSyntaxException("Invalid double '" + words[start] + "'");
		}
	}
}
