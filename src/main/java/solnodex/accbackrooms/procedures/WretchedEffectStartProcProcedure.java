/*
 * Sets the entity's wretchedDamageCooldown persistent value to 30, the countdown that
 * WretchedProcProcedure reads before dealing damage.
 */
package solnodex.accbackrooms.procedures;

import net.minecraft.world.entity.Entity;

public class WretchedEffectStartProcProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128347_("wretchedDamageCooldown", 30);
	}
}
