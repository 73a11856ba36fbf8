package solnodex.accbackrooms.procedures;

import solnodex.accbackrooms.network.AccbackroomsModVariables;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class OldManFacelingAttackPlayerConditionProcProcedure {
	/**
	 * The old man turns on players and villagers alike once a player within 32 blocks has sanity
	 * below 10.
	 */
	public static boolean execute(Level world, double x, double y, double z) {
		final Vec3 _center = new Vec3(x, y, z);
		// True as soon as one player in the 64-block cube reads below 10. A player without the
		// capability is judged by a fresh default's sanity.
		return world.m_6443_(Player.class, new AABB(_center, _center).m_82400_(32),
				e -> (e.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AccbackroomsModVariables.PlayerVariables())).realPlayerSanity < 10).size() > 0;
	}
}
