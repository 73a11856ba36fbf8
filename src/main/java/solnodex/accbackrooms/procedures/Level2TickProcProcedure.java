/*
 * Generates a grid of level modules around a point and keeps them populated, by stamping structure
 * templates and single blocks into the world. Each call walks 125 cells, 5 columns 12 blocks apart
 * on x by 25 rows 4 blocks apart on z. A cell is built only once: a marker block at y=-50 is
 * checked, then written before anything is placed. A new cell gets floor and ceiling shells, a
 * core module, vents, an optional side room or connection, and pipe pieces chosen from blocks that
 * earlier cells left nearby, so the order in which cells are visited shapes the layout. Every
 * cell, built or not, may also clear one kind of dropped item or, on the outer rows, spawn a mob.
 * Coordinates for placed objects are handed to ObjectRandomizerProcedure through the given
 * entity's player-variable capability.
 */
package solnodex.accbackrooms.procedures;

import solnodex.accbackrooms.entity.ClumpEntity;
import solnodex.accbackrooms.entity.DisguissedSkinStealerEntity;
import solnodex.accbackrooms.entity.DullerEntity;
import solnodex.accbackrooms.entity.FemaleDeathmothEntity;
import solnodex.accbackrooms.entity.HoundEntity;
import solnodex.accbackrooms.entity.MaleDeathmothEntity;
import solnodex.accbackrooms.entity.SkinStealerEntity;
import solnodex.accbackrooms.entity.SmilerEntity;
import solnodex.accbackrooms.init.AccbackroomsModBlocks;
import solnodex.accbackrooms.init.AccbackroomsModEntities;
import solnodex.accbackrooms.network.AccbackroomsModVariables;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.decoration.ItemFrame;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * Holds no state of its own; every value lives in locals of the single static method or in the
 * world and the entity's capability.
 */
