// Stands in for the host's ServerPlayer.
package net.minecraft.server.level;

import com.mojang.authlib.GameProfile;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.PlayerAdvancements;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.level.GameType;

public class ServerPlayer extends net.minecraft.world.entity.player.Player {
	public final ServerPlayerGameMode f_8941_ = new ServerPlayerGameMode();
	public final ServerGamePacketListenerImpl f_8906_ = new ServerGamePacketListenerImpl(this);
	public final MinecraftServer f_8924_;
	private final PlayerAdvancements advancements;

	public ServerPlayer(MinecraftServer server, ServerLevel level, GameProfile profile) {
		super(level, profile);
		this.f_8924_ = server;
		this.advancements = new PlayerAdvancements(this);
	}

	public PlayerAdvancements m_8960_() {
		return advancements;
	}

	public ServerLevel m_9236_() {
		return (ServerLevel) f_19853_;
	}

	public GameType gameType() {
		return f_8941_.m_9290_();
	}

	/** teleportTo(level, x, y, z, yRot, xRot): moves the player, into another level when it differs. */
	public void m_8999_(ServerLevel level, double x, double y, double z, float yRot, float xRot) {
		// No events or packets here; the host's cross-level teleport also fires the player's
		// changed-dimension event.
		if (level != f_19853_) {
			((ServerLevel) f_19853_).removePlayer(this);
			f_19853_ = level;
			level.addPlayer(this);
		}
		m_7678_(x, y, z, yRot, xRot);
	}
}
