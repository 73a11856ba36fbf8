/*
 * Builds a Level 3 layout on a grid of 20-block cells, covering the 5 by 5 cells centred on the
 * cell that holds the given x and z. Each cell is built at most once: a module block at y -50 is
 * both the test and the mark, and it is set before any structure is placed. A new cell gets a base
 * room template at y 7, then two groups of interior walls, one at X offsets from the cell corner
 * and one at Z offsets, rotated counterclockwise. Each wall carries random connector pieces at y
 * 8. The random picks for each connector are written into the entity's player-variables capability
 * and read back from it, so that capability is shared scratch state for the whole pass.
 */
package solnodex.accbackrooms.procedures;

import solnodex.accbackrooms.init.AccbackroomsModBlocks;
import solnodex.accbackrooms.network.AccbackroomsModVariables;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;

/**
 * Holds only the static entry point; no state lives in the class itself, and all carry-over
 * between steps goes through the entity capability.
 */
public class Level3TickProcProcedure {
	/**
	 * Returns at once for a null entity because every connector depends on its capability; x and z
	 * pick the centre cell, and no y is taken since all heights are fixed: -50 for the marker, 7
	 * for rooms and walls, 8 for connectors.
	 */
	public static void execute(LevelAccessor world, double x, double z, Entity entity) {
		if (entity == null)
			return;
		boolean modC = false;
		double modRow = 0;
		double modCol = 0;
		// modY carries the cell's Z coordinate, not a height; every block position below passes it
		// as the Z argument.
		double modX = 0;
		double modY = 0;
		double r = 0;
		double entRand = 0;
		// modRow and modCol step from -2 to 2, giving cell offsets of -40 to +40 blocks from the
		// centre cell's corner.
		modRow = -2;
		for (int index0 = 0; index0 < 5; index0++) {
			{
				modCol = -2;
				for (int index1 = 0; index1 < 5; index1++) {
					// Snaps x down to a multiple of 20, then shifts by whole cells; for x = 47,
					// floor(2.35) gives 40, so modRow -2 yields a corner at 0 and modRow 2 yields
					// 80. Math.floor rounds toward negative infinity, so x = -5 snaps to -20, not
					// 0.
					modX = 20 * Math.floor(x / 20) + modRow * 20;
					// Same snapping on z, with modCol selecting the column, so neighbouring calls
					// from nearby positions land on the same cell corners.
					modY = 20 * Math.floor(z / 20) + modCol * 20;
					// a module block at y -50 marks a cell that has already been generated
					modC = world.m_8055_(new BlockPos(modX, -50, modY))
							.m_60734_() == AccbackroomsModBlocks.MODULE_BLOCK.get();
					// Only unmarked cells are built; a marked cell is left untouched, so calling
					// this repeatedly around the same position costs just the 25 marker reads.
					if (!modC) {
						// The marker is written before any template and whether or not the world
						// is a ServerLevel, so a cell counts as done even where no templates could
						// be placed.
						world.m_7731_(new BlockPos(modX, -50, modY),
								AccbackroomsModBlocks.MODULE_BLOCK.get().m_49966_(), 3);
						// Templates are only fetched and placed on a ServerLevel; if a named
						// template is missing, that piece is skipped and generation goes on.
						if (world instanceof ServerLevel _level) {
							StructureTemplate template = _level.m_215082_()
									.m_230359_(new ResourceLocation("accbackrooms", "level_3_baseroom"));
							// The base room pivot is the cell corner at y 7 with no rotation or
							// mirror, the same corner that the walls and connectors below are
							// offset from.
							if (template != null)
								template.m_230328_(_level, new BlockPos(modX, 7, modY), new BlockPos(modX, 7, modY),
										new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE)
												.m_74392_(false),
										_level.f_46441_, 3);
						}
						// The loop bound is drawn again on every condition check, not once, so the
						// checks at index2 0 and 1 pass for any bound of 2 or more and only the
						// draw made when index2 reaches 2 decides whether a third wall is added.
						for (int index2 = 0; index2 < Mth.m_216271_(RandomSource.m_216327_(), 2, 3); index2++) {
							// r picks the wall position along X at modX + r * 4; with r = 3 the
							// wall goes to modX + 12 at the cell's Z corner.
							r = Mth.m_216271_(RandomSource.m_216327_(), 1, 4);
							if (world instanceof ServerLevel _level) {
								StructureTemplate template = _level.m_215082_()
										.m_230359_(new ResourceLocation("accbackrooms", "level_3_int_wall"));
								if (template != null)
									template.m_230328_(_level, new BlockPos(modX + r * 4, 7, modY),
											new BlockPos(modX + r * 4, 7, modY),
											new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE)
													.m_74392_(false),
											_level.f_46441_, 3);
							}
							// Each wall gets its own connector loop with the same redrawn bound; r
							// stays fixed across it, so all connectors of one wall share that
							// wall's X.
							for (int index3 = 0; index3 < Mth.m_216271_(RandomSource.m_216327_(), 2, 3); index3++) {
								// entitySpawnX picks the connector kind tested below; the lambda
								// copies it through _setval because Java lambdas can only capture
								// effectively final locals, and entRand is reassigned.
								entRand = Mth.m_216271_(RandomSource.m_216327_(), 1, 4);
								{
									double _setval = entRand;
									entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.ifPresent(capability -> {
												capability.entitySpawnX = _setval;
												capability.syncPlayerVariables(entity);
											});
								}
								// entitySpawnZ is the slot along the wall; each store calls
								// syncPlayerVariables, so every connector triggers two syncs
								// before anything is placed.
								entRand = Mth.m_216271_(RandomSource.m_216327_(), 0, 4);
								{
									double _setval = entRand;
									entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.ifPresent(capability -> {
												capability.entitySpawnZ = _setval;
												capability.syncPlayerVariables(entity);
											});
								}
								// Clears one block to air at y 8, at Z offset entitySpawnZ * 4 +
								// 2; with entitySpawnZ 2 that is modY + 10. The connector template
								// below is pivoted one block lower in Z, at entitySpawnZ * 4 + 1,
								// which here is modY + 9.
								world.m_7731_(new BlockPos(modX + r * 4,
										8,
										modY + (entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new AccbackroomsModVariables.PlayerVariables())).entitySpawnZ
												* 4 + 2),
										Blocks.f_50016_.m_49966_(), 3);
								// The kind is read back from the capability, not from entRand,
								// with a fresh PlayerVariables as fallback when the entity lacks
								// the capability; in that case the ifPresent writes above did
								// nothing and the fallback's own field values decide the branch.
								// Value 1 places the empty connector, rotated CLOCKWISE_90 like
								// every connector in this group.
								if ((entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AccbackroomsModVariables.PlayerVariables())).entitySpawnX == 1) {
									if (world instanceof ServerLevel _level) {
										StructureTemplate template = _level.m_215082_()
												.m_230359_(new ResourceLocation("accbackrooms", "level_3_con_empty"));
										if (template != null)
											template.m_230328_(_level,
													new BlockPos(modX + r * 4, 8, modY + (entity
															.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY,
																	null)
															.orElse(new AccbackroomsModVariables.PlayerVariables())).entitySpawnZ
															* 4 + 1),
													new BlockPos(modX + r * 4, 8, modY + (entity
															.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY,
																	null)
															.orElse(new AccbackroomsModVariables.PlayerVariables())).entitySpawnZ
															* 4 + 1),
													new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_90)
															.m_74377_(Mirror.NONE).m_74392_(false),
													_level.f_46441_, 3);
									}
								}
								// Value 2 places the iron connector at the same pivot and rotation
								// as the other kinds.
								if ((entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AccbackroomsModVariables.PlayerVariables())).entitySpawnX == 2) {
									if (world instanceof ServerLevel _level) {
										StructureTemplate template = _level.m_215082_()
												.m_230359_(new ResourceLocation("accbackrooms", "level_3_con_iron"));
										if (template != null)
											template.m_230328_(_level,
													new BlockPos(modX + r * 4, 8, modY + (entity
															.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY,
																	null)
															.orElse(new AccbackroomsModVariables.PlayerVariables())).entitySpawnZ
															* 4 + 1),
													new BlockPos(modX + r * 4, 8, modY + (entity
															.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY,
																	null)
															.orElse(new AccbackroomsModVariables.PlayerVariables())).entitySpawnZ
															* 4 + 1),
													new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_90)
															.m_74377_(Mirror.NONE).m_74392_(false),
													_level.f_46441_, 3);
									}
								}
								// Value 3 places the door connector.
								if ((entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AccbackroomsModVariables.PlayerVariables())).entitySpawnX == 3) {
									if (world instanceof ServerLevel _level) {
										StructureTemplate template = _level.m_215082_()
												.m_230359_(new ResourceLocation("accbackrooms", "level_3_con_door"));
										if (template != null)
											template.m_230328_(_level,
													new BlockPos(modX + r * 4, 8, modY + (entity
															.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY,
																	null)
															.orElse(new AccbackroomsModVariables.PlayerVariables())).entitySpawnZ
															* 4 + 1),
													new BlockPos(modX + r * 4, 8, modY + (entity
															.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY,
																	null)
															.orElse(new AccbackroomsModVariables.PlayerVariables())).entitySpawnZ
															* 4 + 1),
													new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_90)
															.m_74377_(Mirror.NONE).m_74392_(false),
													_level.f_46441_, 3);
									}
								}
								// Value 4 is split again by a second draw with bounds 1 and 4: a
								// result of 1 gives the locked iron piece, and any other result
								// falls back to the door piece, so this value is a mix of two
								// kinds rather than its own.
								if ((entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AccbackroomsModVariables.PlayerVariables())).entitySpawnX == 4) {
									if (Mth.m_216271_(RandomSource.m_216327_(), 1, 4) == 1) {
										if (world instanceof ServerLevel _level) {
											StructureTemplate template = _level.m_215082_()
													.m_230359_(new ResourceLocation("accbackrooms", "level_3_con_lockiron"));
											if (template != null)
												template.m_230328_(_level,
														new BlockPos(modX + r * 4, 8, modY + (entity
																.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY,
																		null)
																.orElse(new AccbackroomsModVariables.PlayerVariables())).entitySpawnZ
																* 4 + 1),
														new BlockPos(modX + r * 4, 8, modY + (entity
																.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY,
																		null)
																.orElse(new AccbackroomsModVariables.PlayerVariables())).entitySpawnZ
																* 4 + 1),
														new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_90)
																.m_74377_(Mirror.NONE).m_74392_(false),
														_level.f_46441_, 3);
										}
									} else {
										if (world instanceof ServerLevel _level) {
											StructureTemplate template = _level.m_215082_()
													.m_230359_(new ResourceLocation("accbackrooms", "level_3_con_door"));
											if (template != null)
												template.m_230328_(_level,
														new BlockPos(modX + r * 4, 8, modY + (entity
																.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY,
																		null)
																.orElse(new AccbackroomsModVariables.PlayerVariables())).entitySpawnZ
																* 4 + 1),
														new BlockPos(modX + r * 4, 8, modY + (entity
																.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY,
																		null)
																.orElse(new AccbackroomsModVariables.PlayerVariables())).entitySpawnZ
																* 4 + 1),
														new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_90)
																.m_74377_(Mirror.NONE).m_74392_(false),
														_level.f_46441_, 3);
										}
									}
								}
							}
						}
						// Second wall group: walls sit at modX with Z at modY + r * 4 and use
						// COUNTERCLOCKWISE_90, and the loop bound is again redrawn on each check.
						for (int index4 = 0; index4 < Mth.m_216271_(RandomSource.m_216327_(), 2, 3); index4++) {
							// r and entRand are reused from the first group but reassigned before
							// each use here, so no value from the first group carries over.
							r = Mth.m_216271_(RandomSource.m_216327_(), 1, 4);
							if (world instanceof ServerLevel _level) {
								StructureTemplate template = _level.m_215082_()
										.m_230359_(new ResourceLocation("accbackrooms", "level_3_int_wall"));
								if (template != null)
									template.m_230328_(_level, new BlockPos(modX, 7, modY + r * 4),
											new BlockPos(modX, 7, modY + r * 4),
											new StructurePlaceSettings().m_74379_(Rotation.COUNTERCLOCKWISE_90)
													.m_74377_(Mirror.NONE).m_74392_(false),
											_level.f_46441_, 3);
							}
							// Connectors per wall follow the same scheme as the first group, with
							// r fixed for the wall's whole loop.
							for (int index5 = 0; index5 < Mth.m_216271_(RandomSource.m_216327_(), 2, 3); index5++) {
								entRand = Mth.m_216271_(RandomSource.m_216327_(), 1, 4);
								{
									double _setval = entRand;
									entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.ifPresent(capability -> {
												capability.entitySpawnX = _setval;
												capability.syncPlayerVariables(entity);
											});
								}
								entRand = Mth.m_216271_(RandomSource.m_216327_(), 0, 4);
								{
									double _setval = entRand;
									entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.ifPresent(capability -> {
												capability.entitySpawnZ = _setval;
												capability.syncPlayerVariables(entity);
											});
								}
								// The axes swap here: the air block goes at X offset entitySpawnZ
								// * 4 + 2 on the wall's Z, so entitySpawnZ 0 with r 1 clears (modX
								// + 2, 8, modY + 4). The connector templates below are pivoted at
								// X offset entitySpawnZ * 4 + 1 and use Rotation.NONE, unlike the
								// CLOCKWISE_90 connectors of the first group.
								world.m_7731_(new BlockPos(modX + (entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AccbackroomsModVariables.PlayerVariables())).entitySpawnZ * 4 + 2,
										8,
										modY + r * 4),
										Blocks.f_50016_.m_49966_(), 3);
								// The same four-way choice on the stored entitySpawnX as in the
								// first group, starting with the empty connector for value 1.
								if ((entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AccbackroomsModVariables.PlayerVariables())).entitySpawnX == 1) {
									if (world instanceof ServerLevel _level) {
										StructureTemplate template = _level.m_215082_()
												.m_230359_(new ResourceLocation("accbackrooms", "level_3_con_empty"));
										if (template != null)
											template.m_230328_(_level,
													new BlockPos(modX + (entity
															.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY,
																	null)
															.orElse(new AccbackroomsModVariables.PlayerVariables())).entitySpawnZ
															* 4 + 1, 8, modY + r * 4),
													new BlockPos(modX + (entity
															.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY,
																	null)
															.orElse(new AccbackroomsModVariables.PlayerVariables())).entitySpawnZ
															* 4 + 1, 8, modY + r * 4),
													new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false),
													_level.f_46441_, 3);
									}
								}
								if ((entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AccbackroomsModVariables.PlayerVariables())).entitySpawnX == 2) {
									if (world instanceof ServerLevel _level) {
										StructureTemplate template = _level.m_215082_()
												.m_230359_(new ResourceLocation("accbackrooms", "level_3_con_iron"));
										if (template != null)
											template.m_230328_(_level,
													new BlockPos(modX + (entity
															.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY,
																	null)
															.orElse(new AccbackroomsModVariables.PlayerVariables())).entitySpawnZ
															* 4 + 1, 8, modY + r * 4),
													new BlockPos(modX + (entity
															.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY,
																	null)
															.orElse(new AccbackroomsModVariables.PlayerVariables())).entitySpawnZ
															* 4 + 1, 8, modY + r * 4),
													new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false),
													_level.f_46441_, 3);
									}
								}
								if ((entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AccbackroomsModVariables.PlayerVariables())).entitySpawnX == 3) {
									if (world instanceof ServerLevel _level) {
										StructureTemplate template = _level.m_215082_()
												.m_230359_(new ResourceLocation("accbackrooms", "level_3_con_door"));
										if (template != null)
											template.m_230328_(_level,
													new BlockPos(modX + (entity
															.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY,
																	null)
															.orElse(new AccbackroomsModVariables.PlayerVariables())).entitySpawnZ
															* 4 + 1, 8, modY + r * 4),
													new BlockPos(modX + (entity
															.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY,
																	null)
															.orElse(new AccbackroomsModVariables.PlayerVariables())).entitySpawnZ
															* 4 + 1, 8, modY + r * 4),
													new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false),
													_level.f_46441_, 3);
									}
								}
								// Value 4 again takes the locked iron piece on a draw of 1 and the
								// door piece otherwise.
								if ((entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AccbackroomsModVariables.PlayerVariables())).entitySpawnX == 4) {
									if (Mth.m_216271_(RandomSource.m_216327_(), 1, 4) == 1) {
										if (world instanceof ServerLevel _level) {
											StructureTemplate template = _level.m_215082_()
													.m_230359_(new ResourceLocation("accbackrooms", "level_3_con_lockiron"));
											if (template != null)
												template.m_230328_(_level,
														new BlockPos(modX + (entity
																.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY,
																		null)
																.orElse(new AccbackroomsModVariables.PlayerVariables())).entitySpawnZ
																* 4 + 1, 8, modY + r * 4),
														new BlockPos(modX + (entity
																.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY,
																		null)
																.orElse(new AccbackroomsModVariables.PlayerVariables())).entitySpawnZ
																* 4 + 1, 8, modY + r * 4),
														new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false),
														_level.f_46441_, 3);
										}
									} else {
										if (world instanceof ServerLevel _level) {
											StructureTemplate template = _level.m_215082_()
													.m_230359_(new ResourceLocation("accbackrooms", "level_3_con_door"));
											if (template != null)
												template.m_230328_(_level,
														new BlockPos(modX + (entity
																.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY,
																		null)
																.orElse(new AccbackroomsModVariables.PlayerVariables())).entitySpawnZ
																* 4 + 1, 8, modY + r * 4),
														new BlockPos(modX + (entity
																.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY,
																		null)
																.orElse(new AccbackroomsModVariables.PlayerVariables())).entitySpawnZ
																* 4 + 1, 8, modY + r * 4),
														new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false),
														_level.f_46441_, 3);
										}
									}
								}
							}
						}
					}
					// modCol advances even for cells skipped as already marked, so all 25
					// positions are visited on each call.
					modCol = modCol + 1;
				}
			}
			// modRow advances once per row; modCol is reset to -2 at the start of each row,
			// because the inner loop leaves it at 3.
			modRow = modRow + 1;
		}
	}
}
