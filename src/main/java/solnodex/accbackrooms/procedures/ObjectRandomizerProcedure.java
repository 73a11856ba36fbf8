/*
 * Places one randomly chosen structure template at the spawn coordinates stored in an entity's
 * player-variable capability. A first roll over three categories picks memory jar, almond water or
 * level key, and the memory jar and almond water categories then roll again for a colour. The
 * chosen template is looked up by name in the server level's structure manager and placed with no
 * rotation or mirroring. The method keeps no state of its own and places nothing unless it is
 * given a server-side level.
 */
package solnodex.accbackrooms.procedures;

import solnodex.accbackrooms.network.AccbackroomsModVariables;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;

public class ObjectRandomizerProcedure {
	/**
	 * Callers supply the level and the entity whose stored spawn coordinates mark the placement
	 * point, so the entity's current position is not used.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		// A null entity has no capability to read, so the method returns before any roll or
		// placement.
		if (entity == null)
			return;
		// The coordinates stay doubles here and become block coordinates only when each BlockPos
		// is built from them.
		double X = 0;
		double Y = 0;
		double Z = 0;
		// ValueDeterminer first holds the category roll and is then reused for the variant roll,
		// so its meaning changes inside a branch.
		double ValueDeterminer = 0;
		// First roll picks the object category, a second roll picks the variant
		ValueDeterminer = Mth.m_216271_(RandomSource.m_216327_(), 0, 2);
		// Each coordinate repeats the capability lookup. If the entity lacks the capability, a new
		// default PlayerVariables supplies the value, so placement still happens at whatever that
		// default object holds.
		X = (entity
				.getCapability(
						AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AccbackroomsModVariables.PlayerVariables())).entitySpawnX;
		Y = (entity
				.getCapability(
						AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AccbackroomsModVariables.PlayerVariables())).entitySpawnY;
		Z = (entity
				.getCapability(
						AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AccbackroomsModVariables.PlayerVariables())).entitySpawnZ;
		// The category checks below are else-ifs on the same variable. Each branch overwrites
		// ValueDeterminer with its variant roll, so only the first matching category may run.
		if (ValueDeterminer == 0) {
			// The eight memory jar colours map to 0..7. With the one-in-three category chance,
			// each colour comes up once in 24 calls on average.
			ValueDeterminer = Mth.m_216271_(RandomSource.m_216327_(), 0, 7);
			if (ValueDeterminer == 0) {
				// On a non-server level the rolls still happen but nothing is placed, and this
				// check is repeated in every branch.
				if (world instanceof ServerLevel _level) {
					StructureTemplate template = _level.m_215082_()
							.m_230359_(new ResourceLocation("accbackrooms", "obs_memoryjar_empty"));
					// The null check skips placement when the structure manager yields no template
					// for the name.
					if (template != null) {
						// The same position is passed as both placement origin and pivot, so with
						// Rotation.NONE the template's origin corner lands on the stored block.
						// Flag 3 updates neighbouring blocks and sends the change to clients.
						template.m_230328_(_level, new BlockPos(X, Y, Z),
								new BlockPos(X, Y, Z),
								new StructurePlaceSettings().m_74379_(Rotation.NONE)
										.m_74377_(Mirror.NONE).m_74392_(false),
								_level.f_46441_, 3);
					}
				}
			}
			// These checks are separate ifs rather than else-ifs, so each one is still tested
			// after a placement. Two cannot both match, because ValueDeterminer does not change
			// inside them.
			if (ValueDeterminer == 1) {
				if (world instanceof ServerLevel _level) {
					StructureTemplate template = _level.m_215082_()
							.m_230359_(new ResourceLocation("accbackrooms", "obs_memoryjar_red"));
					if (template != null) {
						template.m_230328_(_level, new BlockPos(X, Y, Z),
								new BlockPos(X, Y, Z),
								new StructurePlaceSettings().m_74379_(Rotation.NONE)
										.m_74377_(Mirror.NONE).m_74392_(false),
								_level.f_46441_, 3);
					}
				}
			}
			if (ValueDeterminer == 2) {
				if (world instanceof ServerLevel _level) {
					StructureTemplate template = _level.m_215082_()
							.m_230359_(new ResourceLocation("accbackrooms", "obs_memoryjar_yellow"));
					if (template != null) {
						template.m_230328_(_level, new BlockPos(X, Y, Z),
								new BlockPos(X, Y, Z),
								new StructurePlaceSettings().m_74379_(Rotation.NONE)
										.m_74377_(Mirror.NONE).m_74392_(false),
								_level.f_46441_, 3);
					}
				}
			}
			if (ValueDeterminer == 3) {
				if (world instanceof ServerLevel _level) {
					StructureTemplate template = _level.m_215082_()
							.m_230359_(new ResourceLocation("accbackrooms", "obs_memoryjar_green"));
					if (template != null) {
						template.m_230328_(_level, new BlockPos(X, Y, Z),
								new BlockPos(X, Y, Z),
								new StructurePlaceSettings().m_74379_(Rotation.NONE)
										.m_74377_(Mirror.NONE).m_74392_(false),
								_level.f_46441_, 3);
					}
				}
			}
			if (ValueDeterminer == 4) {
				if (world instanceof ServerLevel _level) {
					StructureTemplate template = _level.m_215082_()
							.m_230359_(new ResourceLocation("accbackrooms", "obs_memoryjar_blue"));
					if (template != null) {
						template.m_230328_(_level, new BlockPos(X, Y, Z),
								new BlockPos(X, Y, Z),
								new StructurePlaceSettings().m_74379_(Rotation.NONE)
										.m_74377_(Mirror.NONE).m_74392_(false),
								_level.f_46441_, 3);
					}
				}
			}
			if (ValueDeterminer == 5) {
				if (world instanceof ServerLevel _level) {
					StructureTemplate template = _level.m_215082_()
							.m_230359_(new ResourceLocation("accbackrooms", "obs_memoryjar_purple"));
					if (template != null) {
						template.m_230328_(_level, new BlockPos(X, Y, Z),
								new BlockPos(X, Y, Z),
								new StructurePlaceSettings().m_74379_(Rotation.NONE)
										.m_74377_(Mirror.NONE).m_74392_(false),
								_level.f_46441_, 3);
					}
				}
			}
			if (ValueDeterminer == 6) {
				if (world instanceof ServerLevel _level) {
					StructureTemplate template = _level.m_215082_()
							.m_230359_(new ResourceLocation("accbackrooms", "obs_memoryjar_pink"));
					if (template != null) {
						template.m_230328_(_level, new BlockPos(X, Y, Z),
								new BlockPos(X, Y, Z),
								new StructurePlaceSettings().m_74379_(Rotation.NONE)
										.m_74377_(Mirror.NONE).m_74392_(false),
								_level.f_46441_, 3);
					}
				}
			}
			// 7 is the top of the 0..7 range, so every memory jar roll matches exactly one of
			// these eight checks.
			if (ValueDeterminer == 7) {
				if (world instanceof ServerLevel _level) {
					StructureTemplate template = _level.m_215082_()
							.m_230359_(new ResourceLocation("accbackrooms", "obs_memoryjar_black"));
					if (template != null) {
						template.m_230328_(_level, new BlockPos(X, Y, Z),
								new BlockPos(X, Y, Z),
								new StructurePlaceSettings().m_74379_(Rotation.NONE)
										.m_74377_(Mirror.NONE).m_74392_(false),
								_level.f_46441_, 3);
					}
				}
			}
		} else if (ValueDeterminer == 1) {
			// Inclusive 0..2 chooses among three almond water colours.
			ValueDeterminer = Mth.m_216271_(RandomSource.m_216327_(), 0, 2);
			// For example, a first roll of 1 followed by a second roll of 0 places
			// obs_almondwater_yellow. Each of the three colours has a one-in-nine chance per call.
			if (ValueDeterminer == 0) {
				if (world instanceof ServerLevel _level) {
					StructureTemplate template = _level.m_215082_()
							.m_230359_(new ResourceLocation("accbackrooms", "obs_almondwater_yellow"));
					if (template != null) {
						template.m_230328_(_level, new BlockPos(X, Y, Z),
								new BlockPos(X, Y, Z),
								new StructurePlaceSettings().m_74379_(Rotation.NONE)
										.m_74377_(Mirror.NONE).m_74392_(false),
								_level.f_46441_, 3);
					}
				}
			}
			if (ValueDeterminer == 1) {
				if (world instanceof ServerLevel _level) {
					StructureTemplate template = _level.m_215082_()
							.m_230359_(new ResourceLocation("accbackrooms", "obs_almondwater_blue"));
					if (template != null) {
						template.m_230328_(_level, new BlockPos(X, Y, Z),
								new BlockPos(X, Y, Z),
								new StructurePlaceSettings().m_74379_(Rotation.NONE)
										.m_74377_(Mirror.NONE).m_74392_(false),
								_level.f_46441_, 3);
					}
				}
			}
			// 2 is the top of the inclusive range, so every almond water roll reaches one
			// placement on a server level.
			if (ValueDeterminer == 2) {
				if (world instanceof ServerLevel _level) {
					StructureTemplate template = _level.m_215082_()
							.m_230359_(new ResourceLocation("accbackrooms", "obs_almondwater_green"));
					if (template != null) {
						template.m_230328_(_level, new BlockPos(X, Y, Z),
								new BlockPos(X, Y, Z),
								new StructurePlaceSettings().m_74379_(Rotation.NONE)
										.m_74377_(Mirror.NONE).m_74392_(false),
								_level.f_46441_, 3);
					}
				}
			}
		} else if (ValueDeterminer == 2) {
			// The level key: category 2 of the first roll, one in three.
			if (world instanceof ServerLevel _level) {
				// The level key has no variant roll, so this branch leaves ValueDeterminer at 2
				// and goes straight to the template lookup.
				StructureTemplate template = _level.m_215082_()
						.m_230359_(new ResourceLocation("accbackrooms", "obs_levelkey"));
				if (template != null) {
					// Placement uses the same settings as the other branches: origin and pivot at
					// the stored position, no rotation or mirroring, and update flag 3.
					template.m_230328_(_level, new BlockPos(X, Y, Z),
							new BlockPos(X, Y, Z),
							new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE)
									.m_74392_(false),
							_level.f_46441_, 3);
				}
			}
		}
	}
}
