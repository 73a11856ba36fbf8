// Stands in for the host's PlayerList: the logged-in players and the chat they are told.
package net.minecraft.server.players;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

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
}
