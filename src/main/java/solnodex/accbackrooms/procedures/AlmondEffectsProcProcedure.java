/*
 * Gives an entity three timed mob effects and raises its stored sanity by 7. Then, when the
 * entity's level has m_5776_() false and a server exists, it clears accbackrooms:wretched by
 * running a command as that entity.
 */
package solnodex.accbackrooms.procedures;

import solnodex.accbackrooms.network.AccbackroomsModVariables;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class AlmondEffectsProcProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// A non-living entity skips all three effects but still receives the sanity change below.
		if (entity instanceof LivingEntity _entity)
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 600, 0, false, false));
		if (entity instanceof LivingEntity _entity)
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 600, 2, false, false));
		if (entity instanceof LivingEntity _entity)
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 100, 1, false, false));
		// The sum is built from a default PlayerVariables when the capability is missing, but it
		// is stored only inside ifPresent, so nothing changes in that case. No upper bound
		// applies, so 95 becomes 102.
		double newSanity = (entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AccbackroomsModVariables.PlayerVariables())).realPlayerSanity + 7;
		entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.realPlayerSanity = newSanity;
			capability.syncPlayerVariables(entity);
		});
		// The source carries the entity and permission level 4, so @s resolves to this entity.
		if (!entity.f_19853_.m_5776_() && entity.m_20194_() != null)
			entity.m_20194_().m_129892_().m_230957_(
					new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(), entity.f_19853_ instanceof ServerLevel _sLevel ? _sLevel : null, 4, entity.m_7755_().getString(), entity.m_5446_(), entity.f_19853_.m_7654_(),
							entity),
					"effect clear @s accbackrooms:wretched");
	}
}
