// Stands in for the host's PlayerAdvancements: one player's progress; a completed advancement is told in chat.
package net.minecraft.server;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.server.level.ServerPlayer;

public class PlayerAdvancements {
	private final ServerPlayer player;
	private final Map<Advancement, AdvancementProgress> progress = new HashMap<>();

	public PlayerAdvancements(ServerPlayer player) {
		this.player = player;
	}

	public AdvancementProgress m_135996_(Advancement a) {
		return progress.computeIfAbsent(a, AdvancementProgress::new);
	}

	public boolean m_135988_(Advancement a, String criterion) {
		AdvancementProgress p = m_135996_(a);
		boolean wasDone = p.m_8193_();
		if (!p.grant(criterion))
			return false;
		// Always announces in plain text, unlike the host, which checks the advancement's display
		// and the announceAdvancements rule.
		if (!wasDone && p.m_8193_())
			player.f_8924_.m_6846_().tell(player.m_36316_().getName() + " has made the advancement [" + a.id() + "]");
		return true;
	}
}
