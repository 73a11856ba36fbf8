/*
 * Places a door structure at height 8 on a column whose block there is PARKING_WHITE_CONCRETE,
 * choosing among three templates with draws from m_216271_. A first draw with bounds 1 and 10
 * picks level_1_high_door when it is 3 or less. Otherwise a second draw picks
 * level_1_mod_lockeddoor_1 when it equals 1 and level_1_mod_door_1 for any other value. The
 * clockwise flag only changes the rotation, CLOCKWISE_90 against NONE; both branches are otherwise
 * identical.
 */
package solnodex.accbackrooms.procedures;

import solnodex.accbackrooms.init.AccbackroomsModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;

public class Level1TickDoorsProcedure {
	/**
	 * Any other block at height 8, or a world that is not a ServerLevel, leaves the world
	 * unchanged.
	 */
	public static void execute(LevelAccessor world, double x, double z, boolean clockwise) {
		double random = 0;
		if (clockwise) {
			if ((world.m_8055_(new BlockPos(x, 8, z)).m_60734_() == AccbackroomsModBlocks.PARKING_WHITE_CONCRETE.get())) {
				random = Mth.m_216271_(RandomSource.m_216327_(), 1, 10);
				// Worked case: a first draw of 2 places the high door, and the >= 4 test below
				// then fails, so at most one template is placed per call.
				if (random <= 3) {
					if (world instanceof ServerLevel _level) {
						StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("accbackrooms", "level_1_high_door"));
						// A null template from m_230359_ skips placement without error.
						if (template != null)
							template.m_230328_(_level, new BlockPos(x, 8, z), new BlockPos(x, 8, z),
									new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_90).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
					}
				}
				if (random >= 4) {
					// Overwriting random here does not disturb the high-door test, which already
					// ran; a second draw of 1 gives the locked door, and 6 gives the ordinary
					// door.
					random = Mth.m_216271_(RandomSource.m_216327_(), 1, 10);
					if (random != 1) {
						if (world instanceof ServerLevel _level) {
							StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("accbackrooms", "level_1_mod_door_1"));
							if (template != null)
								template.m_230328_(_level, new BlockPos(x, 8, z), new BlockPos(x, 8, z),
										new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_90).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
						}
					}
					if (random == 1) {
						if (world instanceof ServerLevel _level) {
							StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("accbackrooms", "level_1_mod_lockeddoor_1"));
							if (template != null)
								template.m_230328_(_level, new BlockPos(x, 8, z), new BlockPos(x, 8, z),
										new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_90).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
						}
					}
				}
			}
		} else {
			// Mirrors the clockwise branch with Rotation.NONE, so the same draws yield the same
			// templates in the other orientation.
			if ((world.m_8055_(new BlockPos(x, 8, z)).m_60734_() == AccbackroomsModBlocks.PARKING_WHITE_CONCRETE.get())) {
				random = Mth.m_216271_(RandomSource.m_216327_(), 1, 10);
				if (random <= 3) {
					if (world instanceof ServerLevel _level) {
						StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("accbackrooms", "level_1_high_door"));
						if (template != null)
							template.m_230328_(_level, new BlockPos(x, 8, z), new BlockPos(x, 8, z),
									new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
					}
				}
				if (random >= 4) {
					random = Mth.m_216271_(RandomSource.m_216327_(), 1, 10);
					if (random != 1) {
						if (world instanceof ServerLevel _level) {
							StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("accbackrooms", "level_1_mod_door_1"));
							if (template != null)
								template.m_230328_(_level, new BlockPos(x, 8, z), new BlockPos(x, 8, z),
										new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
						}
					}
					if (random == 1) {
						if (world instanceof ServerLevel _level) {
							StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("accbackrooms", "level_1_mod_lockeddoor_1"));
							if (template != null)
								template.m_230328_(_level, new BlockPos(x, 8, z), new BlockPos(x, 8, z),
										new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
						}
					}
				}
			}
		}
	}
}
