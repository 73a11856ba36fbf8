/*
 * Awards each criterion still open on accbackrooms:level_2_adva to a server player, which
 * completes it; null, non-player entities and players who already have it are skipped.
 */
package solnodex.accbackrooms.procedures;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;

public class Level2AdvaProcProcedure {
	/**
	 * Grants accbackrooms:level_2_adva once, the way FrameAdvancementsProcedure grants memory_jar_adva.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof ServerPlayer _player) {
			Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("accbackrooms:level_2_adva"));
			AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
			// Only the missing criteria are listed, so a partly done advancement just gets its
			// gaps filled.
			if (!_ap.m_8193_()) {
				for (String criteria : _ap.m_8219_())
					_player.m_8960_().m_135988_(_adv, criteria);
			}
		}
	}
}
