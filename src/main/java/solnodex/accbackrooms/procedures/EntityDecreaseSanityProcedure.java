package solnodex.accbackrooms.procedures;

import solnodex.accbackrooms.network.AccbackroomsModVariables;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class EntityDecreaseSanityProcedure {
	/**
	 * Every tick, each player within 6 blocks of the entity loses a little sanity. It runs on the
	 * server only; the client learns the value through the sync.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z) {
		if (world.m_5776_())
			return;
		final Vec3 _center = new Vec3(x, y, z);
		// The box spans 6 blocks each way on every axis from the point, so a player near a corner
		// of the cube counts as well.
		for (Player entity : world.m_6443_(Player.class, new AABB(_center, _center).m_82400_(6), e -> true)) {
			// At 0.002 a tick, one point of sanity takes 500 ticks. A player without the
			// capability reads a fresh default here and the write below is skipped.
			double _setval = (entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AccbackroomsModVariables.PlayerVariables())).realPlayerSanity - 0.002;
			entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.realPlayerSanity = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
