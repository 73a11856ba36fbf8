// Stands in for the host's PlayerList: the logged-in players, their respawn and the chat they are told.
package net.minecraft.server.players;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class PlayerList {
	public final List<ServerPlayer> players = new ArrayList<>();
	public final List<String> chat = new ArrayList<>();

	public void m_240416_(Component msg, boolean overlay) {
		tell(msg.getString());
	}

	public List<ServerPlayer> m_11314_() {
		return players;
	}

	public void tell(String text) {
		chat.add(text);
		System.out.println("[Chat] " + text);
	}

	/** respawn: a new player object replaces the old one at the overworld's spawn, then PlayerEvent.Clone fires. */
	public ServerPlayer m_11236_(ServerPlayer old, boolean keepEverything) {
		m_11286_(old);
		MinecraftServer server = old.f_8924_;
		ServerLevel level = server.m_129783_();
		ServerPlayer p = old instanceof LocalPlayer ? new LocalPlayer(server, level, old.m_36316_()) : new ServerPlayer(server, level, old.m_36316_());
		// A fixed spot here; the game uses the respawn point or world spawn.
		p.m_7678_(0.5, 64, 0.5, 0, 0);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(p, old, !keepEverything));
		level.addPlayer(p);
		players.add(p);
		return p;
	}

	/** remove: takes the player out of its level and the list; its capabilities become invalid, as on removal. */
	public void m_11286_(ServerPlayer p) {
		p.m_9236_().removePlayer(p);
		players.remove(p);
		p.invalidateCaps();
	}
}
