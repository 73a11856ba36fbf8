package solnodex.accbackrooms.procedures;

import solnodex.accbackrooms.network.AccbackroomsModVariables;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.decoration.Painting;
import net.minecraft.world.level.LevelAccessor;

public class PaintingGeneratorProcedure {
	/**
	 * Hangs a painting at y 9 on the wall Level1TickProcProcedure checked: the spot is entitySpawnX
	 * and entitySpawnZ, and entitySpawnY picks the wall, 0 at +3 x, 1 at +3 z, 2 at -2 x, 3 at -2 z.
	 * The painting faces away from its wall; none is hung where none fits.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		// The painting is added as an entity, so a server level is needed. Without the capability,
		// the default spawn values are read.
		if (entity == null || !(world instanceof ServerLevel _level))
			return;
		AccbackroomsModVariables.PlayerVariables vars = entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AccbackroomsModVariables.PlayerVariables());
		double x = vars.entitySpawnX;
		double z = vars.entitySpawnZ;
		Direction facing;
		if (vars.entitySpawnY == 0) {
			// One block in from the wall at +3, facing back toward the spot.
			x = x + 2;
			facing = Direction.WEST;
		} else if (vars.entitySpawnY == 1) {
			z = z + 2;
			facing = Direction.NORTH;
		} else if (vars.entitySpawnY == 2) {
			// One block in from the wall at -2, facing back toward the spot.
			x = x - 1;
			facing = Direction.EAST;
		} else if (vars.entitySpawnY == 3) {
			z = z - 1;
			facing = Direction.SOUTH;
		} else {
			// Any other value names no wall.
			return;
		}
		// The y is fixed at 9, since entitySpawnY picks the wall here rather than a height.
		Painting.create(_level, new BlockPos(x, 9, z), facing).ifPresent(_level::m_7967_);
	}
}
