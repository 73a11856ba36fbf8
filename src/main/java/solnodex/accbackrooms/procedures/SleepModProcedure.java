/*
 * Stores a player's position in the savedX, savedY and savedZ player variables when they lie down
 * in a bed. The Forge PlayerSleepInBedEvent subscription and the public two-argument execute both
 * funnel into the private three-argument method. Nothing is stored unless playerBackrooms is false
 * and the level's dimension is Level.f_46428_.
 */
package solnodex.accbackrooms.procedures;

import solnodex.accbackrooms.network.AccbackroomsModVariables;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.player.PlayerSleepInBedEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class SleepModProcedure {
	@SubscribeEvent
	public static void onPlayerInBed(PlayerSleepInBedEvent event) {
		execute(event, event.getEntity().f_19853_, event.getEntity());
	}

	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Remember where the player slept in the overworld while outside the backrooms
		if (entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AccbackroomsModVariables.PlayerVariables()).playerBackrooms == false) {
			// A LevelAccessor that is not a Level counts as Level.f_46428_, so callers passing
			// such a world always pass this dimension check.
			if ((world instanceof Level _lvl ? _lvl.m_46472_() : Level.f_46428_) == Level.f_46428_) {
				{
					final double _setval = entity.m_20185_();
					// Each coordinate is written and synced in its own step, so
					// syncPlayerVariables runs three times per sleep; when the capability is
					// absent, ifPresent skips the write without any error.
					entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.savedX = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					final double _setval = entity.m_20186_();
					entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.savedY = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					final double _setval = entity.m_20189_();
					entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.savedZ = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
	}
}
