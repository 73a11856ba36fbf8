/*
 * Plays a type-specific sound when a mob gains a living target. On every living tick it checks
 * whether the entity is a Mob whose m_5448_() is a LivingEntity. With such a target it consumes
 * the persistent canPlayTargetSoundEffect flag and plays the matching sound; without one it sets
 * the flag back to true. The flag is set true only on a tick without such a target, so each sound
 * needs at least one target-free tick before it.
 */
package solnodex.accbackrooms.procedures;

import solnodex.accbackrooms.entity.ClumpEntity;
import solnodex.accbackrooms.entity.HoundEntity;
import solnodex.accbackrooms.entity.SkinStealerEntity;
import solnodex.accbackrooms.entity.SmilerEntity;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class EntityTargetSoundEffectProcedure {
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		// The ticking entity's own values fill x, y and z, which feed both the BlockPos and the
		// m_7785_ call.
		execute(event, event.getEntity().f_19853_, event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(), event.getEntity());
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// Entry point for callers that have no event; the event is never read.
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// A non-Mob yields null here, which is not a LivingEntity, so it falls to the else branch.
		if ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) instanceof LivingEntity) {
			if (entity.getPersistentData().m_128471_("canPlayTargetSoundEffect")) {
				// The flag is cleared before the type checks, so a Mob of none of the four types
				// uses it up without any sound.
				entity.getPersistentData().m_128379_("canPlayTargetSoundEffect", false);
				// Each type check is independent, with no else, and each looks up its own
				// accbackrooms sound by ResourceLocation.
				if (entity instanceof SmilerEntity) {
					if (world instanceof Level _level) {
						// m_5594_ is used when m_5776_() is false and m_7785_ otherwise, both with
						// SoundSource.HOSTILE and the values 3 and 1.
						if (!_level.m_5776_()) {
							_level.m_5594_(null, new BlockPos(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("accbackrooms:s_smiler_entity_target"))), SoundSource.HOSTILE, 3, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("accbackrooms:s_smiler_entity_target"))), SoundSource.HOSTILE, 3, 1, false);
						}
					}
				}
				if (entity instanceof HoundEntity) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("accbackrooms:s_hound_entity_target"))), SoundSource.HOSTILE, 3, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("accbackrooms:s_hound_entity_target"))), SoundSource.HOSTILE, 3, 1, false);
						}
					}
				}
				if (entity instanceof SkinStealerEntity) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, new BlockPos(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("accbackrooms:s_skinstealer_entity_target"))), SoundSource.HOSTILE, 3, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("accbackrooms:s_skinstealer_entity_target"))), SoundSource.HOSTILE, 3, 1, false);
						}
					}
				}
				if (entity instanceof ClumpEntity) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("accbackrooms:s_clump_entity_target"))), SoundSource.HOSTILE, 3, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("accbackrooms:s_clump_entity_target"))), SoundSource.HOSTILE, 3, 1, false);
						}
					}
				}
			}
		} else {
			// Re-arms the flag on every tick without a living target, so a mob that loses its
			// target plays the sound again when it next acquires one.
			entity.getPersistentData().m_128379_("canPlayTargetSoundEffect", true);
		}
	}
}
