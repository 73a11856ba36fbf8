// Stands in for the host's LocalPlayer: in the stand-in the client's player is the server's (one process).
package net.minecraft.client.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;

public class LocalPlayer extends ServerPlayer {
	public LocalPlayer(MinecraftServer server, ServerLevel level, GameProfile profile) {
		super(server, level, profile);
	}
}
