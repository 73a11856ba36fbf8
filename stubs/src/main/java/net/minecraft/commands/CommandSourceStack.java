// Stands in for the host's CommandSourceStack.
package net.minecraft.commands;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class CommandSourceStack {
	private final CommandSource source;
	private final Vec3 pos;
	private final Vec2 rot;
	private final ServerLevel level;
	private final int permission;
	private final String name;
	private final Component display;
	private final MinecraftServer server;
	private final Entity entity;
	private final boolean silent;

	public CommandSourceStack(CommandSource src, Vec3 pos, Vec2 rot, ServerLevel level, int perm, String name, Component display, MinecraftServer server, Entity entity) {
		this(src, pos, rot, level, perm, name, display, server, entity, false);
	}

	private CommandSourceStack(CommandSource src, Vec3 pos, Vec2 rot, ServerLevel level, int perm, String name, Component display, MinecraftServer server, Entity entity, boolean silent) {
		this.source = src;
		this.pos = pos;
		this.rot = rot;
		this.level = level;
		this.permission = perm;
		this.name = name;
		this.display = display;
		this.server = server;
		this.entity = entity;
		this.silent = silent;
	}

	public Vec3 m_81371_() {
		return pos;
	}

	public ServerLevel m_81372_() {
		return level;
	}

	public Entity m_81373_() {
		return entity;
	}

	public MinecraftServer m_81377_() {
		return server;
	}

	public boolean m_6761_(int level) {
		return permission >= level;
	}

	public CommandSourceStack m_81324_() {
		return new CommandSourceStack(source, pos, rot, level, permission, name, display, server, entity, true);
	}

	/** sendFailure: tells the source why its command failed. */
	public void m_81352_(Component message) {
		// Unlike the host, the message goes out as given, without red styling and without asking
		// whether the source accepts failures.
		if (!silent)
			source.m_213846_(message);
	}
}
