/*
 * Sets an entity's level-tracking player variables from the dimension it is currently in, and runs
 * follow-up procedures for some dimensions. It first works out whether the dimension key from the
 * entity's f_19853_ matches any of six accbackrooms locations. If so, it sets playerBackrooms true
 * and runs BackroomsAdvaProcProcedure; if not, it resets the level, the backrooms flag and both
 * sanity values. A chain of independent per-dimension blocks then runs, each writing playerLevel
 * and sometimes spawnLevel, and calling another procedure. Because these blocks come after the
 * general branch, their writes replace what it stored. Each field is written through its own
 * capability lookup and followed by its own sync.
 */
package solnodex.accbackrooms.procedures;

import solnodex.accbackrooms.network.AccbackroomsModVariables;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class PlayerVarsProcProcedure {
	/**
	 * A null entity returns before any dereference, so nothing is written and no procedure runs.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The flag starts false and each later step ORs in one more comparison, so it ends true if
		// the key matches any of the six locations; for level_2_dim the first three tests fail,
		// the fourth succeeds, and the remaining ORs keep it true.
		boolean inBackrooms = false;
		inBackrooms = entity.f_19853_.m_46472_() == ResourceKey.m_135785_(Registry.f_122819_,
				new ResourceLocation("accbackrooms:wip_dimension"));
		inBackrooms = inBackrooms
				|| entity.f_19853_.m_46472_() == ResourceKey.m_135785_(Registry.f_122819_,
						new ResourceLocation("accbackrooms:level_0_dim"));
		inBackrooms = inBackrooms
				|| entity.f_19853_.m_46472_() == ResourceKey.m_135785_(Registry.f_122819_,
						new ResourceLocation("accbackrooms:level_1_dim"));
		inBackrooms = inBackrooms
				|| entity.f_19853_.m_46472_() == ResourceKey.m_135785_(Registry.f_122819_,
						new ResourceLocation("accbackrooms:level_2_dim"));
		inBackrooms = inBackrooms
				|| entity.f_19853_.m_46472_() == ResourceKey.m_135785_(Registry.f_122819_,
						new ResourceLocation("accbackrooms:level_3_dim"));
		inBackrooms = inBackrooms
				|| entity.f_19853_.m_46472_() == ResourceKey.m_135785_(Registry.f_122819_,
						new ResourceLocation("accbackrooms:level_7_dim"));
		// This branch runs before the per-dimension blocks, so wip_dimension, level_3_dim and
		// level_7_dim get playerBackrooms true here and false again further down, but
		// BackroomsAdvaProcProcedure has already run for them.
		if (inBackrooms == true) {
			{
				boolean _setval = true;
				// ifPresent skips the write when the entity has no such capability, while the
				// procedure calls that follow still run.
				entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY,
						null).ifPresent(capability -> {
							capability.playerBackrooms = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			BackroomsAdvaProcProcedure.execute(entity);
		}
		// Reached only for dimensions outside the six checked above, where both sanity fields are
		// reset to 19.999.
		if (inBackrooms == false) {
			{
				// 9999 is the playerLevel stored for every location without a numbered level:
				// outside the six, wip_dimension, level_3_dim, level_7_dim and Level.f_46428_.
				double _setval = 9999;
				entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY,
						null).ifPresent(capability -> {
							capability.playerLevel = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			{
				boolean _setval = false;
				entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY,
						null).ifPresent(capability -> {
							capability.playerBackrooms = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			{
				// 19.999 lies inside the 0 to 20 range that SanityCeilProcProcedure clamps to, and
				// its ceiling there is 20, so the displayed playerSanity reads 20 once that
				// procedure runs.
				double _setval = 19.999;
				entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY,
						null).ifPresent(capability -> {
							capability.playerSanity = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			{
				double _setval = 19.999;
				entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY,
						null).ifPresent(capability -> {
							capability.realPlayerSanity = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
		}
		// wip_dimension counts toward inBackrooms above, but this block writes the same four
		// values as the outside branch, so the entity ends with playerLevel 9999, playerBackrooms
		// false and sanity 19.999.
		if (entity.f_19853_.m_46472_() == ResourceKey.m_135785_(Registry.f_122819_,
				new ResourceLocation("accbackrooms:wip_dimension"))) {
			{
				double _setval = 9999;
				entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY,
						null).ifPresent(capability -> {
							capability.playerLevel = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			{
				boolean _setval = false;
				entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY,
						null).ifPresent(capability -> {
							capability.playerBackrooms = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			{
				double _setval = 19.999;
				entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY,
						null).ifPresent(capability -> {
							capability.playerSanity = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			{
				double _setval = 19.999;
				entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY,
						null).ifPresent(capability -> {
							capability.realPlayerSanity = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
		}
		// level_0_dim is the only accbackrooms dimension here that sets spawnLevel to its own
		// number; level_1_dim and level_2_dim leave spawnLevel unchanged.
		if (entity.f_19853_.m_46472_() == ResourceKey.m_135785_(Registry.f_122819_,
				new ResourceLocation("accbackrooms:level_0_dim"))) {
			{
				double _setval = 0;
				entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY,
						null).ifPresent(capability -> {
							capability.spawnLevel = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			{
				double _setval = 0;
				entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY,
						null).ifPresent(capability -> {
							capability.playerLevel = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			// Level0AdvaProcProcedure runs after the writes above, so when the capability is
			// present it sees playerLevel and spawnLevel already at 0.
			Level0AdvaProcProcedure.execute(entity);
		}
		if (entity.f_19853_.m_46472_() == ResourceKey.m_135785_(Registry.f_122819_,
				new ResourceLocation("accbackrooms:level_1_dim"))) {
			{
				// The numbered dimensions store their number as a double, here 1.
				double _setval = 1;
				entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY,
						null).ifPresent(capability -> {
							capability.playerLevel = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			Level1AdvaProcProcedure.execute(entity);
		}
		if (entity.f_19853_.m_46472_() == ResourceKey.m_135785_(Registry.f_122819_,
				new ResourceLocation("accbackrooms:level_2_dim"))) {
			{
				double _setval = 2;
				entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY,
						null).ifPresent(capability -> {
							capability.playerLevel = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			Level2AdvaProcProcedure.execute(entity);
		}
		// EnterDimProcProcedure runs between the 9999 writes and the playerBackrooms reset, so it
		// still sees playerBackrooms true as set by the general branch.
		if (entity.f_19853_.m_46472_() == ResourceKey.m_135785_(Registry.f_122819_,
				new ResourceLocation("accbackrooms:level_3_dim"))) {
			{
				double _setval = 9999;
				entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY,
						null).ifPresent(capability -> {
							capability.playerLevel = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			{
				double _setval = 9999;
				entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY,
						null).ifPresent(capability -> {
							capability.spawnLevel = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			// This call sits between the 9999 writes and the reset of playerBackrooms, the same
			// pattern the later blocks repeat.
			EnterDimProcProcedure.execute(entity);
			{
				boolean _setval = false;
				entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY,
						null).ifPresent(capability -> {
							capability.playerBackrooms = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
		}
		// Follows the same steps as level_3_dim: 9999 for both level fields,
		// EnterDimProcProcedure, then playerBackrooms false.
		if (entity.f_19853_.m_46472_() == ResourceKey.m_135785_(Registry.f_122819_,
				new ResourceLocation("accbackrooms:level_7_dim"))) {
			{
				double _setval = 9999;
				entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY,
						null).ifPresent(capability -> {
							capability.playerLevel = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			{
				double _setval = 9999;
				entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY,
						null).ifPresent(capability -> {
							capability.spawnLevel = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			EnterDimProcProcedure.execute(entity);
			{
				boolean _setval = false;
				entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY,
						null).ifPresent(capability -> {
							capability.playerBackrooms = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
		}
		// Level.f_46428_ is compared directly as a key constant rather than being built from a
		// resource location.
		if (entity.f_19853_.m_46472_() == Level.f_46428_) {
			{
				double _setval = 9999;
				entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY,
						null).ifPresent(capability -> {
							capability.playerLevel = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			{
				double _setval = 9999;
				entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY,
						null).ifPresent(capability -> {
							capability.spawnLevel = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			EnterDimProcProcedure.execute(entity);
			{
				boolean _setval = false;
				entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY,
						null).ifPresent(capability -> {
							capability.playerBackrooms = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
		}
		if (entity.f_19853_.m_46472_() == Level.f_46429_) {
			{
				// f_46429_ uses 6356 for both playerLevel and spawnLevel instead of 9999.
				double _setval = 6356;
				entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY,
						null).ifPresent(capability -> {
							capability.playerLevel = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			{
				double _setval = 6356;
				entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY,
						null).ifPresent(capability -> {
							capability.spawnLevel = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			EnterDimProcProcedure.execute(entity);
			{
				boolean _setval = false;
				entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY,
						null).ifPresent(capability -> {
							capability.playerBackrooms = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
		}
		if (entity.f_19853_.m_46472_() == Level.f_46430_) {
			{
				// f_46430_ uses 3630 for both fields; apart from that number, the steps match the
				// f_46429_ block.
				double _setval = 3630;
				entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY,
						null).ifPresent(capability -> {
							capability.playerLevel = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			{
				double _setval = 3630;
				entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY,
						null).ifPresent(capability -> {
							capability.spawnLevel = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			EnterDimProcProcedure.execute(entity);
			{
				boolean _setval = false;
				entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY,
						null).ifPresent(capability -> {
							capability.playerBackrooms = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
		}
	}
}
