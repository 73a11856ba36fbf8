/*
 * Drives the duller's grab on the server, using a grabCooldown counter kept in the entity's own
 * persistent data. Each call either spends one step of the cooldown or, once it is zero, checks
 * the mob's target and grabs it. The client side and a null entity return at once.
 */
package solnodex.accbackrooms.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class DullerProcProcedure {
	/**
	 * The duller grabs a player it targets once within 2 blocks: the player is slowed hard for
	 * 2 seconds. A grab can come again 40 ticks later.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null || world.m_5776_())
			return;
		// A missing key reads as 0, so a fresh duller can grab on its first call.
		double cooldown = entity.getPersistentData().m_128459_("grabCooldown");
		if (cooldown > 0) {
			// A call spent on the cooldown skips the grab check entirely: after a grab sets 40,
			// forty calls bring it to 0 and the next call can grab again.
			entity.getPersistentData().m_128347_("grabCooldown", cooldown - 1);
			return;
		}
		// The bound 4 is a squared distance, so the target must be within 2 blocks.
		if (entity instanceof Mob _mob && _mob.m_5448_() instanceof Player target && _mob.m_20280_(target) < 4) {
			// Lasts 40 ticks at amplifier 3; the two false arguments are passed as given.
			target.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 40, 3, false, false));
			world.m_5594_(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("accbackrooms:s_duller_entity_grab")), SoundSource.HOSTILE, 1, 1);
			// Reset only after a grab; a miss leaves the cooldown at 0, so the check repeats on
			// the next call.
			entity.getPersistentData().m_128347_("grabCooldown", 40);
		}
	}
}
