/*
 * Each call drains the entity's sanity, runs a repeating buzz timer, toggles a status effect, and
 * then builds the Level 0 maze in a 5x5 window of 30-block cells centred on the cell that holds
 * (x, z). A marker block at y=-50 makes sure each cell is generated at most once. A new cell gets
 * a base room, maybe a special room, a 5x5 grid of 6-block tiles with random walls, ceiling,
 * lights and decorations, and fixed layers above and below. The player capability holds sanity,
 * the buzz timer, the stored spawn point and a scratch side index, and the world map variables
 * name the special Manila cell. After the generation step, cells whose X or Y grid offset is ±1
 * may roll to spawn a hallucination, and the odds rise as sanity falls.
 */
package solnodex.accbackrooms.procedures;

import solnodex.accbackrooms.SwitchVars;
import solnodex.accbackrooms.entity.HallucinationEntity;
import solnodex.accbackrooms.init.AccbackroomsModBlocks;
import solnodex.accbackrooms.init.AccbackroomsModEntities;
import solnodex.accbackrooms.network.AccbackroomsModVariables;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class Level0TickProcProcedure {
	/**
	 * x and z pick the centre cell and the floor block to test, while y is used only as the
	 * position of the sound and of the command source; entity must be non-null because all
	 * per-player state is read from and written to its capability.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		String modid = "";
		// mod is reused: first as the 1..3 base-room variant roll, then as the hallucination roll,
		// so its value from one use means nothing in the other.
		double mod = 0;
		double offsetX = 0;
		double offsetY = 0;
		double modHeight = 0;
		// modX/modY hold the current cell's corner, but inside the tile loop they are overwritten
		// with tile corners and must be recomputed before any later per-cell placement.
		double modX = 0;
		double modY = 0;
		double nx = 0;
		double ny = 0;
		// Tile indices 0..4 within a cell; each step moves the tile corner by 6 blocks, so five
		// tiles span the 30-block cell.
		double mod2x = 0;
		double mod2y = 0;
		// Side codes for one tile: mod1 is the low-X edge, mod2 the low-Z edge, mod3 the high-X
		// edge and mod4 the high-Z edge; 0 leaves the edge open, 1 asks for a partial wall and 2
		// for a full wall.
		double mod1 = 0;
		double mod2 = 0;
		double mod3 = 0;
		double mod4 = 0;
		// cellGenerated is true when the cell's marker block already exists; zeroPointTwoPlaced
		// carries the special-room roll past the tile loop so its second piece can be placed
		// afterwards.
		boolean cellGenerated = false;
		boolean zeroPointTwoPlaced = false;
		// Floor height of the maze: base rooms, carpets and ghosts sit at y=7, wall pieces at y=8
		// and the tile ceiling at y=12.
		modHeight = 7;
		{
			// Sanity falls by the world-dependent loss amount on every call with no lower bound
			// here, so it can go below zero; the hallucination odds further down treat anything at
			// or below 0 as the worst band.
			double _setval = ((entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AccbackroomsModVariables.PlayerVariables())).realPlayerSanity) - (SwitchVars.Level_0_SanityLoss(world));
			entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.realPlayerSanity = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// The effect stays on only while the level's player count is not exactly 1 (none or
		// several) and the block at floor height below the entity is not Manila; it lasts 20 ticks
		// with no particles, so it has to be reapplied on each call to persist, and otherwise it
		// is removed at once.
		if (world.m_6907_().size() != 1
				&& world.m_8055_(new BlockPos(x, modHeight, z)).m_60734_() != AccbackroomsModBlocks.MANILA.get()) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19609_, 20, 0, false, false));
		} else {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(MobEffects.f_19609_);
		}
		// When the buzz timer reaches exactly 0, music is stopped for everyone and the buzz sound
		// starts again.
		if ((entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AccbackroomsModVariables.PlayerVariables())).level0buzzTimer == 0) {
			// Runs the command on the server with permission level 4 and a silenced source, so it
			// prints no feedback.
			if (world instanceof ServerLevel _level)
				_level.m_7654_().m_129892_().m_230957_(
						new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "",
								Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
						"stopsound @a music");
			// Playback depends on the level's client-side flag; on the client the buzz is played
			// locally at (x, y, z) with no distance delay.
			if (world.m_5776_() && world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(
							null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS
									.getValue(new ResourceLocation("accbackrooms:s_level_0_buzz")),
							SoundSource.AMBIENT, 1, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS
							.getValue(new ResourceLocation("accbackrooms:s_level_0_buzz")), SoundSource.AMBIENT, 1, 1,
							false);
				}
			}
			{
				// Reset to 134, and the decrement below runs in the same call, so the stored value
				// becomes 133; the next 133 calls count it down to 0 and the call after that
				// replays the buzz, so the sound repeats every 134 calls.
				double _setval = 134;
				entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.level0buzzTimer = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		{
			// Decremented on every call, including the one that just reset it.
			double _setval = ((entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AccbackroomsModVariables.PlayerVariables())).level0buzzTimer) - 1;
			entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.level0buzzTimer = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// offsetX and offsetY walk -2..2, which covers the entity's cell and two cells on each
		// side, 25 cells in all.
		offsetX = -2;
		for (int index0 = 0; index0 < 5; index0++) {
			offsetY = -2;
			for (int index1 = 0; index1 < 5; index1++) {
				// Math.floor keeps negative coordinates on the same 30-block grid: for x = -45,
				// floor(-1.5) = -2 gives -60, and offsetX = -2 then gives a cell corner of -120.
				modX = offsetX * 30 + 30 * Math.floor(x / 30);
				modY = offsetY * 30 + 30 * Math.floor(z / 30);
				// A module block at y=-50 marks a 30x30 cell as already generated
				cellGenerated = world.m_8055_(new BlockPos(modX, -50, modY)).m_60734_() == AccbackroomsModBlocks.MODULE_BLOCK
						.get();
				// The marker is written before any structure is placed, so a later call sees this
				// cell as done even though generation happens in this pass.
				if (!cellGenerated) {
					world.m_7731_(new BlockPos(modX, -50, modY),
							AccbackroomsModBlocks.MODULE_BLOCK.get().m_49966_(), 3);
					// Generating the cell whose corner is (0, 0) sends the entity back to its
					// stored spawn coordinates; this happens once, because the marker stops the
					// cell from being generated again.
					if (modX == 0 && modY == 0) {
						{
							Entity _ent = entity;
							_ent.m_6021_(((entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY,
									null)
									.orElse(new AccbackroomsModVariables.PlayerVariables())).spawnX),
									((entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new AccbackroomsModVariables.PlayerVariables())).spawnY),
									((entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new AccbackroomsModVariables.PlayerVariables())).spawnZ));
							// A server player also gets a connection-level teleport with its
							// current yaw and pitch, so its client moves to the new position too.
							if (_ent instanceof ServerPlayer _serverPlayer)
								_serverPlayer.f_8906_.m_9774_(
										((entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY,
												null).orElse(new AccbackroomsModVariables.PlayerVariables())).spawnX),
										((entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY,
												null).orElse(new AccbackroomsModVariables.PlayerVariables())).spawnY),
										((entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY,
												null).orElse(new AccbackroomsModVariables.PlayerVariables())).spawnZ),
										_ent.m_146908_(), _ent.m_146909_());
						}
					}
					// The biome at the cell corner on the floor decides the base room: any biome
					// other than the two wallpaper biomes always gets the plain base room.
					if (!world.m_204166_(new BlockPos(modX, modHeight, modY))
							.m_203373_(
									new ResourceLocation("accbackrooms:level_0_wallpapers"))
							&& !world.m_204166_(new BlockPos(modX, modHeight, modY))
									.m_203373_(
											new ResourceLocation("accbackrooms:level_0_dark_wallpapers"))) {
						if (world instanceof ServerLevel _level) {
							StructureTemplate _stagetemplate = _level.m_215082_().m_230359_(
									new ResourceLocation("accbackrooms", "level_0_baseroom"));
							if (_stagetemplate != null)
								_stagetemplate.m_230328_(_level, new BlockPos(modX, modHeight, modY),
										new BlockPos(modX, modHeight, modY),
										new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE)
												.m_74392_(false),
										_level.f_46441_, 3);
						}
					} else {
						// The bounds are inclusive, so in a wallpaper biome the plain, dotted and
						// lined base rooms each have a 1 in 3 chance.
						mod = Mth.m_216271_(RandomSource.m_216327_(), 1, 3);
						if (mod == 1) {
							if (world instanceof ServerLevel _level) {
								StructureTemplate _stagetemplate = _level.m_215082_().m_230359_(
										new ResourceLocation("accbackrooms", "level_0_baseroom"));
								if (_stagetemplate != null)
									_stagetemplate.m_230328_(_level, new BlockPos(modX, modHeight, modY),
											new BlockPos(modX, modHeight, modY),
											new StructurePlaceSettings().m_74379_(Rotation.NONE)
													.m_74377_(Mirror.NONE).m_74392_(false),
											_level.f_46441_, 3);
							}
						} else if (mod == 2) {
							if (world instanceof ServerLevel _level) {
								StructureTemplate _stagetemplate = _level.m_215082_().m_230359_(
										new ResourceLocation("accbackrooms", "level_0_dotted_baseroom"));
								if (_stagetemplate != null)
									_stagetemplate.m_230328_(_level, new BlockPos(modX, modHeight, modY),
											new BlockPos(modX, modHeight, modY),
											new StructurePlaceSettings().m_74379_(Rotation.NONE)
													.m_74377_(Mirror.NONE).m_74392_(false),
											_level.f_46441_, 3);
							}
						} else {
							if (world instanceof ServerLevel _level) {
								StructureTemplate _stagetemplate = _level.m_215082_().m_230359_(
										new ResourceLocation("accbackrooms", "level_0_lined_baseroom"));
								if (_stagetemplate != null)
									_stagetemplate.m_230328_(_level, new BlockPos(modX, modHeight, modY),
											new BlockPos(modX, modHeight, modY),
											new StructurePlaceSettings().m_74379_(Rotation.NONE)
													.m_74377_(Mirror.NONE).m_74392_(false),
											_level.f_46441_, 3);
							}
						}
					}
					// The Manila cell (its corner is ManilaX*30, ManilaZ*30) never gets the 0.2
					// room, so the Manila room placed later has no competition in that cell.
					if (!(modX == (AccbackroomsModVariables.MapVariables.get(world).ManilaX) * 30
							&& modY == (AccbackroomsModVariables.MapVariables.get(world).ManilaZ) * 30)) {
						// Every other new cell has a 1 in 38 chance of the 0.2 room, offset 6
						// blocks into the cell.
						if (Mth.m_216271_(RandomSource.m_216327_(), 1, 38) == 1) {
							if (world instanceof ServerLevel _level) {
								StructureTemplate _stagetemplate = _level.m_215082_().m_230359_(
										new ResourceLocation("accbackrooms", "level_0_02"));
								if (_stagetemplate != null)
									_stagetemplate.m_230328_(_level, new BlockPos(modX + 6, modHeight, modY + 6),
											new BlockPos(modX + 6, modHeight, modY + 6),
											new StructurePlaceSettings().m_74379_(Rotation.NONE)
													.m_74377_(Mirror.NONE).m_74392_(false),
											_level.f_46441_, 3);
							}
							// The matching noclip piece is placed only after the tile loop, so it
							// overwrites any tile walls or ceiling that overlap it.
							zeroPointTwoPlaced = true;
						} else {
							zeroPointTwoPlaced = false;
						}
					} else {
						zeroPointTwoPlaced = false;
					}
					// Tile loop: 5x5 tiles of 6 blocks; each tile rolls its four edges, then adds
					// its ceiling, light and rare decorations.
					mod2x = 0;
					for (int index2 = 0; index2 < 5; index2++) {
						mod2y = 0;
						for (int index3 = 0; index3 < 5; index3++) {
							// Tile corner = cell corner + 6 per tile index; for example, tile (2,
							// 3) of the cell at corner (-120, 60) starts at (-108, 78).
							modX = offsetX * 30 + 30 * Math.floor(x / 30) + mod2x * 6;
							modY = offsetY * 30 + 30 * Math.floor(z / 30) + mod2y * 6;
							// Each edge code is 0, 1 or 2 with equal chance.
							mod1 = Mth.m_216271_(RandomSource.m_216327_(), 0, 2);
							mod2 = Mth.m_216271_(RandomSource.m_216327_(), 0, 2);
							mod3 = Mth.m_216271_(RandomSource.m_216327_(), 0, 2);
							mod4 = Mth.m_216271_(RandomSource.m_216327_(), 0, 2);
							// If all four edges roll 0 (1 chance in 81), one edge is forced to 1
							// or 2, so the tile always asks for at least one wall; the placement
							// below can still skip it.
							if (mod1 == 0 && mod2 == 0 && mod3 == 0 && mod4 == 0) {
								{
									// The forced edge index 1..4 is stored in the player's
									// entitySpawnX field and synced, then read back; if the
									// capability is missing, the read comes from a fresh
									// PlayerVariables instead of the value just rolled.
									double _setval = Mth.m_216271_(RandomSource.m_216327_(), 1, 4);
									entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.ifPresent(capability -> {
												capability.entitySpawnX = _setval;
												capability.syncPlayerVariables(entity);
											});
								}
								if ((entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY,
										null).orElse(new AccbackroomsModVariables.PlayerVariables())).entitySpawnX == 1) {
									mod1 = Mth.m_216271_(RandomSource.m_216327_(), 1, 2);
								}
								if ((entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY,
										null).orElse(new AccbackroomsModVariables.PlayerVariables())).entitySpawnX == 2) {
									mod2 = Mth.m_216271_(RandomSource.m_216327_(), 1, 2);
								}
								if ((entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY,
										null).orElse(new AccbackroomsModVariables.PlayerVariables())).entitySpawnX == 3) {
									mod3 = Mth.m_216271_(RandomSource.m_216327_(), 1, 2);
								}
								if ((entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY,
										null).orElse(new AccbackroomsModVariables.PlayerVariables())).entitySpawnX == 4) {
									mod4 = Mth.m_216271_(RandomSource.m_216327_(), 1, 2);
								}
							}
							// Each requested wall is placed with a 3 in 4 chance (a roll of 2..4
							// out of 1..4); partial walls sit 2 blocks in along their edge, one
							// level above the floor.
							if (mod1 == 1 && Mth.m_216271_(RandomSource.m_216327_(), 1, 4) > 1) {
								if (world instanceof ServerLevel _level) {
									StructureTemplate _stagetemplate = _level.m_215082_().m_230359_(
											new ResourceLocation("accbackrooms", "level_0_con"));
									if (_stagetemplate != null)
										_stagetemplate.m_230328_(_level, new BlockPos(modX, modHeight + 1, modY + 2),
												new BlockPos(modX, modHeight + 1, modY + 2),
												new StructurePlaceSettings().m_74379_(Rotation.NONE)
														.m_74377_(Mirror.NONE).m_74392_(false),
												_level.f_46441_, 3);
								}
							}
							// Edges along the low and high Z sides use the same template turned
							// counterclockwise by 90 degrees, anchored 2 blocks in along X.
							if (mod2 == 1 && Mth.m_216271_(RandomSource.m_216327_(), 1, 4) > 1) {
								if (world instanceof ServerLevel _level) {
									StructureTemplate _stagetemplate = _level.m_215082_().m_230359_(
											new ResourceLocation("accbackrooms", "level_0_con"));
									if (_stagetemplate != null)
										_stagetemplate.m_230328_(_level, new BlockPos(modX + 2, modHeight + 1, modY),
												new BlockPos(modX + 2, modHeight + 1, modY),
												new StructurePlaceSettings().m_74379_(Rotation.COUNTERCLOCKWISE_90)
														.m_74377_(Mirror.NONE).m_74392_(false),
												_level.f_46441_, 3);
								}
							}
							if (mod3 == 1 && Mth.m_216271_(RandomSource.m_216327_(), 1, 4) > 1) {
								if (world instanceof ServerLevel _level) {
									StructureTemplate _stagetemplate = _level.m_215082_().m_230359_(
											new ResourceLocation("accbackrooms", "level_0_con"));
									if (_stagetemplate != null)
										_stagetemplate.m_230328_(_level, new BlockPos(modX + 6, modHeight + 1, modY + 2),
												new BlockPos(modX + 6, modHeight + 1, modY + 2),
												new StructurePlaceSettings().m_74379_(Rotation.NONE)
														.m_74377_(Mirror.NONE).m_74392_(false),
												_level.f_46441_, 3);
								}
							}
							if (mod4 == 1 && Mth.m_216271_(RandomSource.m_216327_(), 1, 4) > 1) {
								if (world instanceof ServerLevel _level) {
									StructureTemplate _stagetemplate = _level.m_215082_().m_230359_(
											new ResourceLocation("accbackrooms", "level_0_con"));
									if (_stagetemplate != null)
										_stagetemplate.m_230328_(_level, new BlockPos(modX + 2, modHeight + 1, modY + 6),
												new BlockPos(modX + 2, modHeight + 1, modY + 6),
												new StructurePlaceSettings().m_74379_(Rotation.COUNTERCLOCKWISE_90)
														.m_74377_(Mirror.NONE).m_74392_(false),
												_level.f_46441_, 3);
								}
							}
							// Full walls start 1 block in along their edge, compared with 2 for
							// partial walls, with the same rotation rule.
							if (mod1 == 2 && Mth.m_216271_(RandomSource.m_216327_(), 1, 4) > 1) {
								if (world instanceof ServerLevel _level) {
									StructureTemplate _stagetemplate = _level.m_215082_().m_230359_(
											new ResourceLocation("accbackrooms", "level_0_fullcon"));
									if (_stagetemplate != null)
										_stagetemplate.m_230328_(_level, new BlockPos(modX, modHeight + 1, modY + 1),
												new BlockPos(modX, modHeight + 1, modY + 1),
												new StructurePlaceSettings().m_74379_(Rotation.NONE)
														.m_74377_(Mirror.NONE).m_74392_(false),
												_level.f_46441_, 3);
								}
							}
							if (mod2 == 2 && Mth.m_216271_(RandomSource.m_216327_(), 1, 4) > 1) {
								if (world instanceof ServerLevel _level) {
									StructureTemplate _stagetemplate = _level.m_215082_().m_230359_(
											new ResourceLocation("accbackrooms", "level_0_fullcon"));
									if (_stagetemplate != null)
										_stagetemplate.m_230328_(_level, new BlockPos(modX + 1, modHeight + 1, modY),
												new BlockPos(modX + 1, modHeight + 1, modY),
												new StructurePlaceSettings().m_74379_(Rotation.COUNTERCLOCKWISE_90)
														.m_74377_(Mirror.NONE).m_74392_(false),
												_level.f_46441_, 3);
								}
							}
							if (mod3 == 2 && Mth.m_216271_(RandomSource.m_216327_(), 1, 4) > 1) {
								if (world instanceof ServerLevel _level) {
									StructureTemplate _stagetemplate = _level.m_215082_().m_230359_(
											new ResourceLocation("accbackrooms", "level_0_fullcon"));
									if (_stagetemplate != null)
										_stagetemplate.m_230328_(_level, new BlockPos(modX + 6, modHeight + 1, modY + 1),
												new BlockPos(modX + 6, modHeight + 1, modY + 1),
												new StructurePlaceSettings().m_74379_(Rotation.NONE)
														.m_74377_(Mirror.NONE).m_74392_(false),
												_level.f_46441_, 3);
								}
							}
							if (mod4 == 2 && Mth.m_216271_(RandomSource.m_216327_(), 1, 4) > 1) {
								if (world instanceof ServerLevel _level) {
									StructureTemplate _stagetemplate = _level.m_215082_().m_230359_(
											new ResourceLocation("accbackrooms", "level_0_fullcon"));
									if (_stagetemplate != null)
										_stagetemplate.m_230328_(_level, new BlockPos(modX + 1, modHeight + 1, modY + 6),
												new BlockPos(modX + 1, modHeight + 1, modY + 6),
												new StructurePlaceSettings().m_74379_(Rotation.COUNTERCLOCKWISE_90)
														.m_74377_(Mirror.NONE).m_74392_(false),
												_level.f_46441_, 3);
								}
							}
							// With a 1 in 20 chance per tile, a lower-wall piece goes at y=11 on
							// every edge that stayed open (code 0), including an edge whose forced
							// roll came out to 0.
							if (Mth.m_216271_(RandomSource.m_216327_(), 0, 19) == 0) {
								if (mod1 == 0) {
									if (world instanceof ServerLevel _level) {
										StructureTemplate _stagetemplate = _level.m_215082_().m_230359_(
												new ResourceLocation("accbackrooms", "level_0_lowerwall"));
										if (_stagetemplate != null)
											_stagetemplate.m_230328_(_level, new BlockPos(modX, 11, modY + 1),
													new BlockPos(modX, 11, modY + 1),
													new StructurePlaceSettings().m_74379_(Rotation.NONE)
															.m_74377_(Mirror.NONE).m_74392_(false),
													_level.f_46441_, 3);
									}
								}
								if (mod2 == 0) {
									if (world instanceof ServerLevel _level) {
										StructureTemplate _stagetemplate = _level.m_215082_().m_230359_(
												new ResourceLocation("accbackrooms", "level_0_lowerwall"));
										if (_stagetemplate != null)
											_stagetemplate.m_230328_(_level, new BlockPos(modX + 1, 11, modY),
													new BlockPos(modX + 1, 11, modY),
													new StructurePlaceSettings().m_74379_(Rotation.COUNTERCLOCKWISE_90)
															.m_74377_(Mirror.NONE).m_74392_(false),
													_level.f_46441_, 3);
									}
								}
								if (mod3 == 0) {
									if (world instanceof ServerLevel _level) {
										StructureTemplate _stagetemplate = _level.m_215082_().m_230359_(
												new ResourceLocation("accbackrooms", "level_0_lowerwall"));
										if (_stagetemplate != null)
											_stagetemplate.m_230328_(_level, new BlockPos(modX + 6, 11, modY + 1),
													new BlockPos(modX + 6, 11, modY + 1),
													new StructurePlaceSettings().m_74379_(Rotation.NONE)
															.m_74377_(Mirror.NONE).m_74392_(false),
													_level.f_46441_, 3);
									}
								}
								if (mod4 == 0) {
									if (world instanceof ServerLevel _level) {
										StructureTemplate _stagetemplate = _level.m_215082_().m_230359_(
												new ResourceLocation("accbackrooms", "level_0_lowerwall"));
										if (_stagetemplate != null)
											_stagetemplate.m_230328_(_level, new BlockPos(modX + 1, 11, modY + 6),
													new BlockPos(modX + 1, 11, modY + 6),
													new StructurePlaceSettings().m_74379_(Rotation.COUNTERCLOCKWISE_90)
															.m_74377_(Mirror.NONE).m_74392_(false),
													_level.f_46441_, 3);
									}
								}
							}
							// With a 1 in 19 chance, one stained carpet block replaces the floor
							// block 1..5 blocks into the tile on each axis.
							if (Mth.m_216271_(RandomSource.m_216327_(), 0, 18) == 0) {
								nx = modX + Mth.m_216271_(RandomSource.m_216327_(), 1, 5);
								ny = modY + Mth.m_216271_(RandomSource.m_216327_(), 1, 5);
								world.m_7731_(new BlockPos(nx, modHeight, ny),
										AccbackroomsModBlocks.STAINED_YELLOW_CARPET.get()
												.m_49966_(),
										3);
							}
							// Every tile gets the ceiling template at y=12, so a 30-block cell is
							// covered by 25 ceiling pieces.
							if (world instanceof ServerLevel _level) {
								StructureTemplate _stagetemplate = _level.m_215082_().m_230359_(
										new ResourceLocation("accbackrooms", "level_0_mod_ceil"));
								if (_stagetemplate != null)
									_stagetemplate.m_230328_(_level, new BlockPos(modX, modHeight + 5, modY),
											new BlockPos(modX, modHeight + 5, modY),
											new StructurePlaceSettings().m_74379_(Rotation.NONE)
													.m_74377_(Mirror.NONE).m_74392_(false),
											_level.f_46441_, 3);
							}
							// The light slot is at the tile centre (+3, 12, +3); outside the two
							// dark biomes it is filled with an unlit light block only 1 time in 5,
							// while inside them it is always filled with that block.
							if (!world.m_204166_(new BlockPos(modX, modHeight, modY))
									.m_203373_(
											new ResourceLocation("accbackrooms:level_0_dark"))
									&& !world.m_204166_(new BlockPos(modX, modHeight, modY))
											.m_203373_(
													new ResourceLocation("accbackrooms:level_0_dark_wallpapers"))) {
								// This biome test uses the tile corner, not the cell corner, so
								// lighting can vary inside one cell.
								if (Mth.m_216271_(RandomSource.m_216327_(), 0, 4) == 0) {
									world.m_7731_(new BlockPos(modX + 3, 12, modY + 3),
											AccbackroomsModBlocks.LIGHT_BLOCK_OFF.get()
													.m_49966_(),
											3);
								}
							} else {
								world.m_7731_(new BlockPos(modX + 3, 12, modY + 3),
										AccbackroomsModBlocks.LIGHT_BLOCK_OFF.get()
												.m_49966_(),
										3);
							}
							// With a 1 in 75 chance, a ghost template is placed on the floor 1..4
							// blocks into the tile.
							if (Mth.m_216271_(RandomSource.m_216327_(), 0, 74) == 0) {
								nx = modX + Mth.m_216271_(RandomSource.m_216327_(), 1, 4);
								ny = modY + Mth.m_216271_(RandomSource.m_216327_(), 1, 4);
								if (world instanceof ServerLevel _level) {
									StructureTemplate _stagetemplate = _level.m_215082_().m_230359_(
											new ResourceLocation("accbackrooms", "level_0_ghost"));
									if (_stagetemplate != null)
										_stagetemplate.m_230328_(_level, new BlockPos(nx, modHeight, ny),
												new BlockPos(nx, modHeight, ny),
												new StructurePlaceSettings().m_74379_(Rotation.NONE)
														.m_74377_(Mirror.NONE).m_74392_(false),
												_level.f_46441_, 3);
								}
							}
							mod2y = mod2y + 1;
						}
						mod2x = mod2x + 1;
					}
					// The cell corner is restored here because the noclip, Manila, boundary and
					// hallucination steps below all rely on modX/modY pointing at the cell and not
					// at the last tile.
					modX = offsetX * 30 + 30 * Math.floor(x / 30);
					modY = offsetY * 30 + 30 * Math.floor(z / 30);
					// Placed at +12, +12, which is 6 blocks further in than the 0.2 room itself.
					if (zeroPointTwoPlaced) {
						if (world instanceof ServerLevel _level) {
							StructureTemplate _stagetemplate = _level.m_215082_().m_230359_(
									new ResourceLocation("accbackrooms", "level_0_02noclip"));
							if (_stagetemplate != null)
								_stagetemplate.m_230328_(_level, new BlockPos(modX + 12, modHeight, modY + 12),
										new BlockPos(modX + 12, modHeight, modY + 12),
										new StructurePlaceSettings().m_74379_(Rotation.NONE)
												.m_74377_(Mirror.NONE).m_74392_(false),
										_level.f_46441_, 3);
						}
					}
					// Only the Manila cell gets the Manila room, and only on the pass that first
					// generates that cell.
					if (modX == AccbackroomsModVariables.MapVariables.get(world).ManilaX * 30
							&& modY == AccbackroomsModVariables.MapVariables.get(world).ManilaZ * 30) {
						// A random suffix 0..3 picks one of four template names, for example
						// "level_0_manila2".
						modid = "level_0_manila"
								+ (Mth.m_216271_(RandomSource.m_216327_(), 0, 3));
						if (world instanceof ServerLevel _level) {
							StructureTemplate _stagetemplate = _level.m_215082_()
									.m_230359_(new ResourceLocation("accbackrooms", modid));
							if (_stagetemplate != null)
								_stagetemplate.m_230328_(_level, new BlockPos(modX + 12, modHeight, modY + 12),
										new BlockPos(modX + 12, modHeight, modY + 12),
										new StructurePlaceSettings().m_74379_(Rotation.NONE)
												.m_74377_(Mirror.NONE).m_74392_(false),
										_level.f_46441_, 3);
						}
					}
					// The boundary layers use fixed heights that do not depend on modHeight: an
					// upper limit at y=13, bedrock at y=19 and y=0, and a lower limit at y=1.
					if (world instanceof ServerLevel _level) {
						StructureTemplate _stagetemplate = _level.m_215082_()
								.m_230359_(new ResourceLocation("accbackrooms", "level_0_limit_up"));
						if (_stagetemplate != null)
							_stagetemplate.m_230328_(_level, new BlockPos(modX, 13, modY),
									new BlockPos(modX, 13, modY),
									new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE)
											.m_74392_(false),
									_level.f_46441_, 3);
					}
					if (world instanceof ServerLevel _level) {
						StructureTemplate _stagetemplate = _level.m_215082_()
								.m_230359_(new ResourceLocation("accbackrooms", "level_0_bedrock"));
						if (_stagetemplate != null)
							_stagetemplate.m_230328_(_level, new BlockPos(modX, 19, modY),
									new BlockPos(modX, 19, modY),
									new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE)
											.m_74392_(false),
									_level.f_46441_, 3);
					}
					if (world instanceof ServerLevel _level) {
						StructureTemplate _stagetemplate = _level.m_215082_()
								.m_230359_(new ResourceLocation("accbackrooms", "level_0_limit_down"));
						if (_stagetemplate != null)
							_stagetemplate.m_230328_(_level, new BlockPos(modX, 1, modY),
									new BlockPos(modX, 1, modY),
									new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE)
											.m_74392_(false),
									_level.f_46441_, 3);
					}
					if (world instanceof ServerLevel _level) {
						StructureTemplate _stagetemplate = _level.m_215082_()
								.m_230359_(new ResourceLocation("accbackrooms", "level_0_bedrock"));
						if (_stagetemplate != null)
							_stagetemplate.m_230328_(_level, new BlockPos(modX, 0, modY),
									new BlockPos(modX, 0, modY),
									new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE)
											.m_74392_(false),
									_level.f_46441_, 3);
					}
				}
				// This check runs on every call, even for cells generated long ago; cells with
				// either offset at ±1 qualify, which is 16 of the 25 cells (the 9 with both
				// offsets in {-2, 0, 2} are left out), and only while the checked boolean game
				// rule is on.
				if ((offsetY == -1 || offsetY == 1 || offsetX == -1 || offsetX == 1)
						&& world.m_6106_().m_5470_().m_46207_(GameRules.f_46134_)) {
					// The base odds are 1 in 7501; each lower sanity band rerolls with a smaller
					// range, and a later band overrides an earlier one: at ≤15 the odds are 1 in
					// 1501, at ≤10 1 in 701, at ≤5 1 in 280 and at ≤0 1 in 100.
					mod = Mth.m_216271_(RandomSource.m_216327_(), 0, 7500);
					if ((entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AccbackroomsModVariables.PlayerVariables())).realPlayerSanity <= 15) {
						mod = Mth.m_216271_(RandomSource.m_216327_(), 0, 1500);
					}
					if ((entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AccbackroomsModVariables.PlayerVariables())).realPlayerSanity <= 10) {
						mod = Mth.m_216271_(RandomSource.m_216327_(), 0, 700);
					}
					if ((entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AccbackroomsModVariables.PlayerVariables())).realPlayerSanity <= 5) {
						mod = Mth.m_216271_(RandomSource.m_216327_(), 0, 279);
					}
					// Because the checks run from the highest threshold down, a sanity of 3 is
					// rerolled three times and keeps the ≤5 result, 1 in 280.
					if ((entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AccbackroomsModVariables.PlayerVariables())).realPlayerSanity <= 0) {
						mod = Mth.m_216271_(RandomSource.m_216327_(), 0, 99);
					}
					if (mod == 0) {
						if (world instanceof ServerLevel _level) {
							// Spawning needs a ServerLevel; on any other world the roll is used up
							// and nothing appears.
							Entity entityToSpawn = new HallucinationEntity(
									AccbackroomsModEntities.HALLUCINATION.get(),
									_level);
							// The hallucination appears at y=8, 16.5 blocks into the cell on both
							// axes, facing a random yaw with zero pitch.
							entityToSpawn
									.m_7678_(modX + 16.5, 8, modY + 16.5,
											world.m_213780_().m_188501_() * 360F, 0);
							// A Mob has its spawn data finalized as a summoned mob, using the
							// difficulty at its block, before it is added to the world.
							if (entityToSpawn instanceof Mob _mobToSpawn)
								_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()),
										MobSpawnType.MOB_SUMMONED, null, null);
							world.m_7967_(entityToSpawn);
						}
					}
				}
				// Moves to the next column of cells; the offsets go up by exactly 1 so that the ±1
				// test above matches on whole values.
				offsetY = offsetY + 1;
			}
			offsetX = offsetX + 1;
		}
	}
}
