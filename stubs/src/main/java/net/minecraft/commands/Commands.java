// Stands in for the host's Commands: the dispatcher the mod's commands register into.
package net.minecraft.commands;

import com.mojang.brigadier.CommandDispatcher;
import java.util.List;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.registries.ForgeRegistries;

public class Commands {
	private final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();

	// The one vanilla command a job depends on: effect clear <@s|@a|name> <effect>.
	public Commands() {
		// Unlike the host, no permission level is required, and any word starting with @ other
		// than @s selects every player, where the host parses full selectors.
		dispatcher.register(m_82127_("effect").then(m_82127_("clear").then(m_82129_("args", StringArgumentType.greedyString()).executes(ctx -> {
			String[] a = StringArgumentType.getString(ctx, "args").split(" ");
			CommandSourceStack src = ctx.getSource();
			MobEffect effect = a.length < 2 ? null : ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation(a[1]));
			int n = 0;
			if (effect != null)
				for (Entity e : a[0].equals("@s") ? List.of(src.m_81373_()) : List.copyOf(src.m_81377_().m_6846_().players))
					if ((a[0].startsWith("@") || e.m_7755_().getString().equals(a[0])) && e instanceof LivingEntity l && l.m_21195_(effect))
						n++;
			// Returns 0 when nothing is cleared, where the host reports a failure.
			return n;
		}))));
	}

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
