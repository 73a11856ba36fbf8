// Stands in for Brigadier's CommandDispatcher: walks the tree word by word, then runs the last node's command.
package com.mojang.brigadier;

import java.util.HashMap;
import java.util.Map;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.CommandNode;
import com.mojang.brigadier.tree.LiteralCommandNode;

public class CommandDispatcher<S> {
	private final CommandNode<S> root = new CommandNode<>("", null, null, s -> true);

	public LiteralCommandNode<S> register(LiteralArgumentBuilder<S> command) {
		LiteralCommandNode<S> node = command.build();
		root.addChild(node);
		return node;
	}

	public int execute(String input, S source) throws CommandSyntaxException {
		// Brigadier reads input character by character; this splits on whitespace, so quoted text
		// never forms one argument.
		String[] words = input.trim().split("\\s+");
		Map<String, Object> args = new HashMap<>();
		CommandNode<S> node = root;
		int i = 0;
		while (i < words.length) {
			CommandNode<S> next = null;
			for (CommandNode<S> child : node.children.values()) {
				if (!child.requirement.test(source))
					continue;
				if (child.type == null) {
					if (child.name.equals(words[i])) {
						next = child;
						i++;
						break;
					}
				} else {
					try {
						ArgumentType.Parsed<?> parsed = child.type.parse(words, i);
						args.put(child.name, parsed.value());
						next = child;
						i += parsed.words();
						break;
					} catch (CommandSyntaxException | RuntimeException e) {
						if (node.children.size() == 1)
							throw e instanceof CommandSyntaxException c ? c : new CommandSyntaxException(e.getMessage());
					}
				}
			}
			if (next == null)
				throw new CommandSyntaxException(node == root ? "Unknown command" : "Incorrect argument for command");
			node = next;
		}
		if (node.command == null)
			throw new CommandSyntaxException("Unknown or incomplete command");
		return node.command.run(new CommandContext<>(source, input.trim(), args));
	}
}
