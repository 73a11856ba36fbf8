// Stands in for Brigadier's LiteralCommandNode.
package com.mojang.brigadier.tree;

import java.util.function.Predicate;

import com.mojang.brigadier.Command;

public class LiteralCommandNode<S> extends CommandNode<S> {
	/**
	 * Takes no redirect, modifier or fork, unlike Brigadier's.
	 */
	public LiteralCommandNode(String name, Command<S> command, Predicate<S> requirement) {
		super(name, null, command, requirement);
	}
}
