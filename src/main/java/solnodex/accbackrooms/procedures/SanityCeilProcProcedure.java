/*
 * Keeps realPlayerSanity within 0 to 20, copies its ceiling into playerSanity, and then applies
 * mob effects that grow stronger as realPlayerSanity falls. Each read falls back to a fresh
 * PlayerVariables through orElse, so an entity without the capability is judged by that object's
 * default value. Writes go through ifPresent and are skipped in that case. Effects are only
 * applied to a LivingEntity.
 */
package solnodex.accbackrooms.procedures;

import solnodex.accbackrooms.network.AccbackroomsModVariables;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class SanityCeilProcProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Clamping comes first, so the ceiling and the bands below always see a value from 0 to
		// 20; for example, -2.5 becomes 0 and 27 becomes 20.
		if ((entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AccbackroomsModVariables.PlayerVariables())).realPlayerSanity < 0) {
			double _setval = 0;
			entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.realPlayerSanity = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		if ((entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AccbackroomsModVariables.PlayerVariables())).realPlayerSanity > 20) {
			double _setval = 20;
			entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.realPlayerSanity = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// Math.ceil rounds up, so playerSanity is always a whole number: 19.999 gives 20 and 3.2
		// gives 4.
		double _setval = new Object() {
			public double getValue() {
				double _ret = Math.ceil((entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AccbackroomsModVariables.PlayerVariables())).realPlayerSanity);
				return _ret;
			}
		}.getValue();
		entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.playerSanity = _setval;
			capability.syncPlayerVariables(entity);
		});
		// The bands test realPlayerSanity, not the rounded playerSanity, so 3.2 falls in the band
		// above 3 up to 6 even though playerSanity shows 4. The bands are at or below 3, above 3
		// to 6, above 6 to 8, above 8 to 12, and above 12 to 15, and nothing is applied above 15.
		if ((entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AccbackroomsModVariables.PlayerVariables())).realPlayerSanity <= 3) {
			// The lowest band applies three effects with durations of 100, 99 and 98 ticks and
			// amplifiers 1, 4 and 1, all with ambient and visible set to false.
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 100, 1, false, false));
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19612_, 99, 4, false, false));
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 98, 1, false, false));
		}
		if ((entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AccbackroomsModVariables.PlayerVariables())).realPlayerSanity > 3
				&& (entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AccbackroomsModVariables.PlayerVariables())).realPlayerSanity <= 6) {
			// Uses the same three effects as the lowest band, each with its amplifier one step
			// lower (0, 3 and 0).
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 100, 0, false, false));
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19612_, 99, 3, false, false));
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 98, 0, false, false));
		}
		if ((entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AccbackroomsModVariables.PlayerVariables())).realPlayerSanity > 6
				&& (entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AccbackroomsModVariables.PlayerVariables())).realPlayerSanity <= 8) {
			// From this band upward only f_19612_ is applied, for 100 ticks, with its amplifier
			// falling from 2 to 1 to 0 as sanity rises.
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19612_, 100, 2, false, false));
		}
		if ((entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AccbackroomsModVariables.PlayerVariables())).realPlayerSanity > 8
				&& (entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AccbackroomsModVariables.PlayerVariables())).realPlayerSanity <= 12) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19612_, 100, 1, false, false));
		}
		if ((entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AccbackroomsModVariables.PlayerVariables())).realPlayerSanity > 12
				&& (entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AccbackroomsModVariables.PlayerVariables())).realPlayerSanity <= 15) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19612_, 100, 0, false, false));
		}
	}
}