public class Level2TickProcProcedure {
	/**
	 * x and z pick the centre of the scanned area and are only used through their grid-aligned
	 * forms; y is never read. The entity serves only as the carrier of the spawn-coordinate
	 * capability, so a null entity ends the call before any block is touched.
	 */
	public static void execute(LevelAccessor world, double x, double z, Entity entity) {
		if (entity == null)
			return;
		boolean modc = false;
		double mody = 0;
		double offsetY = 0;
		double ran = 0;
		double offsetH = 0;
		double modh = 0;
		// Starting at -2 and ending after five passes gives column offsets -2 to 2, a band centred
		// on the column that holds x.
		offsetH = -2;
		// Columns form the outer loop and rows the inner one, so cells are built column by column
		// with z rising inside each column; later cells see what earlier ones placed.
		for (int index0 = 0; index0 < 5; index0++) {
			offsetY = -12;
			// Twenty-five rows with offsets -12 to 12 cover 48 blocks either side of z's row.
			for (int index1 = 0; index1 < 25; index1++) {
				// Snaps z down to a multiple of 4 and steps 4 blocks per row. Example: z=10 gives
				// 4*2=8, and the first row (offsetY=-12) lands at 8-48=-40. Math.floor keeps
				// negative z on the correct row: z=-1 gives -4, not 0.
				mody = 4 * Math.floor(z / 4) + offsetY * 4;
				// Snaps x down to a multiple of 12, steps 12 per column and adds 2. Example: x=30
				// gives 12*2=24; with offsetH=-2 that is 24-24+2=2, and the last column is
				// 24+24+2=50.
				modh = 12 * Math.floor(x / 12) + offsetH * 12 + 2;
				// a marker block at y=-50 records that this module was already generated
				modc = world.m_8055_(new BlockPos(modh, -50, mody)).m_60734_() != AccbackroomsModBlocks.MODULE_BLOCK.get();
				// Everything up to the end of this block runs at most once per cell. Later calls
				// that reach the same cell only run the item cleanup and mob spawn rolls below.
				if (modc) {
					// The marker is set before the templates are placed, so the cell counts as
					// generated even if a template lookup returns null and nothing is stamped.
					world.m_7731_(new BlockPos(modh, -50, mody), AccbackroomsModBlocks.MODULE_BLOCK.get().m_49966_(), 3);
					if (world instanceof ServerLevel _serverworld) {
						// Four shell pieces are placed 8 blocks west of the cell: limit pieces at
						// y=12 and y=2, bedrock pieces at y=17 and y=1. Each lookup is repeated on
						// its own, and a missing template only skips that one piece.
						StructureTemplate template = _serverworld.m_215082_().m_230359_(new ResourceLocation("accbackrooms", "level_2_limit"));
						if (template != null)
							template.m_230328_(_serverworld, new BlockPos(modh - 8, 12, mody), new BlockPos(modh - 8, 12, mody),
									new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false),
									_serverworld.f_46441_, 3);
					}
					if (world instanceof ServerLevel _serverworld) {
						StructureTemplate template = _serverworld.m_215082_().m_230359_(new ResourceLocation("accbackrooms", "level_2_bedrock"));
						if (template != null)
							template.m_230328_(_serverworld, new BlockPos(modh - 8, 17, mody), new BlockPos(modh - 8, 17, mody),
									new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false),
									_serverworld.f_46441_, 3);
					}
					if (world instanceof ServerLevel _serverworld) {
						StructureTemplate template = _serverworld.m_215082_().m_230359_(new ResourceLocation("accbackrooms", "level_2_limit"));
						if (template != null)
							template.m_230328_(_serverworld, new BlockPos(modh - 8, 2, mody), new BlockPos(modh - 8, 2, mody),
									new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false),
									_serverworld.f_46441_, 3);
					}
					if (world instanceof ServerLevel _serverworld) {
						StructureTemplate template = _serverworld.m_215082_().m_230359_(new ResourceLocation("accbackrooms", "level_2_bedrock"));
						if (template != null)
							template.m_230328_(_serverworld, new BlockPos(modh - 8, 1, mody), new BlockPos(modh - 8, 1, mody),
									new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false),
									_serverworld.f_46441_, 3);
					}
					// The core module goes at the cell's own x at y=7, after the shells. The
					// random removal and the vent checks below therefore see the module's blocks.
					if (world instanceof ServerLevel _serverworld) {
						StructureTemplate template = _serverworld.m_215082_().m_230359_(new ResourceLocation("accbackrooms", "level_2_mod"));
						if (template != null)
							template.m_230328_(_serverworld, new BlockPos(modh, 7, mody), new BlockPos(modh, 7, mody),
									new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false),
									_serverworld.f_46441_, 3);
					}
					// The roll runs from 1 to 4, so three times in four the block at (modh+1, 9)
					// is cleared to air, and once in four whatever the module put there is kept.
					if (Mth.m_216271_(RandomSource.m_216327_(), 1, 4) != 1) {
						world.m_7731_(new BlockPos(modh + 1, 9, mody), Blocks.f_50016_.m_49966_(), 3);
					}
					// Vents are only added when the spot two blocks into the previous row is air.
					// The outcome therefore depends on what the cell before this one left at that
					// position.
					if (world.m_8055_(new BlockPos(modh - 1, 7, mody - 2)).m_60734_() == Blocks.f_50016_) {
						// With air on both sides (mody-2 and mody+4), a full vent template goes 5
						// blocks west. Otherwise the four single vent blocks below form a diamond
						// around (modh-4, 8, mody): above, below, east and west of that point.
						if (world.m_8055_(new BlockPos(modh - 1, 7, mody + 4)).m_60734_() == Blocks.f_50016_) {
							if (world instanceof ServerLevel _serverworld) {
								StructureTemplate template = _serverworld.m_215082_().m_230359_(new ResourceLocation("accbackrooms", "level_2_vent"));
								if (template != null)
									template.m_230328_(_serverworld, new BlockPos(modh - 5, 7, mody), new BlockPos(modh - 5, 7, mody),
											new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false),
											_serverworld.f_46441_, 3);
							}
						} else {
							world.m_7731_(new BlockPos(modh - 4, 7, mody), AccbackroomsModBlocks.LEVEL_2_VENT.get().m_49966_(), 3);
							world.m_7731_(new BlockPos(modh - 3, 8, mody), AccbackroomsModBlocks.LEVEL_2_VENT.get().m_49966_(), 3);
							world.m_7731_(new BlockPos(modh - 4, 9, mody), AccbackroomsModBlocks.LEVEL_2_VENT.get().m_49966_(), 3);
							world.m_7731_(new BlockPos(modh - 5, 8, mody), AccbackroomsModBlocks.LEVEL_2_VENT.get().m_49966_(), 3);
						}
					}
					// One cell in seven, again gated on air at mody-2, gets an extra feature.
					// Because these checks run after the vent placement, the vent template may
					// already have filled the probed spots.
					if (world.m_8055_(new BlockPos(modh - 1, 7, mody - 2)).m_60734_() == Blocks.f_50016_
							&& Mth.m_216271_(RandomSource.m_216327_(), 1, 7) == 1) {
						// An even split between a vent connection and the room-or-corridor branch.
						if (Mth.m_216271_(RandomSource.m_216327_(), 1, 2) == 1) {
							// The connection needs the same two air probes as the full vent
							// template. Half the time a viscous black liquid block is then set at
							// (modh, 8, mody+1).
							if (world.m_8055_(new BlockPos(modh - 1, 7, mody - 2)).m_60734_() == Blocks.f_50016_
									&& world.m_8055_(new BlockPos(modh - 1, 7, mody + 4)).m_60734_() == Blocks.f_50016_) {
								if (world instanceof ServerLevel _serverworld) {
									StructureTemplate template = _serverworld.m_215082_().m_230359_(new ResourceLocation("accbackrooms", "level_2_vent_conection"));
									if (template != null)
										template.m_230328_(_serverworld, new BlockPos(modh - 5, 7, mody), new BlockPos(modh - 5, 7, mody),
												new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false),
												_serverworld.f_46441_, 3);
								}
								if (Mth.m_216271_(RandomSource.m_216327_(), 1, 2) == 1) {
									world.m_7731_(new BlockPos(modh, 8, mody + 1),
											AccbackroomsModBlocks.VISCOUS_BLACK_LIQUID.get().m_49966_(), 3);
								}
							}
						} else {
							// A room needs air 4 blocks back and 9 and 12 blocks ahead on z, since
							// it extends over neighbouring rows. If any probe hits a block,
							// nothing is placed in this branch.
							if (world.m_8055_(new BlockPos(modh - 1, 7, mody + 9)).m_60734_() == Blocks.f_50016_
									&& world.m_8055_(new BlockPos(modh - 1, 7, mody + 12)).m_60734_() == Blocks.f_50016_
									&& world.m_8055_(new BlockPos(modh - 1, 7, mody - 4)).m_60734_() == Blocks.f_50016_) {
								// Half the time a room is built; otherwise a corridor connection
								// is tried on the east side.
								if (Mth.m_216271_(RandomSource.m_216327_(), 1, 2) == 1) {
									// The roll runs from 1 to 9, weighting the default room at 6
									// in 9 (values 1 to 6) and each of the three other room kinds
									// at 1 in 9 (values 7, 8, 9).
									ran = Mth.m_216271_(RandomSource.m_216327_(), 1, 9);
									if (ran <= 6) {
										// Every room kind comes in an open and a locked variant,
										// chosen one in three versus two in three. All are
										// anchored at (modh-8, 7, mody-3).
										if (Mth.m_216271_(RandomSource.m_216327_(), 1, 3) == 1) {
											if (world instanceof ServerLevel _serverworld) {
												StructureTemplate template = _serverworld.m_215082_().m_230359_(new ResourceLocation("accbackrooms", "level_2_room_def_op"));
												if (template != null)
													template.m_230328_(_serverworld, new BlockPos(modh - 8, 7, mody - 3), new BlockPos(modh - 8, 7, mody - 3),
															new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false),
															_serverworld.f_46441_, 3);
											}
										} else {
											if (world instanceof ServerLevel _serverworld) {
												StructureTemplate template = _serverworld.m_215082_().m_230359_(new ResourceLocation("accbackrooms", "level_2_room_def_lock"));
												if (template != null)
													template.m_230328_(_serverworld, new BlockPos(modh - 8, 7, mody - 3), new BlockPos(modh - 8, 7, mody - 3),
															new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false),
															_serverworld.f_46441_, 3);
											}
										}
										// the spawn coordinates are passed to ObjectRandomizerProcedure through the player variables
										for (int index2 = 0; index2 < 5; index2++) {
											// Up to five object spots along x=modh-1, each tried
											// with one chance in four. x, y=9 and a z of mody+3 to
											// mody+6 are written to the capability one field at a
											// time, and each write also triggers a sync.
											if (Mth.m_216271_(RandomSource.m_216327_(), 1, 4) == 1) {
												{
													double _setval = modh - 1;
													entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
														capability.entitySpawnX = _setval;
														capability.syncPlayerVariables(entity);
													});
												}
												{
													double _setval = 9;
													entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
														capability.entitySpawnY = _setval;
														capability.syncPlayerVariables(entity);
													});
												}
												{
													double _setval = mody + Mth.m_216271_(RandomSource.m_216327_(), 3, 6);
													entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
														capability.entitySpawnZ = _setval;
														capability.syncPlayerVariables(entity);
													});
												}
												// Each read goes back through the capability. If the
												// entity lacks it, the writes above are skipped and
												// the reads use a new PlayerVariables, so the tested
												// position no longer follows the rolled one. An
												// object is placed only when the block at y=8 is the
												// required kind, no item frame lies in the 1x1x1 box
												// at y=9, and y=9 is air. This avoids stacking
												// objects on a spot that is already used.
												if (world.m_8055_(new BlockPos(modh - 1, 8,
														(entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.orElse(new AccbackroomsModVariables.PlayerVariables())).entitySpawnZ))
														.m_60734_() == Blocks.f_50400_
														&& world.m_6443_(ItemFrame.class,
																AABB.m_165882_(
																		new Vec3(modh - 1, 9,
																				(entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																						.orElse(new AccbackroomsModVariables.PlayerVariables())).entitySpawnZ),
																		1, 1, 1),
																e -> true)
																.isEmpty()
														&& world.m_8055_(new BlockPos(modh - 1, 9,
																(entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																		.orElse(new AccbackroomsModVariables.PlayerVariables())).entitySpawnZ))
																.m_60734_() == Blocks.f_50016_) {
													// Called only after all three spawn fields are set,
													// because it takes only the world and the entity and
													// gets the position from the capability.
													ObjectRandomizerProcedure.execute(world, entity);
												}
											}
										}
										// Same scheme as the loop above, but with seven tries
										// along x=modh-4 and z from mody+1 to mody+6.
										for (int index3 = 0; index3 < 7; index3++) {
											if (Mth.m_216271_(RandomSource.m_216327_(), 1, 4) == 1) {
												{
													double _setval = modh - 4;
													entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
														capability.entitySpawnX = _setval;
														capability.syncPlayerVariables(entity);
													});
												}
												{
													double _setval = 9;
													entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
														capability.entitySpawnY = _setval;
														capability.syncPlayerVariables(entity);
													});
												}
												{
													double _setval = mody + Mth.m_216271_(RandomSource.m_216327_(), 1, 6);
													entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
														capability.entitySpawnZ = _setval;
														capability.syncPlayerVariables(entity);
													});
												}
												if (world.m_8055_(new BlockPos(modh - 4, 8,
														(entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.orElse(new AccbackroomsModVariables.PlayerVariables())).entitySpawnZ))
														.m_60734_() == Blocks.f_50400_
														&& world.m_6443_(ItemFrame.class,
																AABB.m_165882_(
																		new Vec3(modh - 4, 9,
																				(entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																						.orElse(new AccbackroomsModVariables.PlayerVariables())).entitySpawnZ),
																		1, 1, 1),
																e -> true)
																.isEmpty()
														&& world.m_8055_(new BlockPos(modh - 4, 9,
																(entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																		.orElse(new AccbackroomsModVariables.PlayerVariables())).entitySpawnZ))
																.m_60734_() == Blocks.f_50016_) {
													ObjectRandomizerProcedure.execute(world, entity);
												}
											}
										}
										// One default room in five gets a computer structure at
										// y=9, z=mody+7. Its x, either modh-3 or modh-2, is stored
										// in the capability and read back for both the placement
										// and the rotation.
										if (Mth.m_216271_(RandomSource.m_216327_(), 1, 5) == 1) {
											{
												double _setval = Mth.m_216271_(RandomSource.m_216327_(), (int) (modh - 3), (int) (modh - 2));
												entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
													capability.entitySpawnX = _setval;
													capability.syncPlayerVariables(entity);
												});
											}
											if (world instanceof ServerLevel _serverworld) {
												StructureTemplate template = _serverworld.m_215082_().m_230359_(new ResourceLocation("accbackrooms", "obs_computer"));
												if (template != null)
													template.m_230328_(_serverworld,
															new BlockPos((entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																	.orElse(new AccbackroomsModVariables.PlayerVariables())).entitySpawnX, 9, mody + 7),
															new BlockPos((entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																	.orElse(new AccbackroomsModVariables.PlayerVariables())).entitySpawnX, 9, mody + 7),
															new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE)
																	.m_74392_(false),
															_serverworld.f_46441_, 3);
											}
											{
												// Turns whatever block now sits at the computer
												// position to face north. It tries a "facing"
												// direction property first and falls back to an
												// "axis" property set to north's axis (Z). If the
												// block has neither property, or north is not
												// allowed, it is left as placed.
												Direction _dir = Direction.NORTH;
												BlockPos _pos = new BlockPos((entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new AccbackroomsModVariables.PlayerVariables())).entitySpawnX, 9, mody + 7);
												BlockState _bs = world.m_8055_(_pos);
												Property<?> _property = _bs.m_60734_().m_49965_().m_61081_("facing");
												if (_property instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir))
													world.m_7731_(_pos, _bs.m_61124_(_dp, _dir), 3);
												else {
													_property = _bs.m_60734_().m_49965_().m_61081_("axis");
													if (_property instanceof EnumProperty _ap && _ap.m_6908_().contains(_dir.m_122434_()))
														world.m_7731_(_pos, _bs.m_61124_(_ap, _dir.m_122434_()), 3);
												}
											}
										}
									}
									// Values 7, 8 and 9 pick the other room kinds. They get no
									// object or computer passes; those run only for the default
									// room.
									if (ran == 7) {
										if (Mth.m_216271_(RandomSource.m_216327_(), 1, 3) == 1) {
											if (world instanceof ServerLevel _serverworld) {
												StructureTemplate template = _serverworld.m_215082_().m_230359_(new ResourceLocation("accbackrooms", "level_2_room_lev1_op"));
												if (template != null)
													template.m_230328_(_serverworld, new BlockPos(modh - 8, 7, mody - 3), new BlockPos(modh - 8, 7, mody - 3),
															new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false),
															_serverworld.f_46441_, 3);
											}
										} else {
											if (world instanceof ServerLevel _serverworld) {
												StructureTemplate template = _serverworld.m_215082_().m_230359_(new ResourceLocation("accbackrooms", "level_2_room_lev1_lock"));
												if (template != null)
													template.m_230328_(_serverworld, new BlockPos(modh - 8, 7, mody - 3), new BlockPos(modh - 8, 7, mody - 3),
															new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false),
															_serverworld.f_46441_, 3);
											}
										}
									}
									if (ran == 8) {
										if (Mth.m_216271_(RandomSource.m_216327_(), 1, 3) == 1) {
											if (world instanceof ServerLevel _serverworld) {
												StructureTemplate template = _serverworld.m_215082_().m_230359_(new ResourceLocation("accbackrooms", "level_2_room_lev3_op"));
												if (template != null)
													template.m_230328_(_serverworld, new BlockPos(modh - 8, 7, mody - 3), new BlockPos(modh - 8, 7, mody - 3),
															new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false),
															_serverworld.f_46441_, 3);
											}
										} else {
											if (world instanceof ServerLevel _serverworld) {
												StructureTemplate template = _serverworld.m_215082_().m_230359_(new ResourceLocation("accbackrooms", "level_2_room_lev3_lock"));
												if (template != null)
													template.m_230328_(_serverworld, new BlockPos(modh - 8, 7, mody - 3), new BlockPos(modh - 8, 7, mody - 3),
															new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false),
															_serverworld.f_46441_, 3);
											}
										}
									}
									if (ran == 9) {
										if (Mth.m_216271_(RandomSource.m_216327_(), 1, 3) == 1) {
											if (world instanceof ServerLevel _serverworld) {
												StructureTemplate template = _serverworld.m_215082_().m_230359_(new ResourceLocation("accbackrooms", "level_2_room_lev4_op"));
												if (template != null)
													template.m_230328_(_serverworld, new BlockPos(modh - 8, 7, mody - 3), new BlockPos(modh - 8, 7, mody - 3),
															new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false),
															_serverworld.f_46441_, 3);
											}
										} else {
											if (world instanceof ServerLevel _serverworld) {
												StructureTemplate template = _serverworld.m_215082_().m_230359_(new ResourceLocation("accbackrooms", "level_2_room_lev4_lock"));
												if (template != null)
													template.m_230328_(_serverworld, new BlockPos(modh - 8, 7, mody - 3), new BlockPos(modh - 8, 7, mody - 3),
															new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false),
															_serverworld.f_46441_, 3);
											}
										}
									}
								} else {
									// The corridor connection is placed 10 blocks west and 5
									// blocks back only when both spots at (modh+5, 11), one block
									// either side of mody, are air.
									if (world.m_8055_(new BlockPos(modh + 5, 11, mody - 1)).m_60734_() == Blocks.f_50016_
											&& world.m_8055_(new BlockPos(modh + 5, 11, mody + 1)).m_60734_() == Blocks.f_50016_) {
										if (world instanceof ServerLevel _serverworld) {
											StructureTemplate template = _serverworld.m_215082_().m_230359_(new ResourceLocation("accbackrooms", "level_2_conection"));
											if (template != null)
												template.m_230328_(_serverworld, new BlockPos(modh - 10, 7, mody - 5), new BlockPos(modh - 10, 7, mody - 5),
														new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false),
														_serverworld.f_46441_, 3);
										}
									}
								}
							}
						}
					}
					// Pipe pieces react to blocks already east of the cell, left by neighbouring
					// modules. A connectable pipe of the first kind at (modh+4, 10, mody) pulls in
					// the right-hand connection template at (modh+2, 7, mody-1).
					if (world.m_8055_(new BlockPos(modh + 4, 10, mody)).m_60734_() == AccbackroomsModBlocks.CONNECTABLE_PIPE_0001.get()) {
						if (world instanceof ServerLevel _serverworld) {
							StructureTemplate template = _serverworld.m_215082_().m_230359_(new ResourceLocation("accbackrooms", "level_2_conection_right"));
							if (template != null)
								template.m_230328_(_serverworld, new BlockPos(modh + 2, 7, mody - 1), new BlockPos(modh + 2, 7, mody - 1),
										new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false),
										_serverworld.f_46441_, 3);
						}
					}
					// A connectable pipe of the second kind at (modh+5, 10, mody+4) adds two
					// right-hand pipe blocks at y=10 and y=8 on z=mody+3. Each is then turned west
					// using the same facing/axis fallback as the computer.
					if (world.m_8055_(new BlockPos(modh + 5, 10, mody + 4)).m_60734_() == AccbackroomsModBlocks.CONNECTABLE_PIPE_0101.get()) {
						world.m_7731_(new BlockPos(modh + 2, 10, mody + 3), AccbackroomsModBlocks.RIGHT_PIPES.get().m_49966_(), 3);
						{
							// The block is placed first and then re-read, so the rotation works
							// from the new block's default state.
							Direction _dir = Direction.WEST;
							BlockPos _pos = new BlockPos(modh + 2, 10, mody + 3);
							BlockState _bs = world.m_8055_(_pos);
							Property<?> _property = _bs.m_60734_().m_49965_().m_61081_("facing");
							if (_property instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir))
								world.m_7731_(_pos, _bs.m_61124_(_dp, _dir), 3);
							else {
								_property = _bs.m_60734_().m_49965_().m_61081_("axis");
								if (_property instanceof EnumProperty _ap && _ap.m_6908_().contains(_dir.m_122434_()))
									world.m_7731_(_pos, _bs.m_61124_(_ap, _dir.m_122434_()), 3);
							}
						}
						world.m_7731_(new BlockPos(modh + 2, 8, mody + 3), AccbackroomsModBlocks.RIGHT_PIPES.get().m_49966_(), 3);
						{
							Direction _dir = Direction.WEST;
							BlockPos _pos = new BlockPos(modh + 2, 8, mody + 3);
							BlockState _bs = world.m_8055_(_pos);
							Property<?> _property = _bs.m_60734_().m_49965_().m_61081_("facing");
							if (_property instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir))
								world.m_7731_(_pos, _bs.m_61124_(_dp, _dir), 3);
							else {
								_property = _bs.m_60734_().m_49965_().m_61081_("axis");
								if (_property instanceof EnumProperty _ap && _ap.m_6908_().contains(_dir.m_122434_()))
									world.m_7731_(_pos, _bs.m_61124_(_ap, _dir.m_122434_()), 3);
							}
						}
					}
					// The same pipe kind one block back at (modh+4, 10, mody-1) adds left-hand
					// pipes at y=10 and y=8 on z=mody instead, also turned west.
					if (world.m_8055_(new BlockPos(modh + 4, 10, mody - 1)).m_60734_() == AccbackroomsModBlocks.CONNECTABLE_PIPE_0101.get()) {
						world.m_7731_(new BlockPos(modh + 2, 10, mody), AccbackroomsModBlocks.LEFT_PIPES.get().m_49966_(), 3);
						{
							Direction _dir = Direction.WEST;
							BlockPos _pos = new BlockPos(modh + 2, 10, mody);
							BlockState _bs = world.m_8055_(_pos);
							Property<?> _property = _bs.m_60734_().m_49965_().m_61081_("facing");
							if (_property instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir))
								world.m_7731_(_pos, _bs.m_61124_(_dp, _dir), 3);
							else {
								_property = _bs.m_60734_().m_49965_().m_61081_("axis");
								if (_property instanceof EnumProperty _ap && _ap.m_6908_().contains(_dir.m_122434_()))
									world.m_7731_(_pos, _bs.m_61124_(_ap, _dir.m_122434_()), 3);
							}
						}
						world.m_7731_(new BlockPos(modh + 2, 8, mody), AccbackroomsModBlocks.LEFT_PIPES.get().m_49966_(), 3);
						{
							Direction _dir = Direction.WEST;
							BlockPos _pos = new BlockPos(modh + 2, 8, mody);
							BlockState _bs = world.m_8055_(_pos);
							Property<?> _property = _bs.m_60734_().m_49965_().m_61081_("facing");
							if (_property instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir))
								world.m_7731_(_pos, _bs.m_61124_(_dp, _dir), 3);
							else {
								_property = _bs.m_60734_().m_49965_().m_61081_("axis");
								if (_property instanceof EnumProperty _ap && _ap.m_6908_().contains(_dir.m_122434_()))
									world.m_7731_(_pos, _bs.m_61124_(_ap, _dir.m_122434_()), 3);
							}
						}
					}
				}
				// Runs for every cell on every call, generated or not: one chance in ten to sweep
				// the cell for one kind of dropped item.
				if (Mth.m_216271_(RandomSource.m_216327_(), 1, 10) == 1) {
					Vec3 _center = new Vec3(modh, 8, mody);
					// The search box is a single point grown by 8 in every direction, a 16-block
					// cube centred at (modh, 8, mody). Results are ordered nearest-first by
					// squared distance.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(8.0), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
					for (Entity entityiterator : _entfound) {
						// Non-item entities are tested against the empty stack instead, and item
						// entities are removed only on the server side.
						if ((entityiterator instanceof ItemEntity _itemEnt ? _itemEnt.m_32055_() : ItemStack.f_41583_).m_41720_() == Items.f_42617_
								&& !entityiterator.f_19853_.m_5776_()) {
							entityiterator.m_146870_();
						}
					}
				}
				// rare mob spawns on the outer rows of the scanned area
				if ((offsetY == -12 || offsetY == 12) && Mth.m_216271_(RandomSource.m_216327_(), 1, 1500) == 1) {
					// Each outer-row cell has one chance in 1500 per call. With 2 rows of 5
					// columns that is 10 rolls per call. The draw reuses ran, which any room
					// choice above has finished with by now.
					ran = Mth.m_216271_(RandomSource.m_216327_(), 1, 7);
					// Every mob is placed at (modh+1.5, 8, mody) with a random yaw from 0 to 360
					// degrees and level pitch. Its spawn is finalised as summoned, using the local
					// difficulty at its block, before it is added to the world. Mobs are only
					// created when the world is a server level.
					if (ran == 1 && world instanceof ServerLevel _level) {
						Entity entityToSpawn = new SmilerEntity(AccbackroomsModEntities.SMILER.get(), _level);
						entityToSpawn.m_7678_(modh + 1.5, 8, mody, world.m_213780_().m_188501_() * 360F, 0);
						if (entityToSpawn instanceof Mob _mobToSpawn)
							_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
						world.m_7967_(entityToSpawn);
					}
					// A value of 2 splits evenly between the two moth variants.
					if (ran == 2) {
						if (Mth.m_216271_(RandomSource.m_216327_(), 1, 2) == 1) {
							if (world instanceof ServerLevel _level) {
								Entity entityToSpawn = new FemaleDeathmothEntity(AccbackroomsModEntities.FEMALE_DEATHMOTH.get(), _level);
								entityToSpawn.m_7678_(modh + 1.5, 8, mody, world.m_213780_().m_188501_() * 360F, 0);
								if (entityToSpawn instanceof Mob _mobToSpawn)
									_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
								world.m_7967_(entityToSpawn);
							}
						} else {
							if (world instanceof ServerLevel _level) {
								Entity entityToSpawn = new MaleDeathmothEntity(AccbackroomsModEntities.MALE_DEATHMOTH.get(), _level);
								entityToSpawn.m_7678_(modh + 1.5, 8, mody, world.m_213780_().m_188501_() * 360F, 0);
								if (entityToSpawn instanceof Mob _mobToSpawn)
									_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
								world.m_7967_(entityToSpawn);
							}
						}
					}
					// A value of 3 gives the disguised form one time in five and the plain skin
					// stealer otherwise.
					if (ran == 3) {
						if (Mth.m_216271_(RandomSource.m_216327_(), 1, 5) == 1) {
							if (world instanceof ServerLevel _level) {
								Entity entityToSpawn = new DisguissedSkinStealerEntity(AccbackroomsModEntities.DISGUISED_SKIN_STEALER.get(), _level);
								entityToSpawn.m_7678_(modh + 1.5, 8, mody, world.m_213780_().m_188501_() * 360F, 0);
								if (entityToSpawn instanceof Mob _mobToSpawn)
									_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
								world.m_7967_(entityToSpawn);
							}
						} else {
							if (world instanceof ServerLevel _level) {
								Entity entityToSpawn = new SkinStealerEntity(AccbackroomsModEntities.SKIN_STEALER.get(), _level);
								entityToSpawn.m_7678_(modh + 1.5, 8, mody, world.m_213780_().m_188501_() * 360F, 0);
								if (entityToSpawn instanceof Mob _mobToSpawn)
									_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
								world.m_7967_(entityToSpawn);
							}
						}
					}
					// Values 4 and 5 both spawn a clump, so it has 2 chances in 7 against 1 in 7
					// for each other kind.
					if (ran == 4 && world instanceof ServerLevel _level) {
						Entity entityToSpawn = new ClumpEntity(AccbackroomsModEntities.CLUMP.get(), _level);
						entityToSpawn.m_7678_(modh + 1.5, 8, mody, world.m_213780_().m_188501_() * 360F, 0);
						if (entityToSpawn instanceof Mob _mobToSpawn)
							_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
						world.m_7967_(entityToSpawn);
					}
					if (ran == 5 && world instanceof ServerLevel _level) {
						Entity entityToSpawn = new ClumpEntity(AccbackroomsModEntities.CLUMP.get(), _level);
						entityToSpawn.m_7678_(modh + 1.5, 8, mody, world.m_213780_().m_188501_() * 360F, 0);
						if (entityToSpawn instanceof Mob _mobToSpawn)
							_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
						world.m_7967_(entityToSpawn);
					}
					if (ran == 6 && world instanceof ServerLevel _level) {
						Entity entityToSpawn = new DullerEntity(AccbackroomsModEntities.DULLER.get(), _level);
						entityToSpawn.m_7678_(modh + 1.5, 8, mody, world.m_213780_().m_188501_() * 360F, 0);
						if (entityToSpawn instanceof Mob _mobToSpawn)
							_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
						world.m_7967_(entityToSpawn);
					}
					// Since ran only runs from 1 to 7, every successful 1-in-1500 roll spawns
					// exactly one mob.
					if (ran == 7 && world instanceof ServerLevel _level) {
						Entity entityToSpawn = new HoundEntity(AccbackroomsModEntities.HOUND.get(), _level);
						entityToSpawn.m_7678_(modh + 1.5, 8, mody, world.m_213780_().m_188501_() * 360F, 0);
						if (entityToSpawn instanceof Mob _mobToSpawn)
							_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
						world.m_7967_(entityToSpawn);
					}
				}
				// Steps the row offset from -12 up to 12, so the outer-row test above matches the
				// first and last pass.
				offsetY = offsetY + 1;
			}
			// After the five columns this reaches 3; it is a local, so the next call starts again
			// at -2.
			offsetH = offsetH + 1;
		}
	}
}
