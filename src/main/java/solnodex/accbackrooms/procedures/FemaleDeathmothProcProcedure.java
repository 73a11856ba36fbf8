/*
 * Drives the acid spit on the server only: a countdown in the entity's persistent data spaces the
 * shots, and at zero a Mob with a living target in range fires FemaleDeathmothAcidEntity, plays
 * the spit sound at x, y, z and restarts the countdown at 40.
 */
package solnodex.accbackrooms.procedures;

import solnodex.accbackrooms.entity.FemaleDeathmothAcidEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class FemaleDeathmothProcProcedure {
	/**
	 * Spits acid at a living target within 16 blocks, at most once every 40 ticks.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null || world.m_5776_())
			return;
		// A missing key reads as 0, so a new moth can spit at once.
		double cooldown = entity.getPersistentData().m_128459_("acidSpitCooldown");
		if (cooldown > 0) {
			entity.getPersistentData().m_128347_("acidSpitCooldown", cooldown - 1);
			return;
		}
		LivingEntity target = entity instanceof Mob _mob ? _mob.m_5448_() : null;
		// 256 is 16 squared, compared against the squared distance.
		if (target != null && target.m_6084_() && entity.m_20280_(target) < 256) {
			FemaleDeathmothAcidEntity.shoot((Mob) entity, target);
			world.m_5594_(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("accbackrooms:s_deathmoth_entity_acidspit")), SoundSource.HOSTILE, 1, 1);
			entity.getPersistentData().m_128347_("acidSpitCooldown", 40);
		}
	}
}
