/*
 * On a server level, emits two paranormal particles one block above x, y, z, spread 0.3, 0.8 and
 * 0.3 with speed 0; a client level gets nothing.
 */
package solnodex.accbackrooms.procedures;

import solnodex.accbackrooms.init.AccbackroomsModParticleTypes;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.LevelAccessor;

public class HallucinationTickProcProcedure {
	/**
	 * A hallucination trails paranormal particles around its body every tick.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z) {
		if (world instanceof ServerLevel _level)
			_level.m_8767_(AccbackroomsModParticleTypes.PARANORMAL.get(), x, y + 1, z, 2, 0.3, 0.8, 0.3, 0);
	}
}
