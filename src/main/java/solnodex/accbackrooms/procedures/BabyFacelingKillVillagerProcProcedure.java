/*
 * Turns a killed villager into a child faceling: a new ChildFacelingEntity takes the villager's
 * coordinates and angles, is finalized as a conversion spawn, and is added to the level. Any other
 * entity, or a level that is not a ServerLevel, is left alone.
 */
package solnodex.accbackrooms.procedures;

import solnodex.accbackrooms.entity.ChildFacelingEntity;
import solnodex.accbackrooms.init.AccbackroomsModEntities;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.level.LevelAccessor;

public class BabyFacelingKillVillagerProcProcedure {
	/**
	 * A villager killed by a child faceling rises as a child faceling where it fell.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity instanceof Villager && world instanceof ServerLevel _level) {
			ChildFacelingEntity faceling = new ChildFacelingEntity(AccbackroomsModEntities.CHILD_FACELING.get(), _level);
			// Placed at the villager's coordinates with the villager's two angle values passed
			// through.
			faceling.m_7678_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity.m_146908_(), entity.m_146909_());
			// Finalized as a CONVERSION spawn with the difficulty the level reports at the
			// villager's block; the two null arguments pass no extra data.
			faceling.m_6518_(_level, _level.m_6436_(entity.m_20183_()), MobSpawnType.CONVERSION, null, null);
			_level.m_7967_(faceling);
		}
	}
}
