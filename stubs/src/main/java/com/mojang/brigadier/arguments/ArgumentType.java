// Stands in for Brigadier's ArgumentType: parses one argument from the words left on the line.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

public interface ArgumentType<T> {
	/** Reads its value from words[start..]; returns the value and how many words it took. */
	Parsed<T> parse(String[] words, int start) throws CommandSyntaxException;

	record Parsed<T>(T value, int words) {
	}
}
