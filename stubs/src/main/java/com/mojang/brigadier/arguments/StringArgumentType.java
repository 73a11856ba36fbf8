// Stands in for Brigadier's StringArgumentType (greedy form only).
package com.mojang.brigadier.arguments;

import java.util.Arrays;

import com.mojang.brigadier.context.CommandContext;

public class StringArgumentType implements ArgumentType<String> {
	public static StringArgumentType greedyString() {
		return new StringArgumentType();
	}

	public static String getString(CommandContext<?> ctx, String name) {
		return ctx.getArgument(name, String.class);
	}

	public Parsed<String> parse(String[] words, int start) {
		// Rejoins words with single spaces; Brigadier's greedy string keeps spacing as typed.
		return new Parsed<>(String.join(" ", Arrays.copyOfRange(words, start, words.length)), words.length - start);
	}
}
