/*
 * On each player login, and for any caller of the public execute, seeds per-world map variables
 * the first time only. While world_created is false, it stores the entity's m_20185_, m_20186_ and
 * m_20189_ values in the player capability's savedX, savedY and savedZ. It then sets world_created
 * and rolls signed random values for ManilaX, ManilaZ, MegX and MegZ. The flag makes later logins
 * skip all of this for the same map data.
 */
package solnodex.accbackrooms.procedures;

import solnodex.accbackrooms.network.AccbackroomsModVariables;

import javax.annotation.Nullable;

import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class JoinWorldModProcedure {
	@SubscribeEvent
	public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
		// The event is passed through, but the private execute never reads it.
		execute(event, event.getEntity().f_19853_, event.getEntity());
	}

	public static void execute(LevelAccessor world, Entity entity) {
		// Entry point for callers without an event; it behaves the same as a login.
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (!AccbackroomsModVariables.MapVariables.get(world).world_created) {
			{
				double _setval = entity.m_20185_();
				// Because of ifPresent, an entity without the player capability keeps no saved
				// position, yet the world flag is still set below.
				entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.savedX = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = entity.m_20186_();
				entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.savedY = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = entity.m_20189_();
				entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.savedZ = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The flag is set before the random rolls, and each field change is followed by its
			// own syncData call.
			AccbackroomsModVariables.MapVariables.get(world).world_created = true;
			AccbackroomsModVariables.MapVariables.get(world).syncData(world);
			AccbackroomsModVariables.MapVariables.get(world).ManilaX = Mth.m_216271_(RandomSource.m_216327_(), 1, 2);
			AccbackroomsModVariables.MapVariables.get(world).syncData(world);
			AccbackroomsModVariables.MapVariables.get(world).ManilaZ = Mth.m_216271_(RandomSource.m_216327_(), 1, 2);
			AccbackroomsModVariables.MapVariables.get(world).syncData(world);
			// Sign flip: a magnitude draw of 2 followed by a flip draw of 2 gives ManilaX = -2,
			// while a flip draw of 1 keeps it positive.
			if (Mth.m_216271_(RandomSource.m_216327_(), 1, 2) == 2) {
				AccbackroomsModVariables.MapVariables.get(world).ManilaX = (AccbackroomsModVariables.MapVariables.get(world).ManilaX * -1);
				AccbackroomsModVariables.MapVariables.get(world).syncData(world);
			}
			if (Mth.m_216271_(RandomSource.m_216327_(), 1, 2) == 2) {
				AccbackroomsModVariables.MapVariables.get(world).ManilaZ = (AccbackroomsModVariables.MapVariables.get(world).ManilaZ * -1);
				AccbackroomsModVariables.MapVariables.get(world).syncData(world);
			}
			// Same pattern with bounds 4 and 10: a magnitude draw of 7 and a flip draw of 2 gives
			// MegX = -7.
			AccbackroomsModVariables.MapVariables.get(world).MegX = Mth.m_216271_(RandomSource.m_216327_(), 4, 10);
			AccbackroomsModVariables.MapVariables.get(world).syncData(world);
			AccbackroomsModVariables.MapVariables.get(world).MegZ = Mth.m_216271_(RandomSource.m_216327_(), 4, 10);
			AccbackroomsModVariables.MapVariables.get(world).syncData(world);
			if (Mth.m_216271_(RandomSource.m_216327_(), 1, 2) == 2) {
				AccbackroomsModVariables.MapVariables.get(world).MegX = (AccbackroomsModVariables.MapVariables.get(world).MegX * -1);
				AccbackroomsModVariables.MapVariables.get(world).syncData(world);
			}
			if (Mth.m_216271_(RandomSource.m_216327_(), 1, 2) == 2) {
				AccbackroomsModVariables.MapVariables.get(world).MegZ = (AccbackroomsModVariables.MapVariables.get(world).MegZ * -1);
				AccbackroomsModVariables.MapVariables.get(world).syncData(world);
			}
		}
	}
}
