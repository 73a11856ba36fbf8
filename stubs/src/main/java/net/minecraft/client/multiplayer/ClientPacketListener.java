// Stands in for the host's ClientPacketListener: knows the one player.
package net.minecraft.client.multiplayer;

import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;

public class ClientPacketListener {
	public PlayerInfo m_104949_(UUID id) {
		LocalPlayer p = Minecraft.m_91087_().f_91074_;
		// Only the local player is found here; the host's listener knows every listed player.
		return p != null && p.m_20148_().equals(id) ? new PlayerInfo(p.f_8941_.m_9290_()) : null;
	}
}
