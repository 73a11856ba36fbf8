/*
 * Removes the entity with m_146870_ through a task queued by AccbackroomsMod.queueServerWork with
 * value 1, skipping removal where entity.f_19853_.m_5776_() is true.
 */
package solnodex.accbackrooms.procedures;

import solnodex.accbackrooms.AccbackroomsMod;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class HallucinationDespawnProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		AccbackroomsMod.queueServerWork(1, () -> {
			if (!entity.f_19853_.m_5776_()) {
				entity.m_146870_();
			}
		});
	}
}
