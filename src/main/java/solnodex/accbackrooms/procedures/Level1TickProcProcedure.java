/*
 * Handles one player in a world divided into square cells 15 blocks wide, and does three jobs in
 * order. First it counts down a blackout timer that is kept in MapVariables and shared by all
 * players. When that timer runs out, it rerolls the timer from game rules and flips
 * blackout_state, and it also replays an ambient loop on a timer kept per player. Next it visits
 * the 11 by 11 cells around the player. Any cell with no marker block at y -50 or -51 is marked
 * and filled with a stack of structure templates chosen by its biome, and one stored cell can
 * receive a large structure covering 2 by 2 cells, along with villagers. Every cell then rolls for
 * paintings, cleanup, supplies, objects and mob spawns, and passes the positions it picks to other
 * procedures through the player's entitySpawnX, entitySpawnY and entitySpawnZ fields.
 */
package solnodex.accbackrooms.procedures;

import solnodex.accbackrooms.SwitchVars;
import solnodex.accbackrooms.entity.DisguissedSkinStealerEntity;
import solnodex.accbackrooms.entity.DullerEntity;
import solnodex.accbackrooms.entity.HoundEntity;
import solnodex.accbackrooms.entity.SkinStealerEntity;
import solnodex.accbackrooms.entity.SmilerEntity;
import solnodex.accbackrooms.init.AccbackroomsModBlocks;
import solnodex.accbackrooms.init.AccbackroomsModEntities;
import solnodex.accbackrooms.init.AccbackroomsModGameRules;
import solnodex.accbackrooms.network.AccbackroomsModVariables;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.decoration.GlowItemFrame;
import net.minecraft.world.entity.decoration.ItemFrame;
import net.minecraft.world.entity.decoration.Painting;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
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
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class Level1TickProcProcedure {
	/**
	 * The entity is the player, and x, y, z is its position: x and z choose the centre of the
	 * grid, while y is where biomes are sampled and sounds play. A null entity returns at once.
	 * Block writes run on any LevelAccessor, but templates and mobs are placed only when the world
	 * is a ServerLevel.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Starts as air and is replaced only when the painting selector matches one of its four
		// cases.
		BlockState paintingWall = Blocks.f_50016_.m_49966_();
		// These locals are rebuilt on every call. State that lasts between calls lives in
		// MapVariables, which all players of the world share, and in the player's capability.
		boolean modc = false;
		boolean megc = false;
		// modx and mody are a cell's corner in world x and z (mody holds a z value), modxc and
		// modyc are its centre, and osx and osy give the cell's offset from the player's cell.
		double modx = 0;
		double mody = 0;
		double modt = 0;
		double osx = 0;
		double osy = 0;
		double modxc = 0;
		double modyc = 0;
		double tx = 0;
		double ty = 0;
		// blackout_num is a fractional countdown, so it is rounded: any value from -0.5 up to but
		// not including 0.5 counts as 0. With three players it steps 1.0, 0.667, 0.333, about 0,
		// and that last value triggers a reroll. A value that rounds to -100 triggers a reroll
		// too.
		if (Math.round(AccbackroomsModVariables.MapVariables.get(world).blackout_num) == 0 || Math.round(AccbackroomsModVariables.MapVariables.get(world).blackout_num) == -100) {
			// Mth.m_216271_ returns an int in the inclusive range between its bounds. The bounds
			// are the game rule times the SwitchVars scale, truncated to int; for example, a rule
			// of 600 with a scale of 1.5 gives a lower bound of 900.
			if (AccbackroomsModVariables.MapVariables.get(world).blackout_state) {
				// While the state is still true, the duration is rolled from the lights-off game
				// rules times the SwitchVars scale. The state flips to false only after both rolls.
				AccbackroomsModVariables.MapVariables.get(world).blackout_num = Mth.m_216271_(RandomSource.m_216327_(), (int) (world.m_6106_().m_5470_().m_46215_(AccbackroomsModGameRules.BLACKOUTLIGHTSOFFMIN) * SwitchVars.Level_1_LightsOff_Min(world)),
						(int) (world.m_6106_().m_5470_().m_46215_(AccbackroomsModGameRules.BLACKOUTLIGHTSOFFMAX) * SwitchVars.Level_1_LightsOff_Max(world)));
				AccbackroomsModVariables.MapVariables.get(world).syncData(world);
				// A roll that lands exactly on -100 plays no sound, and that value makes the
				// rounded check above reroll again on the next call.
				if (Math.round(AccbackroomsModVariables.MapVariables.get(world).blackout_num) != -100) {
					if (world.m_5776_() && world instanceof Level level) {
						if (!level.m_5776_())
							level.m_5594_(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("accbackrooms:s_blackout_off")), SoundSource.AMBIENT, 1, 1);
						else
							level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("accbackrooms:s_blackout_off")), SoundSource.AMBIENT, 1, 1, false);
					}
				}
			}
			// This reads the same unflipped state as the check above, so exactly one of the two
			// branches runs. Moving the flip that follows above this check would run both branches
			// and overwrite the first duration.
			if (!AccbackroomsModVariables.MapVariables.get(world).blackout_state) {
				AccbackroomsModVariables.MapVariables.get(world).blackout_num = Mth.m_216271_(RandomSource.m_216327_(), (int) (world.m_6106_().m_5470_().m_46215_(AccbackroomsModGameRules.BLACKOUTLIGHTSONMIN) * SwitchVars.Level_1_LightsOn_Min(world)),
						(int) (world.m_6106_().m_5470_().m_46215_(AccbackroomsModGameRules.BLACKOUTLIGHTSONMAX) * SwitchVars.Level_1_LightsOn_Max(world)));
				AccbackroomsModVariables.MapVariables.get(world).syncData(world);
				if (Math.round(AccbackroomsModVariables.MapVariables.get(world).blackout_num) != -100) {
					if (world.m_5776_() && world instanceof Level level) {
						if (!level.m_5776_())
							level.m_5594_(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("accbackrooms:s_blackout_on")), SoundSource.AMBIENT, 1, 1);
						else
							level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("accbackrooms:s_blackout_on")), SoundSource.AMBIENT, 1, 1, false);
					}
				}
			}
			// The flip applies to whichever branch ran, so successive rerolls alternate between
			// the lights-off and lights-on duration ranges.
			AccbackroomsModVariables.MapVariables.get(world).blackout_state = !AccbackroomsModVariables.MapVariables.get(world).blackout_state;
			AccbackroomsModVariables.MapVariables.get(world).syncData(world);
		}
		// Each call subtracts 1 divided by the number of players in the world. With four players,
		// each call removes 0.25, so the calls for all four together remove 1. Adding 0.0 makes
		// this a floating point division; 1 / size() alone would be integer division.
		AccbackroomsModVariables.MapVariables.get(world).blackout_num = AccbackroomsModVariables.MapVariables.get(world).blackout_num - 1 / (world.m_6907_().size() + 0.0);
		AccbackroomsModVariables.MapVariables.get(world).syncData(world);
		// The buzz replays whenever the timer reaches exactly 0. The timer is set to 200 here and
		// then decremented below in the same call, so it holds 199 after this tick.
		if ((entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AccbackroomsModVariables.PlayerVariables())).level0buzzTimer == 0) {
			// Runs the command as a source with permission level 4 at the player's position. It
			// stops the music category for every player before the loop sound starts again.
			if (world instanceof ServerLevel _level)
				_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
						"stopsound @a music");
			// On the server, passing null as the player sends the sound to everyone in range; on
			// the client, it is played locally. The very large volume widens the range at which it
			// can be heard.
			if (world instanceof Level level) {
				if (!level.m_5776_())
					level.m_5594_(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ambient.nether_wastes.loop")), SoundSource.AMBIENT, (float) 1e6,
							1);
				else
					level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ambient.nether_wastes.loop")), SoundSource.AMBIENT, (float) 1e6, 1, false);
			}
			{
				// 200 calls until the next replay, counting the decrement below.
				double _setval = 200;
				// If the player has no such capability, ifPresent skips the write and the timer is
				// left unchanged.
				entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.level0buzzTimer = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		{
			// The read goes through orElse, which gives a fresh PlayerVariables when the
			// capability is absent; in that case the write below is skipped anyway.
			double _setval = (entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AccbackroomsModVariables.PlayerVariables())).level0buzzTimer - 1;
			entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.level0buzzTimer = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		//level1 rolling system
		osx = -5;
		// Sweeps an 11 by 11 block of cells, with osx and osy running from -5 to 5, centred on the
		// cell that holds the player: 165 blocks on a side. Every cell is visited on every call,
		// so each random event after the generation step gets a fresh roll per cell per call.
		for (int index0 = 0; index0 < 11; index0++) {
			osy = -5;
			for (int index1 = 0; index1 < 11; index1++) {
				// Snaps the player's x down to a multiple of 15, then shifts it by whole cells.
				// For x = 37, floor(37/15) = 2 gives 30, and osx = -5 then gives 30 - 75 = -45.
				// Math.floor keeps negative values consistent: x = -1 gives -15, not 0.
				modx = 15 * Math.floor(x / 15) + 15 * osx;
				mody = 15 * Math.floor(z / 15) + 15 * osy;
				// An offset of 7 is the middle block of the span of offsets 0 to 14 that makes up
				// a cell.
				modxc = modx + 7;
				modyc = mody + 7;
				modt = Mth.m_216263_(RandomSource.m_216327_(), 1, 9);
				// A MODULE_BLOCK at y -50 marks a cell as already generated. One at y -51 marks a
				// cell covered by the large structure built below. Either marker stops the cell
				// from being built again.
				modc = (world.m_8055_(new BlockPos(modx, -50, mody))).m_60734_() == AccbackroomsModBlocks.MODULE_BLOCK.get();
				megc = (world.m_8055_(new BlockPos(modx, -51, mody))).m_60734_() == AccbackroomsModBlocks.MODULE_BLOCK.get();
				// Only a cell with neither marker is built. The marker is set before any template,
				// so the cell counts as built even if a template lookup returns null and that
				// piece is skipped.
				if (!modc && !megc) {
					world.m_7731_(new BlockPos(modx, -50, mody), AccbackroomsModBlocks.MODULE_BLOCK.get().m_49966_(), 3);
					if (world instanceof ServerLevel) {
						// Templates are looked up by id each time they are used. The same position
						// is passed as both origin and pivot, so with Rotation.NONE the template's
						// corner lands at (modx, y, mody).
						StructureTemplate _tpl = ((ServerLevel) world).m_215082_().m_230359_(new ResourceLocation("accbackrooms", "level_1_limit_up"));
						if (_tpl != null)
							_tpl.m_230328_((ServerLevel) world, new BlockPos(modx, 13, mody), new BlockPos(modx, 13, mody), new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), ((ServerLevel) world).f_46441_,
									3);
					}
					if (world instanceof ServerLevel) {
						// The shell layers stack up as: bedrock template at y 0, lower limit at 1,
						// room templates at 7, ceiling at 12, upper limit at 13, and bedrock again
						// at 19. Every new cell gets all four shell layers, whatever its biome.
						StructureTemplate _tpl = ((ServerLevel) world).m_215082_().m_230359_(new ResourceLocation("accbackrooms", "level_1_bedrock"));
						if (_tpl != null)
							_tpl.m_230328_((ServerLevel) world, new BlockPos(modx, 19, mody), new BlockPos(modx, 19, mody), new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), ((ServerLevel) world).f_46441_,
									3);
					}
					if (world instanceof ServerLevel) {
						StructureTemplate _tpl = ((ServerLevel) world).m_215082_().m_230359_(new ResourceLocation("accbackrooms", "level_1_limit_down"));
						if (_tpl != null)
							_tpl.m_230328_((ServerLevel) world, new BlockPos(modx, 1, mody), new BlockPos(modx, 1, mody), new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), ((ServerLevel) world).f_46441_, 3);
					}
					if (world instanceof ServerLevel) {
						StructureTemplate _tpl = ((ServerLevel) world).m_215082_().m_230359_(new ResourceLocation("accbackrooms", "level_1_bedrock"));
						if (_tpl != null)
							_tpl.m_230328_((ServerLevel) world, new BlockPos(modx, 0, mody), new BlockPos(modx, 0, mody), new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), ((ServerLevel) world).f_46441_, 3);
					}
					// The biome is sampled at the cell corner at the player's y. A biome holder
					// has one id, so at most one of the two room branches runs; a cell whose biome
					// matches neither gets only the shell layers and the marker.
					if (world.m_204166_(new BlockPos(modx, y, mody)).m_203373_(new ResourceLocation("accbackrooms:level_1"))
							|| world.m_204166_(new BlockPos(modx, y, mody)).m_203373_(new ResourceLocation("accbackrooms:default_bio"))) {
						if (world instanceof ServerLevel) {
							// The garage template at y 7 is the room for these biomes; the wet
							// overlays are placed on top of it afterwards.
							StructureTemplate _tpl = ((ServerLevel) world).m_215082_().m_230359_(new ResourceLocation("accbackrooms", "level_1_mod_garage"));
							if (_tpl != null)
								_tpl.m_230328_((ServerLevel) world, new BlockPos(modx, 7, mody), new BlockPos(modx, 7, mody), new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false),
										((ServerLevel) world).f_46441_, 3);
						}
						// The bound is rolled again before each pass, so there are between 1
						// and 3 wet overlays per cell.
						for (int index2 = 0; index2 < Mth.m_216271_(RandomSource.m_216327_(), 1, 3); index2++) {
							// Because the bound is rolled again at each check, the chance of
							// exactly one pass is 1/3, of two passes 4/9 and of three passes 2/9.
							// Value 1 places the overlay unrotated at the cell corner. Values 2 to
							// 4 rotate it and move the origin to the corner it turns around, so
							// the rotated overlay extends back across this cell instead of
							// outward. Two passes can pick the same value and place the same
							// overlay twice.
							modt = Mth.m_216271_(RandomSource.m_216327_(), 1, 4);
							if (modt == 1) {
								if (world instanceof ServerLevel) {
									StructureTemplate _tpl = ((ServerLevel) world).m_215082_().m_230359_(new ResourceLocation("accbackrooms", "level_1_mod_wet"));
									if (_tpl != null)
										_tpl.m_230328_((ServerLevel) world, new BlockPos(modx, 7, mody), new BlockPos(modx, 7, mody), new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false),
												((ServerLevel) world).f_46441_, 3);
								}
							}
							if (modt == 2) {
								if (world instanceof ServerLevel) {
									StructureTemplate _tpl = ((ServerLevel) world).m_215082_().m_230359_(new ResourceLocation("accbackrooms", "level_1_mod_wet"));
									if (_tpl != null)
										_tpl.m_230328_((ServerLevel) world, new BlockPos(modx + 15, 7, mody), new BlockPos(modx + 15, 7, mody),
												new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_90).m_74377_(Mirror.NONE).m_74392_(false), ((ServerLevel) world).f_46441_, 3);
								}
							}
							if (modt == 3) {
								if (world instanceof ServerLevel) {
									StructureTemplate _tpl = ((ServerLevel) world).m_215082_().m_230359_(new ResourceLocation("accbackrooms", "level_1_mod_wet"));
									if (_tpl != null)
										_tpl.m_230328_((ServerLevel) world, new BlockPos(modx + 15, 7, mody + 15), new BlockPos(modx + 15, 7, mody + 15),
												new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_180).m_74377_(Mirror.NONE).m_74392_(false), ((ServerLevel) world).f_46441_, 3);
								}
							}
							if (modt == 4) {
								if (world instanceof ServerLevel) {
									StructureTemplate _tpl = ((ServerLevel) world).m_215082_().m_230359_(new ResourceLocation("accbackrooms", "level_1_mod_wet"));
									if (_tpl != null)
										_tpl.m_230328_((ServerLevel) world, new BlockPos(modx, 7, mody + 15), new BlockPos(modx, 7, mody + 15),
												new StructurePlaceSettings().m_74379_(Rotation.COUNTERCLOCKWISE_90).m_74377_(Mirror.NONE).m_74392_(false), ((ServerLevel) world).f_46441_, 3);
								}
							}
							// This is rolled once per wet pass, so a cell gets the stairs template
							// with a chance of 1 in 100 on each pass and can get it more than
							// once.
							if (Mth.m_216271_(RandomSource.m_216327_(), 1, 100) == 1) {
								if (world instanceof ServerLevel) {
									StructureTemplate _tpl = ((ServerLevel) world).m_215082_().m_230359_(new ResourceLocation("accbackrooms", "level_1_stairs"));
									if (_tpl != null)
										_tpl.m_230328_((ServerLevel) world, new BlockPos(modx, 8, mody + 6), new BlockPos(modx, 8, mody + 6), new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false),
												((ServerLevel) world).f_46441_, 3);
								}
							}
						}
					}
					if (world.m_204166_(new BlockPos(modx, y, mody)).m_203373_(new ResourceLocation("accbackrooms:level_1_hallways"))
							|| world.m_204166_(new BlockPos(modx, y, mody)).m_203373_(new ResourceLocation("accbackrooms:hallway_biome"))) {
						if (world instanceof ServerLevel) {
							// The hallway cell is built in layers: the base room at y 7, six walls
							// at y 8, the ceiling at 12, lights at 11, then the door and pipe
							// passes. Wherever they overlap, later pieces overwrite earlier ones.
							StructureTemplate _tpl = ((ServerLevel) world).m_215082_().m_230359_(new ResourceLocation("accbackrooms", "level_1_baseroom"));
							if (_tpl != null)
								_tpl.m_230328_((ServerLevel) world, new BlockPos(modx, 7, mody), new BlockPos(modx, 7, mody), new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), ((ServerLevel) world).f_46441_,
										3);
						}
						// This loop runs exactly once. Its body places six walls at offsets from
						// the cell corner that are multiples of 5.
						for (int index3 = 0; index3 < 1; index3++) {
							if (world instanceof ServerLevel) {
								StructureTemplate _tpl = ((ServerLevel) world).m_215082_().m_230359_(new ResourceLocation("accbackrooms", "level_1_wall_big"));
								// Multiplying the roll by 5 gives 0, 5 or 10. The origin and the
								// pivot each roll their own offset, but with Rotation.NONE the
								// pivot has no effect, so only the origin's roll decides where the
								// wall goes.
								if (_tpl != null)
									_tpl.m_230328_((ServerLevel) world, new BlockPos(modx, 8, mody + Mth.m_216271_(RandomSource.m_216327_(), 0, 2) * 5), new BlockPos(modx, 8, mody + Mth.m_216271_(RandomSource.m_216327_(), 0, 2) * 5),
											new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), ((ServerLevel) world).f_46441_, 3);
							}
							if (world instanceof ServerLevel) {
								StructureTemplate _tpl = ((ServerLevel) world).m_215082_().m_230359_(new ResourceLocation("accbackrooms", "level_1_wall_big"));
								// The rotation here turns around the pivot, so the final position
								// depends on both the origin's roll and the pivot's roll.
								if (_tpl != null)
									_tpl.m_230328_((ServerLevel) world, new BlockPos(modx + Mth.m_216271_(RandomSource.m_216327_(), 0, 2) * 5, 8, mody), new BlockPos(modx + Mth.m_216271_(RandomSource.m_216327_(), 0, 2) * 5, 8, mody),
											new StructurePlaceSettings().m_74379_(Rotation.COUNTERCLOCKWISE_90).m_74377_(Mirror.NONE).m_74392_(false), ((ServerLevel) world).f_46441_, 3);
							}
							if (world instanceof ServerLevel) {
								// The medium wall's x offset is 0 or 5 and its z offset is 0, 5 or
								// 10; the rotated medium wall that follows swaps which axis gets
								// the narrower range.
								StructureTemplate _tpl = ((ServerLevel) world).m_215082_().m_230359_(new ResourceLocation("accbackrooms", "level_1_wall_medium"));
								if (_tpl != null)
									_tpl.m_230328_((ServerLevel) world, new BlockPos(modx + Mth.m_216271_(RandomSource.m_216327_(), 0, 1) * 5, 8, mody + Mth.m_216271_(RandomSource.m_216327_(), 0, 2) * 5),
											new BlockPos(modx + Mth.m_216271_(RandomSource.m_216327_(), 0, 1) * 5, 8, mody + Mth.m_216271_(RandomSource.m_216327_(), 0, 2) * 5),
											new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), ((ServerLevel) world).f_46441_, 3);
							}
							if (world instanceof ServerLevel) {
								StructureTemplate _tpl = ((ServerLevel) world).m_215082_().m_230359_(new ResourceLocation("accbackrooms", "level_1_wall_medium"));
								if (_tpl != null)
									_tpl.m_230328_((ServerLevel) world, new BlockPos(modx + Mth.m_216271_(RandomSource.m_216327_(), 0, 2) * 5, 8, mody + Mth.m_216271_(RandomSource.m_216327_(), 0, 1) * 5),
											new BlockPos(modx + Mth.m_216271_(RandomSource.m_216327_(), 0, 2) * 5, 8, mody + Mth.m_216271_(RandomSource.m_216327_(), 0, 1) * 5),
											new StructurePlaceSettings().m_74379_(Rotation.COUNTERCLOCKWISE_90).m_74377_(Mirror.NONE).m_74392_(false), ((ServerLevel) world).f_46441_, 3);
							}
							if (world instanceof ServerLevel) {
								// Small walls roll 0, 5 or 10 on both axes, one unrotated and one
								// turned 90 degrees counterclockwise.
								StructureTemplate _tpl = ((ServerLevel) world).m_215082_().m_230359_(new ResourceLocation("accbackrooms", "level_1_wall_small"));
								if (_tpl != null)
									_tpl.m_230328_((ServerLevel) world,
											new BlockPos(modx + Mth.m_216271_(RandomSource.m_216327_(), 0, 2) * 5, 8, mody + Mth.m_216271_(RandomSource.m_216327_(), 0, 2) * 5),
											new BlockPos(modx + Mth.m_216271_(RandomSource.m_216327_(), 0, 2) * 5, 8, mody + Mth.m_216271_(RandomSource.m_216327_(), 0, 2) * 5),
											new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), ((ServerLevel) world).f_46441_, 3);
							}
							if (world instanceof ServerLevel) {
								StructureTemplate _tpl = ((ServerLevel) world).m_215082_().m_230359_(new ResourceLocation("accbackrooms", "level_1_wall_small"));
								if (_tpl != null)
									_tpl.m_230328_((ServerLevel) world,
											new BlockPos(modx + Mth.m_216271_(RandomSource.m_216327_(), 0, 2) * 5, 8, mody + Mth.m_216271_(RandomSource.m_216327_(), 0, 2) * 5),
											new BlockPos(modx + Mth.m_216271_(RandomSource.m_216327_(), 0, 2) * 5, 8, mody + Mth.m_216271_(RandomSource.m_216327_(), 0, 2) * 5),
											new StructurePlaceSettings().m_74379_(Rotation.COUNTERCLOCKWISE_90).m_74377_(Mirror.NONE).m_74392_(false), ((ServerLevel) world).f_46441_, 3);
							}
						}
						if (world instanceof ServerLevel) {
							StructureTemplate _tpl = ((ServerLevel) world).m_215082_().m_230359_(new ResourceLocation("accbackrooms", "level_1_mod_ceil"));
							if (_tpl != null)
								_tpl.m_230328_((ServerLevel) world, new BlockPos(modx, 12, mody), new BlockPos(modx, 12, mody), new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), ((ServerLevel) world).f_46441_,
										3);
						}
						// Places nine tube lights at y 11 on a 3 by 3 grid. Their x offsets from
						// the cell corner are 3, 8 and 13 (modxc - 4, + 1, + 6) and their z
						// offsets are 2, 7 and 12.
						world.m_7731_(new BlockPos(modxc + 1, 11, modyc), AccbackroomsModBlocks.TUBE_LIGHT_BLOCK.get().m_49966_(), 3);
						world.m_7731_(new BlockPos(modxc + -4, 11, modyc), AccbackroomsModBlocks.TUBE_LIGHT_BLOCK.get().m_49966_(), 3);
						world.m_7731_(new BlockPos(modxc + 6, 11, modyc), AccbackroomsModBlocks.TUBE_LIGHT_BLOCK.get().m_49966_(), 3);
						world.m_7731_(new BlockPos(modxc + 1, 11, modyc + -5), AccbackroomsModBlocks.TUBE_LIGHT_BLOCK.get().m_49966_(), 3);
						world.m_7731_(new BlockPos(modxc + -4, 11, modyc + -5), AccbackroomsModBlocks.TUBE_LIGHT_BLOCK.get().m_49966_(), 3);
						world.m_7731_(new BlockPos(modxc + 6, 11, modyc + -5), AccbackroomsModBlocks.TUBE_LIGHT_BLOCK.get().m_49966_(), 3);
						world.m_7731_(new BlockPos(modxc + 1, 11, modyc + 5), AccbackroomsModBlocks.TUBE_LIGHT_BLOCK.get().m_49966_(), 3);
						world.m_7731_(new BlockPos(modxc + -4, 11, modyc + 5), AccbackroomsModBlocks.TUBE_LIGHT_BLOCK.get().m_49966_(), 3);
						world.m_7731_(new BlockPos(modxc + 6, 11, modyc + 5), AccbackroomsModBlocks.TUBE_LIGHT_BLOCK.get().m_49966_(), 3);
						// The door points sit at the midpoints of the cell edges. The calls at
						// modx + 15 and mody + 15 land on the same points as a neighbouring cell's
						// calls at its own modx and mody, so shared edges are handled from both
						// sides. The flag is false for the two calls on x edges and true for the
						// two on z edges.
						Level1TickDoorsProcedure.execute(world, modx, mody + 7, false);
						Level1TickDoorsProcedure.execute(world, modx + 15, mody + 7, false);
						Level1TickDoorsProcedure.execute(world, modx + 8, mody, true);
						Level1TickDoorsProcedure.execute(world, modx + 8, mody + 15, true);
						// One in 15 hallway cells gets the noclip group. The player's entitySpawnX
						// and entitySpawnZ serve as scratch storage for the chosen spot, and each
						// write syncs the player variables again.
						if (Mth.m_216271_(RandomSource.m_216327_(), 1, 15) == 1) {
							{
								double _setval = modxc;
								entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.entitySpawnX = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							{
								double _setval = modyc;
								entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.entitySpawnZ = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							{
								// Adds -5, 0 or 5 to the stored value, so with modxc = 37 the
								// stored x ends as 32, 37 or 42. The read must follow the write
								// above, since it builds on the centre value just stored.
								double _setval = 5 * Mth.m_216271_(RandomSource.m_216327_(), -1, 1) + (entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AccbackroomsModVariables.PlayerVariables()))
										.entitySpawnX;
								entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.entitySpawnX = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							{
								double _setval = 5 * Mth.m_216271_(RandomSource.m_216327_(), -1, 1) + (entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AccbackroomsModVariables.PlayerVariables()))
										.entitySpawnZ;
								entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.entitySpawnZ = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							// Places the template at y 11 on the stored spot, then sets four
							// blocks at y 12 over a 2 by 2 square.
							if (world instanceof ServerLevel) {
								StructureTemplate _tpl = ((ServerLevel) world).m_215082_().m_230359_(new ResourceLocation("accbackrooms", "level_1_funny_noclip"));
								if (_tpl != null)
									_tpl.m_230328_(
											(ServerLevel) world, new BlockPos((entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AccbackroomsModVariables.PlayerVariables())).entitySpawnX, 11,
													(entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AccbackroomsModVariables.PlayerVariables())).entitySpawnZ),
											new BlockPos((entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AccbackroomsModVariables.PlayerVariables())).entitySpawnX, 11,
													(entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AccbackroomsModVariables.PlayerVariables())).entitySpawnZ),
											new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), ((ServerLevel) world).f_46441_, 3);
							}
							// The layout at y 12 is: FUNNY_LEVEL_1 at (X, Z) and (X+1, Z+1),
							// FUNNER_LEVEL_1 at (X, Z+1), and FUNNEST_LEVEL_1 at (X+1, Z).
							world.m_7731_(new BlockPos((entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AccbackroomsModVariables.PlayerVariables())).entitySpawnX, 12,
									(entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AccbackroomsModVariables.PlayerVariables())).entitySpawnZ), AccbackroomsModBlocks.FUNNY_LEVEL_1.get().m_49966_(),
									3);
							world.m_7731_(new BlockPos(1 + (entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AccbackroomsModVariables.PlayerVariables())).entitySpawnX, 12,
									1 + (entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AccbackroomsModVariables.PlayerVariables())).entitySpawnZ), AccbackroomsModBlocks.FUNNY_LEVEL_1.get().m_49966_(),
									3);
							world.m_7731_(new BlockPos((entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AccbackroomsModVariables.PlayerVariables())).entitySpawnX, 12,
									1 + (entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AccbackroomsModVariables.PlayerVariables())).entitySpawnZ), AccbackroomsModBlocks.FUNNER_LEVEL_1.get().m_49966_(),
									3);
							world.m_7731_(new BlockPos(1 + (entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AccbackroomsModVariables.PlayerVariables())).entitySpawnX, 12,
									(entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AccbackroomsModVariables.PlayerVariables())).entitySpawnZ), AccbackroomsModBlocks.FUNNEST_LEVEL_1.get().m_49966_(),
									3);
							{
								// Each of the four blocks is then turned to a random direction.
								// The new state is built from whatever block is now at that spot,
								// so this step must run after the blocks are set.
								Direction _dir = Direction.m_235672_(RandomSource.m_216327_());
								BlockPos _pos = new BlockPos((entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AccbackroomsModVariables.PlayerVariables())).entitySpawnX, 12,
										(entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AccbackroomsModVariables.PlayerVariables())).entitySpawnZ);
								BlockState _bs = world.m_8055_(_pos);
								// The property is looked up by name, and a block without "facing"
								// yields nothing that passes the instanceof test. Some facing
								// properties allow only horizontal values; a random up or down
								// fails the contains check, and the code falls back to "axis".
								Property<?> _property = _bs.m_60734_().m_49965_().m_61081_("facing");
								if (_property instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir))
									world.m_7731_(_pos, _bs.m_61124_((Property<Direction>) _property, _dir), 3);
								else {
									// For an axis property the direction's axis is used, so NORTH
									// gives Z. A block that has neither property keeps its state.
									_property = _bs.m_60734_().m_49965_().m_61081_("axis");
									if (_property instanceof EnumProperty _ap && _ap.m_6908_().contains(_dir.m_122434_()))
										world.m_7731_(_pos, _bs.m_61124_(_ap, _dir.m_122434_()), 3);
								}
							}
							{
								Direction _dir = Direction.m_235672_(RandomSource.m_216327_());
								BlockPos _pos = new BlockPos(1 + (entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AccbackroomsModVariables.PlayerVariables())).entitySpawnX, 12,
										1 + (entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AccbackroomsModVariables.PlayerVariables())).entitySpawnZ);
								BlockState _bs = world.m_8055_(_pos);
								Property<?> _property = _bs.m_60734_().m_49965_().m_61081_("facing");
								if (_property instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir))
									world.m_7731_(_pos, _bs.m_61124_((Property<Direction>) _property, _dir), 3);
								else {
									_property = _bs.m_60734_().m_49965_().m_61081_("axis");
									if (_property instanceof EnumProperty _ap && _ap.m_6908_().contains(_dir.m_122434_()))
										world.m_7731_(_pos, _bs.m_61124_(_ap, _dir.m_122434_()), 3);
								}
							}
							{
								Direction _dir = Direction.m_235672_(RandomSource.m_216327_());
								BlockPos _pos = new BlockPos((entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AccbackroomsModVariables.PlayerVariables())).entitySpawnX, 12,
										1 + (entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AccbackroomsModVariables.PlayerVariables())).entitySpawnZ);
								BlockState _bs = world.m_8055_(_pos);
								Property<?> _property = _bs.m_60734_().m_49965_().m_61081_("facing");
								if (_property instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir))
									world.m_7731_(_pos, _bs.m_61124_((Property<Direction>) _property, _dir), 3);
								else {
									_property = _bs.m_60734_().m_49965_().m_61081_("axis");
									if (_property instanceof EnumProperty _ap && _ap.m_6908_().contains(_dir.m_122434_()))
										world.m_7731_(_pos, _bs.m_61124_(_ap, _dir.m_122434_()), 3);
								}
							}
							{
								Direction _dir = Direction.m_235672_(RandomSource.m_216327_());
								BlockPos _pos = new BlockPos(1 + (entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AccbackroomsModVariables.PlayerVariables())).entitySpawnX, 12,
										(entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AccbackroomsModVariables.PlayerVariables())).entitySpawnZ);
								BlockState _bs = world.m_8055_(_pos);
								Property<?> _property = _bs.m_60734_().m_49965_().m_61081_("facing");
								if (_property instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir))
									world.m_7731_(_pos, _bs.m_61124_((Property<Direction>) _property, _dir), 3);
								else {
									_property = _bs.m_60734_().m_49965_().m_61081_("axis");
									if (_property instanceof EnumProperty _ap && _ap.m_6908_().contains(_dir.m_122434_()))
										world.m_7731_(_pos, _bs.m_61124_(_ap, _dir.m_122434_()), 3);
								}
							}
						}
						// tx and ty are offsets from the cell corner used for the pipe fix calls.
						// tx goes back to 0 at the start of each row.
						tx = 0;
						ty = 0;
						// Runs 16 points on a 4 by 4 grid at offsets 0, 5, 10 and 15 from the cell
						// corner, at y 11. The row and column at 15 lie on the next cells' corner
						// lines, which those cells also reach as their own offset 0.
						for (int index4 = 0; index4 < 4; index4++) {
							tx = 0;
							for (int index5 = 0; index5 < 4; index5++) {
								// Each point gets four calls, one block to each side of it: the
								// two z neighbours with true and the two x neighbours with false.
								Level1TickPipeFixProcedure.execute(world, tx + modx, 11, ty + mody + -1, true);
								Level1TickPipeFixProcedure.execute(world, tx + modx, 11, ty + mody + 1, true);
								Level1TickPipeFixProcedure.execute(world, tx + modx + 1, 11, ty + mody, false);
								Level1TickPipeFixProcedure.execute(world, tx + modx + -1, 11, ty + mody, false);
								tx = tx + 5;
							}
							ty = ty + 5;
						}
						// Rolled independently of the roll below, so one hallway cell can get both
						// templates. The origin is 5 blocks toward negative x from the cell
						// corner, so the template reaches into the neighbouring cell.
						if (Mth.m_216271_(RandomSource.m_216327_(), 1, 150) == 1) {
							if (world instanceof ServerLevel) {
								StructureTemplate _tpl = ((ServerLevel) world).m_215082_().m_230359_(new ResourceLocation("accbackrooms", "level_1_level_19"));
								if (_tpl != null)
									_tpl.m_230328_((ServerLevel) world, new BlockPos(modx + -5, 7, mody + 5), new BlockPos(modx + -5, 7, mody + 5), new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false),
											((ServerLevel) world).f_46441_, 3);
							}
						}
						// A second 1 in 150 roll, with its origin 6 blocks in from the corner on x
						// (modxc - 1) and 1 block in on z.
						if (Mth.m_216271_(RandomSource.m_216327_(), 1, 150) == 1) {
							if (world instanceof ServerLevel) {
								StructureTemplate _tpl = ((ServerLevel) world).m_215082_().m_230359_(new ResourceLocation("accbackrooms", "level_1_level_2"));
								if (_tpl != null)
									_tpl.m_230328_((ServerLevel) world, new BlockPos(modxc + -1, 7, mody + 1), new BlockPos(modxc + -1, 7, mody + 1), new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false),
											((ServerLevel) world).f_46441_, 3);
							}
						}
					}
				}
				// The large structure is built only in the one cell stored as MegX and MegZ, which
				// are in cell units. For example, MegX = 2 gives modx = 30. The !megc test skips
				// it once the structure has marked the cell.
				if (modx == AccbackroomsModVariables.MapVariables.get(world).MegX * 15 && mody == AccbackroomsModVariables.MapVariables.get(world).MegZ * 15 && !megc) {
					// megc is reused here: it held the -51 marker test and from now on holds a
					// neighbour test. Eight spots at y 7 must all be non-air. Relative to the cell
					// corner they are at x 2 and 17 with z -8, at x 32 with z 7 and 22, at x 17
					// and 2 with z 37, and at x -13 with z 22 and 7. Each spot lies in one of the
					// eight cells that border the 2 by 2 area, which spans offsets 0 to 29.
					megc = (world.m_8055_(new BlockPos(modxc + -5, 7, modyc + -15))).m_60734_() != Blocks.f_50016_ && (world.m_8055_(new BlockPos(modxc + 10, 7, modyc + -15))).m_60734_() != Blocks.f_50016_;
					megc = megc && (world.m_8055_(new BlockPos(modxc + 25, 7, modyc + 0))).m_60734_() != Blocks.f_50016_;
					megc = megc && (world.m_8055_(new BlockPos(modxc + 25, 7, modyc + 15))).m_60734_() != Blocks.f_50016_;
					megc = megc && (world.m_8055_(new BlockPos(modxc + 10, 7, modyc + 30))).m_60734_() != Blocks.f_50016_;
					megc = megc && (world.m_8055_(new BlockPos(modxc + -5, 7, modyc + 30))).m_60734_() != Blocks.f_50016_;
					megc = megc && (world.m_8055_(new BlockPos(modxc + -20, 7, modyc + 15))).m_60734_() != Blocks.f_50016_;
					megc = megc && (world.m_8055_(new BlockPos(modxc + -20, 7, modyc + 0))).m_60734_() != Blocks.f_50016_;
					if (megc) {
						if (world instanceof ServerLevel) {
							// Placed one block lower and one block toward negative x compared with
							// the usual room origin, at (modx - 1, 6, mody).
							StructureTemplate _tpl = ((ServerLevel) world).m_215082_().m_230359_(new ResourceLocation("accbackrooms", "level_1_meg"));
							if (_tpl != null)
								_tpl.m_230328_((ServerLevel) world, new BlockPos(modx + -1, 6, mody), new BlockPos(modx + -1, 6, mody), new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false),
										((ServerLevel) world).f_46441_, 3);
						}
						// One villager group is spawned for each of the four cell centres in the 2
						// by 2 area. The bound for each group is rolled again before each pass
						// of its loop.
						for (int index6 = 0; index6 < Mth.m_216271_(RandomSource.m_216327_(), 4, 5); index6++) {
							if (world instanceof ServerLevel _level) {
								Entity entityToSpawn = new Villager(EntityType.f_20492_, _level);
								entityToSpawn.m_7678_(modxc + 0, 9, modyc + 0, world.m_213780_().m_188501_() * 360F, 0);
								if (entityToSpawn instanceof Mob _mobToSpawn)
									_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
								world.m_7967_(entityToSpawn);
							}
						}
						for (int index7 = 0; index7 < Mth.m_216271_(RandomSource.m_216327_(), 4, 5); index7++) {
							if (world instanceof ServerLevel _level) {
								Entity entityToSpawn = new Villager(EntityType.f_20492_, _level);
								entityToSpawn.m_7678_(modxc + 15, 9, modyc + 0, world.m_213780_().m_188501_() * 360F, 0);
								if (entityToSpawn instanceof Mob _mobToSpawn)
									_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
								world.m_7967_(entityToSpawn);
							}
						}
						for (int index8 = 0; index8 < Mth.m_216271_(RandomSource.m_216327_(), 4, 5); index8++) {
							if (world instanceof ServerLevel _level) {
								Entity entityToSpawn = new Villager(EntityType.f_20492_, _level);
								entityToSpawn.m_7678_(modxc + 0, 9, modyc + 15, world.m_213780_().m_188501_() * 360F, 0);
								if (entityToSpawn instanceof Mob _mobToSpawn)
									_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
								world.m_7967_(entityToSpawn);
							}
						}
						// Bounds of (4, 4) always return 4, so this group is exactly 4 villagers.
						for (int index9 = 0; index9 < Mth.m_216271_(RandomSource.m_216327_(), 4, 4); index9++) {
							if (world instanceof ServerLevel _level) {
								Entity entityToSpawn = new Villager(EntityType.f_20492_, _level);
								entityToSpawn.m_7678_(modxc + 15, 9, modyc + 15, world.m_213780_().m_188501_() * 360F, 0);
								if (entityToSpawn instanceof Mob _mobToSpawn)
									_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
								world.m_7967_(entityToSpawn);
							}
						}
						if (world instanceof ServerLevel _level) {
							// A single iron golem is placed at y 8 on the centre of the cell at
							// +15 on x.
							Entity entityToSpawn = new IronGolem(EntityType.f_20460_, _level);
							entityToSpawn.m_7678_(modxc + 15, 8, modyc + 0, world.m_213780_().m_188501_() * 360F, 0);
							if (entityToSpawn instanceof Mob _mobToSpawn)
								_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
							world.m_7967_(entityToSpawn);
						}
						// The four covered cells get the -51 marker, so the cell loop never builds
						// normal rooms over the structure, and the MegX/MegZ check never builds it again.
						world.m_7731_(new BlockPos(modx, -51, mody), AccbackroomsModBlocks.MODULE_BLOCK.get().m_49966_(), 3);
						world.m_7731_(new BlockPos(modx + 15, -51, mody), AccbackroomsModBlocks.MODULE_BLOCK.get().m_49966_(), 3);
						world.m_7731_(new BlockPos(modx, -51, mody + 15), AccbackroomsModBlocks.MODULE_BLOCK.get().m_49966_(), 3);
						world.m_7731_(new BlockPos(modx + 15, -51, mody + 15), AccbackroomsModBlocks.MODULE_BLOCK.get().m_49966_(), 3);
					}
				}
				// This 1 in 200 roll happens in every cell on every call, whether or not the cell
				// was built on this call.
				if (Mth.m_216271_(RandomSource.m_216327_(), 1, 200) == 1) {
					{
						double _setval = modxc + 5 * Mth.m_216271_(RandomSource.m_216327_(), -1, 1);
						entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.entitySpawnX = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = modyc + 5 * Mth.m_216271_(RandomSource.m_216327_(), -1, 1);
						entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.entitySpawnZ = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						// Here entitySpawnY holds a selector from 0 to 3, not a height. It picks
						// which nearby block at y 9 is probed as the wall: 0 is x + 3, 1 is z + 3,
						// 2 is x - 2, 3 is z - 2.
						double _setval = Mth.m_216271_(RandomSource.m_216327_(), 0, 3);
						entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.entitySpawnY = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// paintingWall starts as air, so if none of the four cases matched, the
					// concrete test below would fail.
					if ((entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AccbackroomsModVariables.PlayerVariables())).entitySpawnY == 0) {
						// With a stored spot of (37, 22), selector 0 probes (40, 9, 22).
						paintingWall = world.m_8055_(new BlockPos(3 + (entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AccbackroomsModVariables.PlayerVariables())).entitySpawnX, 9,
								0 + (entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AccbackroomsModVariables.PlayerVariables())).entitySpawnZ));
					}
					if ((entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AccbackroomsModVariables.PlayerVariables())).entitySpawnY == 1) {
						paintingWall = world.m_8055_(new BlockPos(0 + (entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AccbackroomsModVariables.PlayerVariables())).entitySpawnX, 9,
								3 + (entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AccbackroomsModVariables.PlayerVariables())).entitySpawnZ));
					}
					if ((entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AccbackroomsModVariables.PlayerVariables())).entitySpawnY == 2) {
						paintingWall = world.m_8055_(new BlockPos(-2 + (entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AccbackroomsModVariables.PlayerVariables())).entitySpawnX, 9,
								0 + (entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AccbackroomsModVariables.PlayerVariables())).entitySpawnZ));
					}
					if ((entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AccbackroomsModVariables.PlayerVariables())).entitySpawnY == 3) {
						paintingWall = world.m_8055_(new BlockPos(0 + (entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AccbackroomsModVariables.PlayerVariables())).entitySpawnX, 9,
								-2 + (entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AccbackroomsModVariables.PlayerVariables())).entitySpawnZ));
					}
					// AABB.m_165882_ builds a 6 by 6 by 6 box centred on (X, 8, Z), reaching 3
					// blocks each way. A painting is generated only if the probed block is
					// PARKING_WHITE_CONCRETE and that box holds no painting, item frame or glow
					// item frame.
					if (paintingWall.m_60734_() == AccbackroomsModBlocks.PARKING_WHITE_CONCRETE.get() && world
							.m_6443_(Painting.class,
									AABB.m_165882_(new Vec3((entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AccbackroomsModVariables.PlayerVariables())).entitySpawnX, 8,
											(entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AccbackroomsModVariables.PlayerVariables())).entitySpawnZ), 6, 6, 6),
									e -> true)
							.isEmpty()
							&& world
									.m_6443_(ItemFrame.class,
											AABB.m_165882_(new Vec3((entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AccbackroomsModVariables.PlayerVariables())).entitySpawnX, 8,
													(entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AccbackroomsModVariables.PlayerVariables())).entitySpawnZ), 6, 6, 6),
											e -> true)
									.isEmpty()
							&& world
									.m_6443_(GlowItemFrame.class,
											AABB.m_165882_(new Vec3((entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AccbackroomsModVariables.PlayerVariables())).entitySpawnX, 8,
													(entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AccbackroomsModVariables.PlayerVariables())).entitySpawnZ), 6, 6, 6),
											e -> true)
									.isEmpty()) {
						// Only the world and the player are passed, so the spot and selector
						// stored in the player's capability are the only position data this call
						// leaves for the generator.
						PaintingGeneratorProcedure.execute(world, entity);
					}
				}
				// A 1 in 400 roll per cell discards every painting inside a 16 by 16 by 16 box (a
				// point inflated by 8) around the cell centre at y 7. The sort by distance does
				// not affect which paintings are removed.
				if (Mth.m_216271_(RandomSource.m_216327_(), 1, 400) == 1) {
					{
						Vec3 _center = new Vec3(modxc, 7, modyc);
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(8), e -> true).stream().sorted(Comparator.comparingDouble(_x -> _x.m_20238_(_center)))
								.collect(Collectors.toList());
						for (Entity entityiterator : _entfound) {
							// A painting is discarded only when its own level is not on the client
							// side.
							if (entityiterator instanceof Painting && !entityiterator.f_19853_.m_5776_())
								entityiterator.m_146870_();
						}
					}
				}
				// A 1 in 10 roll per cell discards dropped item entities of two specific vanilla
				// item types within the same 16 block box.
				if (Mth.m_216271_(RandomSource.m_216327_(), 1, 10) == 1) {
					{
						Vec3 _center = new Vec3(modxc, 7, modyc);
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(8), e -> true).stream().sorted(Comparator.comparingDouble(_x -> _x.m_20238_(_center)))
								.collect(Collectors.toList());
						for (Entity entityiterator : _entfound) {
							// Entities that are not items map to ItemStack.EMPTY, whose item
							// matches neither type, so only ItemEntity instances can be discarded.
							if ((((entityiterator instanceof ItemEntity _itemEnt) ? _itemEnt.m_32055_() : ItemStack.f_41583_).m_41720_() == Items.f_42487_
									|| ((entityiterator instanceof ItemEntity _itemEnt) ? _itemEnt.m_32055_() : ItemStack.f_41583_).m_41720_() == Items.f_42617_) && !entityiterator.f_19853_.m_5776_())
								entityiterator.m_146870_();
						}
					}
				}
				// The chance is 1 in the int part of the supply setting. m_216271_ returns its
				// minimum when the bounds are equal or reversed, so a setting below 2 makes this
				// fire for every cell on every call.
				if (Mth.m_216271_(RandomSource.m_216327_(), 1, (int) SwitchVars.Level_1_Supply(world)) == 1) {
					{
						// Uses the same scratch pattern as the noclip group: store the centre,
						// then add -5, 0 or 5 on each axis.
						double _setval = modxc;
						entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.entitySpawnX = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = modyc;
						entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.entitySpawnZ = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = 5 * Mth.m_216271_(RandomSource.m_216327_(), -1, 1) + (entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AccbackroomsModVariables.PlayerVariables()))
								.entitySpawnX;
						entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.entitySpawnX = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = 5 * Mth.m_216271_(RandomSource.m_216327_(), -1, 1) + (entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AccbackroomsModVariables.PlayerVariables()))
								.entitySpawnZ;
						entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.entitySpawnZ = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// Picks one of four placements at y 8 around the stored spot: 1 is (+2, +2), 2
					// is (-1, +2), 3 is (+2, -1) and 4 is (-1, -1). The template is placed only if
					// that exact spot is air, so any block there cancels it.
					modt = Mth.m_216271_(RandomSource.m_216327_(), 1, 4);
					if (modt == 1) {
						if ((world.m_8055_(new BlockPos(2 + (entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AccbackroomsModVariables.PlayerVariables())).entitySpawnX, 8,
								2 + (entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AccbackroomsModVariables.PlayerVariables())).entitySpawnZ))).m_60734_() == Blocks.f_50016_) {
							if (world instanceof ServerLevel) {
								StructureTemplate _tpl = ((ServerLevel) world).m_215082_().m_230359_(new ResourceLocation("accbackrooms", "obs_supply"));
								if (_tpl != null)
									_tpl.m_230328_(
											(ServerLevel) world,
											new BlockPos(2 + (entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AccbackroomsModVariables.PlayerVariables())).entitySpawnX, 8,
													2 + (entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AccbackroomsModVariables.PlayerVariables())).entitySpawnZ),
											new BlockPos(2 + (entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AccbackroomsModVariables.PlayerVariables())).entitySpawnX, 8,
													2 + (entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AccbackroomsModVariables.PlayerVariables())).entitySpawnZ),
											new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), ((ServerLevel) world).f_46441_, 3);
							}
						}
					}
					if (modt == 2) {
						if ((world.m_8055_(new BlockPos(-1 + (entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AccbackroomsModVariables.PlayerVariables())).entitySpawnX, 8,
								2 + (entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AccbackroomsModVariables.PlayerVariables())).entitySpawnZ))).m_60734_() == Blocks.f_50016_) {
							if (world instanceof ServerLevel) {
								StructureTemplate _tpl = ((ServerLevel) world).m_215082_().m_230359_(new ResourceLocation("accbackrooms", "obs_supply"));
								if (_tpl != null)
									_tpl.m_230328_(
											(ServerLevel) world,
											new BlockPos(-1 + (entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AccbackroomsModVariables.PlayerVariables())).entitySpawnX, 8,
													2 + (entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AccbackroomsModVariables.PlayerVariables())).entitySpawnZ),
											new BlockPos(-1 + (entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AccbackroomsModVariables.PlayerVariables())).entitySpawnX, 8,
													2 + (entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AccbackroomsModVariables.PlayerVariables())).entitySpawnZ),
											new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), ((ServerLevel) world).f_46441_, 3);
							}
						}
					}
					if (modt == 3) {
						if ((world.m_8055_(new BlockPos(2 + (entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AccbackroomsModVariables.PlayerVariables())).entitySpawnX, 8,
								-1 + (entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AccbackroomsModVariables.PlayerVariables())).entitySpawnZ))).m_60734_() == Blocks.f_50016_) {
							if (world instanceof ServerLevel) {
								StructureTemplate _tpl = ((ServerLevel) world).m_215082_().m_230359_(new ResourceLocation("accbackrooms", "obs_supply"));
								if (_tpl != null)
									_tpl.m_230328_(
											(ServerLevel) world,
											new BlockPos(2 + (entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AccbackroomsModVariables.PlayerVariables())).entitySpawnX, 8,
													-1 + (entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AccbackroomsModVariables.PlayerVariables())).entitySpawnZ),
											new BlockPos(2 + (entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AccbackroomsModVariables.PlayerVariables())).entitySpawnX, 8,
													-1 + (entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AccbackroomsModVariables.PlayerVariables())).entitySpawnZ),
											new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), ((ServerLevel) world).f_46441_, 3);
							}
						}
					}
					if (modt == 4) {
						if ((world.m_8055_(new BlockPos(-1 + (entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AccbackroomsModVariables.PlayerVariables())).entitySpawnX, 8,
								-1 + (entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AccbackroomsModVariables.PlayerVariables())).entitySpawnZ))).m_60734_() == Blocks.f_50016_) {
							if (world instanceof ServerLevel) {
								StructureTemplate _tpl = ((ServerLevel) world).m_215082_().m_230359_(new ResourceLocation("accbackrooms", "obs_supply"));
								if (_tpl != null)
									_tpl.m_230328_(
											(ServerLevel) world,
											new BlockPos(-1 + (entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AccbackroomsModVariables.PlayerVariables())).entitySpawnX, 8,
													-1 + (entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AccbackroomsModVariables.PlayerVariables())).entitySpawnZ),
											new BlockPos(-1 + (entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AccbackroomsModVariables.PlayerVariables())).entitySpawnX, 8,
													-1 + (entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AccbackroomsModVariables.PlayerVariables())).entitySpawnZ),
											new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), ((ServerLevel) world).f_46441_, 3);
							}
						}
					}
				}
				// The object chance is 1 in the int part of the object setting, with the same
				// behaviour for settings below 2 as the supply roll.
				if (Mth.m_216271_(RandomSource.m_216327_(), 1, (int) SwitchVars.Level_1_Object(world)) == 1) {
					{
						double _setval = modxc + 5 * Mth.m_216271_(RandomSource.m_216327_(), -1, 1);
						entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.entitySpawnX = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						// Y is overwritten with the height 8 here, replacing any selector value
						// left by the painting step.
						double _setval = 8;
						entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.entitySpawnY = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = modyc + 5 * Mth.m_216271_(RandomSource.m_216327_(), -1, 1);
						entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.entitySpawnZ = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// The object procedure runs only if the chosen spot at y 8 is air, and it
					// receives that spot only through the player's capability.
					if ((world.m_8055_(
							new BlockPos((entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AccbackroomsModVariables.PlayerVariables())).entitySpawnX,
									(entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AccbackroomsModVariables.PlayerVariables())).entitySpawnY,
									(entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AccbackroomsModVariables.PlayerVariables())).entitySpawnZ)))
							.m_60734_() == Blocks.f_50016_) {
						ObjectRandomizerProcedure.execute(world, entity);
					}
				}
				// The osx and osy tests select the two columns at osx = ±3 and the two rows at osy
				// = ±3: 40 of the 121 cells in a # shape, not a ring. A vanilla boolean game rule
				// must also be on. The chance is 1 in round(Level_1_Entity / divisor), where the
				// divisor is Level_1_Entity_Blackout while blackout_state is true and 1 otherwise;
				// for example, 100 / 4 gives 1 in 25.
				if ((osx == -3 || osx == 3 || osy == -3 || osy == 3) && world.m_6106_().m_5470_().m_46207_(GameRules.f_46134_)
						&& Mth.m_216271_(RandomSource.m_216327_(), 1, (int) (Math.round(SwitchVars.Level_1_Entity(world) / (AccbackroomsModVariables.MapVariables.get(world).blackout_state ? SwitchVars.Level_1_Entity_Blackout(world) : 1)))) == 1) {
					// During a blackout the range widens to 6, and values 4 to 6 all go to the
					// Smiler branch (modt >= 4). That gives 3 chances in 6 for it, against 1 in 4 outside
					// a blackout, which never reaches that branch.
					modt = Mth.m_216271_(RandomSource.m_216327_(), 1, (AccbackroomsModVariables.MapVariables.get(world).blackout_state ? 6 : 4));
					// Every mob in this group is spawned at the cell centre at y 8 with a random
					// yaw, then finalized as MOB_SUMMONED before it is added to the world.
					if (modt == 1) {
						if (world instanceof ServerLevel _level) {
							Entity entityToSpawn = new DullerEntity(AccbackroomsModEntities.DULLER.get(), _level);
							entityToSpawn.m_7678_(modxc, 8, modyc, world.m_213780_().m_188501_() * 360F, 0);
							if (entityToSpawn instanceof Mob _mobToSpawn)
								_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
							world.m_7967_(entityToSpawn);
						}
					}
					if (modt == 2) {
						if (world instanceof ServerLevel _level) {
							Entity entityToSpawn = new HoundEntity(AccbackroomsModEntities.HOUND.get(), _level);
							entityToSpawn.m_7678_(modxc, 8, modyc, world.m_213780_().m_188501_() * 360F, 0);
							if (entityToSpawn instanceof Mob _mobToSpawn)
								_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
							world.m_7967_(entityToSpawn);
						}
					}
					if (modt == 3) {
						// Value 3 splits again: 1 in 5 gives the disguised variant, and the rest
						// give SkinStealerEntity.
						if (Mth.m_216271_(RandomSource.m_216327_(), 1, 5) == 1) {
							if (world instanceof ServerLevel _level) {
								Entity entityToSpawn = new DisguissedSkinStealerEntity(AccbackroomsModEntities.DISGUISED_SKIN_STEALER.get(), _level);
								entityToSpawn.m_7678_(modxc, 8, modyc, world.m_213780_().m_188501_() * 360F, 0);
								if (entityToSpawn instanceof Mob _mobToSpawn)
									_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
								world.m_7967_(entityToSpawn);
							}
						} else {
							if (world instanceof ServerLevel _level) {
								Entity entityToSpawn = new SkinStealerEntity(AccbackroomsModEntities.SKIN_STEALER.get(), _level);
								entityToSpawn.m_7678_(modxc, 8, modyc, world.m_213780_().m_188501_() * 360F, 0);
								if (entityToSpawn instanceof Mob _mobToSpawn)
									_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
								world.m_7967_(entityToSpawn);
							}
						}
					}
					if (modt >= 4) {
						if (world instanceof ServerLevel _level) {
							Entity entityToSpawn = new SmilerEntity(AccbackroomsModEntities.SMILER.get(), _level);
							entityToSpawn.m_7678_(modxc, 8, modyc, world.m_213780_().m_188501_() * 360F, 0);
							if (entityToSpawn instanceof Mob _mobToSpawn)
								_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
							world.m_7967_(entityToSpawn);
						}
					}
				}
				// osy is stepped by hand alongside index1, and osx alongside index0. Changing the
				// loop bounds without changing the osy reset above would move the grid off
				// centre.
				osy = osy + 1;
			}
			// osx advances once per row of 11 cells, matching index0, so the sweep covers osx from
			// -5 to 5.
			osx = osx + 1;
		}
	}
}
