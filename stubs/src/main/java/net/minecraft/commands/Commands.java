// Stands in for the host's Commands: the dispatcher the mod's commands register into.
package net.minecraft.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.network.chat.Component;

public class Commands {
	private final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();

	public static LiteralArgumentBuilder<CommandSourceStack> m_82127_(String name) {
		return LiteralArgumentBuilder.literal(name);
	}

	public static <T> RequiredArgumentBuilder<CommandSourceStack, T> m_82129_(String name, ArgumentType<T> type) {
		return RequiredArgumentBuilder.argument(name, type);
	}

	public CommandDispatcher<CommandSourceStack> m_82094_() {
		return dispatcher;
	}

	/** performPrefixedCommand: runs a command line, with or without its slash; failures are told to the source. */
	public int m_230957_(CommandSourceStack src, String cmd) {
		String line = cmd.startsWith("/") ? cmd.substring(1) : cmd;
		try {
			return dispatcher.execute(line, src);
		} catch (CommandSyntaxException e) {
			src.m_81352_(Component.m_237113_(e.getMessage() + ": " + line));
			return 0;
		}
	}
}
