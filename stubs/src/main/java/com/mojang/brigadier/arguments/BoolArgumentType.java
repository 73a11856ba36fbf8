// Stands in for Brigadier's BoolArgumentType.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class BoolArgumentType implements ArgumentType<Boolean> {
	public static BoolArgumentType bool() {
		return new BoolArgumentType();
	}

	public static boolean getBool(CommandContext<?> ctx, String name) {
		return ctx.getArgument(name, Boolean.class);
	}

	/**
	 * Takes a word array where Brigadier's parse takes a StringReader.
	 */
	public Parsed<Boolean> parse(String[] words, int start) throws CommandSyntaxException {
		if (!words[start].equals("true") && !words[start].equals("false"))
			throw new CommandSyntaxException("Invalid boolean, expected true or false but found '" + words[start] + "'");
		return new Parsed<>(Boolean.parseBoolean(words[start]), 1);
	}
}
