/*
 * Applies the wretched condition on each call. While health is at least 2, a persistent countdown
 * deals 1 damage every 31 calls. When the WRETCHED effect has one tick of duration left and
 * playerLevel is not 0, a Wretch is summoned at the given position and the entity takes an
 * enormous amount of damage. The countdown key is the one WretchedEffectStartProcProcedure sets to
 * 30.
 */
package solnodex.accbackrooms.procedures;

import solnodex.accbackrooms.entity.WretchEntity;
import solnodex.accbackrooms.init.AccbackroomsModEntities;
import solnodex.accbackrooms.init.AccbackroomsModMobEffects;
import solnodex.accbackrooms.network.AccbackroomsModVariables;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;

public class WretchedProcProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Non-living entities read as health -1 and skip the countdown. The health floor of 2
		// means these 1-point hits alone never take health below 1 (2 becomes 1, then the hits
		// stop).
		if ((entity instanceof LivingEntity _livEnt35 ? _livEnt35.m_21223_() : -1) >= 2) {
			// A missing key reads as 0, so the first hit comes at once unless the key was set
			// first. From 30 it takes 30 decrements to reach 0 and the next call hits, giving one
			// hit per 31 calls.
			if (entity.getPersistentData().m_128459_("wretchedDamageCooldown") <= 0) {
				entity.m_6469_(DamageSource.f_19318_, 1);
				entity.getPersistentData().m_128347_("wretchedDamageCooldown", 30);
			} else {
				entity.getPersistentData().m_128347_("wretchedDamageCooldown", (entity.getPersistentData().m_128459_("wretchedDamageCooldown") - 1));
			}
		}
		// A duration of exactly 1 catches the effect's final remaining tick; entities without the
		// effect read 0.
		if ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(AccbackroomsModMobEffects.WRETCHED.get())
				? _livEnt.m_21124_(AccbackroomsModMobEffects.WRETCHED.get()).m_19557_()
				: 0) == 1
				&& (!((entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AccbackroomsModVariables.PlayerVariables())).playerLevel == 0))) {
			// The Wretch is spawned only on a server level. It faces the same way as the entity,
			// starts with no motion and is finalised as a summoned mob before being added.
			if (world instanceof ServerLevel _level) {
				Entity entityToSpawn = new WretchEntity(AccbackroomsModEntities.WRETCH.get(), _level);
				entityToSpawn.m_7678_(x, y, z, entity.m_146908_(), entity.m_146909_());
				entityToSpawn.m_5618_(entity.m_146908_());
				entityToSpawn.m_5616_(entity.m_146908_());
				entityToSpawn.m_20334_(0, 0, 0);
				if (entityToSpawn instanceof Mob _mobToSpawn)
					_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
				world.m_7967_(entityToSpawn);
			}
			// This damage is dealt whether or not the Wretch was spawned.
			if (entity instanceof LivingEntity _entity)
				_entity.m_6469_(new DamageSource("wretched").m_19380_(), 1000000000);
		}
	}
}
