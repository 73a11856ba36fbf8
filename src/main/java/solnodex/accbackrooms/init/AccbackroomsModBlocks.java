/*
 * Registers every block in the accbackrooms namespace through one deferred block register. Each
 * static field pairs a lowercase id with a supplier that builds one block object, and holds a
 * RegistryObject handle that later resolves to the registered block. Nothing is built while the
 * class initializes. The suppliers run only after REGISTRY has been attached to the mod event bus
 * and Forge fires its block registration phase. Other code reaches each block through these
 * handles, calling get() only after that phase has run, because a handle whose entry is not yet
 * registered has no value.
 */
package solnodex.accbackrooms.init;

import solnodex.accbackrooms.block.BlackMemoryJarBlockBlock;
import solnodex.accbackrooms.block.BlueAlmondWaterBlockBlock;
import solnodex.accbackrooms.block.BlueMemoryJarBlockBlock;
import solnodex.accbackrooms.block.CeilingPipeBlock;
import solnodex.accbackrooms.block.CeilingPipesBlock;
import solnodex.accbackrooms.block.ComputerBlock;
import solnodex.accbackrooms.block.ConnectablePipe0000Block;
import solnodex.accbackrooms.block.ConnectablePipe0001Block;
import solnodex.accbackrooms.block.ConnectablePipe0011Block;
import solnodex.accbackrooms.block.ConnectablePipe0101Block;
import solnodex.accbackrooms.block.ConnectablePipe0111Block;
import solnodex.accbackrooms.block.ConnectablePipe1111Block;
import solnodex.accbackrooms.block.CrossingCeilingPipeBlock;
import solnodex.accbackrooms.block.DampYellowCarpetBlock;
import solnodex.accbackrooms.block.DarkCarpetBlock;
import solnodex.accbackrooms.block.DoubleCeilingPipeBlock;
import solnodex.accbackrooms.block.DryRedCarpetBlock;
import solnodex.accbackrooms.block.DustyConcreteTileBlock;
import solnodex.accbackrooms.block.EmptyMemoryJarBlockBlock;
import solnodex.accbackrooms.block.FiresaltClusterBlock;
import solnodex.accbackrooms.block.FlickLightBlockBlock;
import solnodex.accbackrooms.block.FlickLightBlockOffBlock;
import solnodex.accbackrooms.block.FullDarkBlockBlock;
import solnodex.accbackrooms.block.FullLightBlockBlock;
import solnodex.accbackrooms.block.FunnerLevel1Block;
import solnodex.accbackrooms.block.FunnestLevel1Block;
import solnodex.accbackrooms.block.FunnyLevel1Block;
import solnodex.accbackrooms.block.GrayConcreteBlock;
import solnodex.accbackrooms.block.GreenAlmondWaterBlock;
import solnodex.accbackrooms.block.GreenMemoryJarBlockBlock;
import solnodex.accbackrooms.block.IronbarsDoorBlock;
import solnodex.accbackrooms.block.LargeFiresaltBudBlock;
import solnodex.accbackrooms.block.LeftPipesBlock;
import solnodex.accbackrooms.block.Level0GhostBlockBlock;
import solnodex.accbackrooms.block.Level19BlockBlock;
import solnodex.accbackrooms.block.Level1BlockBlock;
import solnodex.accbackrooms.block.Level1DoorBlock;
import solnodex.accbackrooms.block.Level1LockedDoorBlock;
import solnodex.accbackrooms.block.Level2GrillBlock;
import solnodex.accbackrooms.block.Level2PipesBlock;
import solnodex.accbackrooms.block.Level2StairsBlock;
import solnodex.accbackrooms.block.Level2VentBlock;
import solnodex.accbackrooms.block.Level3DoorBlock;
import solnodex.accbackrooms.block.Level3IronbarsBlock;
import solnodex.accbackrooms.block.LevelkeyBlockBlock;
import solnodex.accbackrooms.block.ManilaBlockBlock;
import solnodex.accbackrooms.block.MediumFiresaltBudBlock;
import solnodex.accbackrooms.block.ModuleBlockBlock;
import solnodex.accbackrooms.block.NoclipableBlockBlock;
import solnodex.accbackrooms.block.NoclippableDarkCarpetBlock;
import solnodex.accbackrooms.block.NoclippableDryRedCarpetBlock;
import solnodex.accbackrooms.block.NoclippableDustyConcreteTileBlock;
import solnodex.accbackrooms.block.NoclippableParkingGreyConcreteBlock;
import solnodex.accbackrooms.block.NoclippableParkingWhiteConcreteBlock;
import solnodex.accbackrooms.block.NoclippableSmoothGrayConcreteBlock;
import solnodex.accbackrooms.block.NoclippableWeatheredGrayConcreteBlock;
import solnodex.accbackrooms.block.OfficeCeilingTileBlock;
import solnodex.accbackrooms.block.OfficeWallBaseboardBlock;
import solnodex.accbackrooms.block.OfficeWallBlock;
import solnodex.accbackrooms.block.OrangeBricksBlock;
import solnodex.accbackrooms.block.ParkingGreyConcreteBlock;
import solnodex.accbackrooms.block.ParkingGreyConcreteSlabBlock;
import solnodex.accbackrooms.block.ParkingWhiteConcreteBlock;
import solnodex.accbackrooms.block.ParkingWhiteConcreteBrownlineBlock;
import solnodex.accbackrooms.block.ParkingWhiteConcreteFBlock;
import solnodex.accbackrooms.block.PinkMemoryJarBlockBlock;
import solnodex.accbackrooms.block.PurpleMemoryJarBlockBlock;
import solnodex.accbackrooms.block.RedDoorBlock;
import solnodex.accbackrooms.block.RedMemoryJarBlockBlock;
import solnodex.accbackrooms.block.RepaintedWhiteWallBlock;
import solnodex.accbackrooms.block.RightPipesBlock;
import solnodex.accbackrooms.block.SmallFiresaltBudBlock;
import solnodex.accbackrooms.block.SmoothGrayConcreteBlock;
import solnodex.accbackrooms.block.StainedYellowCarpetBlock;
import solnodex.accbackrooms.block.SupplyCrateBlock;
import solnodex.accbackrooms.block.TrafficConeBlockBlock;
import solnodex.accbackrooms.block.TubeLightBlockBlock;
import solnodex.accbackrooms.block.TubeLightImitationBlock;
import solnodex.accbackrooms.block.TubeLightOffBlock;
import solnodex.accbackrooms.block.TubeLightVerticalBlockBlock;
import solnodex.accbackrooms.block.TubeLightVerticalOffBlock;
import solnodex.accbackrooms.block.ViscousBlackLiquidBlock;
import solnodex.accbackrooms.block.VoidBlockBlock;
import solnodex.accbackrooms.block.WeatheredGrayConcreteBlock;
import solnodex.accbackrooms.block.WetParkingGreyConcreteBlock;
import solnodex.accbackrooms.block.YellowAlmondWaterBlockBlock;
import solnodex.accbackrooms.block.YellowMemoryJarBlockBlock;
import solnodex.accbackrooms.block.YellowedDottedWallpaperBlock;
import solnodex.accbackrooms.block.YellowedLinedWallpaperBlock;
import solnodex.accbackrooms.block.YellowedWallpaperBlock;

import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Has no instance state and nothing here creates an instance. Loading the class is what queues all
 * the entries. The class therefore has to be loaded, and REGISTRY attached to the bus, before the
 * block registration phase begins. DeferredRegister rejects new entries once that phase has
 * started, so an entry added later fails with an exception and does not register quietly.
 */
public class AccbackroomsModBlocks {
	/**
	 * Must stay the first field. Static initializers run from top to bottom, so a register
	 * declared after the entries would still be null when the first register call runs, and
	 * loading the class would fail with a NullPointerException. The second argument is the
	 * namespace for every id below. For example, the entry named yellowed_wallpaper becomes
	 * accbackrooms:yellowed_wallpaper.
	 */
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "accbackrooms");
	/**
	 * Every entry follows this pattern. The string is the id path, and it must be a valid
	 * ResourceLocation path: lowercase letters, digits, underscores and a few other characters. It
	 * must also be unique in this register, because a repeated name makes DeferredRegister throw
	 * while the class loads. The lambda defers construction, so the block's constructor runs
	 * during the registration phase and not here. The handle's type is Block, so code that needs
	 * members of the concrete class has to cast the result of get().
	 */
	public static final RegistryObject<Block> YELLOWED_WALLPAPER = REGISTRY.register("yellowed_wallpaper", () -> new YellowedWallpaperBlock());
	public static final RegistryObject<Block> YELLOWED_DOTTED_WALLPAPER = REGISTRY.register("yellowed_dotted_wallpaper", () -> new YellowedDottedWallpaperBlock());
	public static final RegistryObject<Block> YELLOWED_LINED_WALLPAPER = REGISTRY.register("yellowed_lined_wallpaper", () -> new YellowedLinedWallpaperBlock());
	/**
	 * The carpet, wallpaper and ceiling entries are plain pairs of id and class. Their ids are
	 * what worlds store for placed blocks, so renaming a string here changes the stored id, and
	 * blocks saved under the old id no longer match this entry.
	 */
	public static final RegistryObject<Block> DAMP_YELLOW_CARPET = REGISTRY.register("damp_yellow_carpet", () -> new DampYellowCarpetBlock());
	public static final RegistryObject<Block> STAINED_YELLOW_CARPET = REGISTRY.register("stained_yellow_carpet", () -> new StainedYellowCarpetBlock());
	public static final RegistryObject<Block> OFFICE_CEILING_TILE = REGISTRY.register("office_ceiling_tile", () -> new OfficeCeilingTileBlock());
	/**
	 * Field names, ids and class names do not always line up. This handle builds a
	 * FullLightBlockBlock and the next one builds a FullDarkBlockBlock, while both ids follow the
	 * field names. Code that looks up these blocks by id must use light_block and light_block_off,
	 * not anything derived from the class names.
	 */
	public static final RegistryObject<Block> LIGHT_BLOCK = REGISTRY.register("light_block", () -> new FullLightBlockBlock());
	public static final RegistryObject<Block> LIGHT_BLOCK_OFF = REGISTRY.register("light_block_off", () -> new FullDarkBlockBlock());
	public static final RegistryObject<Block> REPAINTED_WHITE_WALL = REGISTRY.register("repainted_white_wall", () -> new RepaintedWhiteWallBlock());
	public static final RegistryObject<Block> DRY_RED_CARPET = REGISTRY.register("dry_red_carpet", () -> new DryRedCarpetBlock());
	public static final RegistryObject<Block> RED_DOOR = REGISTRY.register("red_door", () -> new RedDoorBlock());
	/**
	 * The parking concrete entries are separate blocks, each with its own class: white, white with
	 * brownline, white with the _f suffix, grey, a grey slab, and wet grey. They are not states of
	 * one block, so code that turns one into another has to place a different block.
	 */
	public static final RegistryObject<Block> PARKING_WHITE_CONCRETE = REGISTRY.register("parking_white_concrete", () -> new ParkingWhiteConcreteBlock());
	public static final RegistryObject<Block> PARKING_WHITE_CONCRETE_BROWNLINE = REGISTRY.register("parking_white_concrete_brownline", () -> new ParkingWhiteConcreteBrownlineBlock());
	public static final RegistryObject<Block> PARKING_WHITE_CONCRETE_F = REGISTRY.register("parking_white_concrete_f", () -> new ParkingWhiteConcreteFBlock());
	public static final RegistryObject<Block> PARKING_GREY_CONCRETE = REGISTRY.register("parking_grey_concrete", () -> new ParkingGreyConcreteBlock());
	public static final RegistryObject<Block> PARKING_GREY_CONCRETE_SLAB = REGISTRY.register("parking_grey_concrete_slab", () -> new ParkingGreyConcreteSlabBlock());
	public static final RegistryObject<Block> WET_PARKING_GREY_CONCRETE = REGISTRY.register("wet_parking_grey_concrete", () -> new WetParkingGreyConcreteBlock());
	/**
	 * The id level_1 maps to Level1BlockBlock. The later ids funny_level_1, funner_level_1 and
	 * funnest_level_1 each have their own class, so they are four distinct blocks, and the last
	 * two are registered much further down the list.
	 */
	public static final RegistryObject<Block> LEVEL_1 = REGISTRY.register("level_1", () -> new Level1BlockBlock());
	public static final RegistryObject<Block> SUPPLY_CRATE = REGISTRY.register("supply_crate", () -> new SupplyCrateBlock());
	public static final RegistryObject<Block> FUNNY_LEVEL_1 = REGISTRY.register("funny_level_1", () -> new FunnyLevel1Block());
	public static final RegistryObject<Block> LEVEL_1_DOOR = REGISTRY.register("level_1_door", () -> new Level1DoorBlock());
	public static final RegistryObject<Block> LEVEL_1_LOCKED_DOOR = REGISTRY.register("level_1_locked_door", () -> new Level1LockedDoorBlock());
	/**
	 * The tube light variants are separate entries, so lit and off are different blocks, not a
	 * block state. The lit horizontal one, tube_light_block, is declared far below, after the
	 * almond water entries. Position in this list does not group related blocks, so search the
	 * whole list when changing a family.
	 */
	public static final RegistryObject<Block> TUBE_LIGHT_IMITATION = REGISTRY.register("tube_light_imitation", () -> new TubeLightImitationBlock());
	public static final RegistryObject<Block> TUBE_LIGHT_OFF = REGISTRY.register("tube_light_off", () -> new TubeLightOffBlock());
	public static final RegistryObject<Block> TUBE_LIGHT_VERTICAL_BLOCK = REGISTRY.register("tube_light_vertical_block", () -> new TubeLightVerticalBlockBlock());
	public static final RegistryObject<Block> TUBE_LIGHT_VERTICAL_OFF = REGISTRY.register("tube_light_vertical_off", () -> new TubeLightVerticalOffBlock());
	/**
	 * The three ceiling pipe entries, single, double and crossing, are separate blocks. So are the
	 * level 2, left, right and ceiling pipes below, each built from its own class.
	 */
	public static final RegistryObject<Block> CEILING_PIPE = REGISTRY.register("ceiling_pipe", () -> new CeilingPipeBlock());
	public static final RegistryObject<Block> DOUBLE_CEILING_PIPE = REGISTRY.register("double_ceiling_pipe", () -> new DoubleCeilingPipeBlock());
	public static final RegistryObject<Block> CROSSING_CEILING_PIPE = REGISTRY.register("crossing_ceiling_pipe", () -> new CrossingCeilingPipeBlock());
	public static final RegistryObject<Block> WEATHERED_GRAY_CONCRETE = REGISTRY.register("weathered_gray_concrete", () -> new WeatheredGrayConcreteBlock());
	public static final RegistryObject<Block> SMOOTH_GRAY_CONCRETE = REGISTRY.register("smooth_gray_concrete", () -> new SmoothGrayConcreteBlock());
	public static final RegistryObject<Block> LEVEL_2_STAIRS = REGISTRY.register("level_2_stairs", () -> new Level2StairsBlock());
	public static final RegistryObject<Block> LEVEL_2_VENT = REGISTRY.register("level_2_vent", () -> new Level2VentBlock());
	public static final RegistryObject<Block> LEVEL_2_GRILL = REGISTRY.register("level_2_grill", () -> new Level2GrillBlock());
	/**
	 * connectable_pipe_0000 sits among the level 2 entries, while the other five connectable_pipe
	 * ids come much later. Each suffix has its own class and its own id, so the suffix is part of
	 * the stored id and cannot be changed without changing that id.
	 */
	public static final RegistryObject<Block> CONNECTABLE_PIPE_0000 = REGISTRY.register("connectable_pipe_0000", () -> new ConnectablePipe0000Block());
	public static final RegistryObject<Block> LEVEL_2_PIPES = REGISTRY.register("level_2_pipes", () -> new Level2PipesBlock());
	public static final RegistryObject<Block> LEFT_PIPES = REGISTRY.register("left_pipes", () -> new LeftPipesBlock());
	public static final RegistryObject<Block> RIGHT_PIPES = REGISTRY.register("right_pipes", () -> new RightPipesBlock());
	public static final RegistryObject<Block> CEILING_PIPES = REGISTRY.register("ceiling_pipes", () -> new CeilingPipesBlock());
	public static final RegistryObject<Block> ORANGE_BRICKS = REGISTRY.register("orange_bricks", () -> new OrangeBricksBlock());
	public static final RegistryObject<Block> DUSTY_CONCRETE_TILE = REGISTRY.register("dusty_concrete_tile", () -> new DustyConcreteTileBlock());
	public static final RegistryObject<Block> GRAY_CONCRETE = REGISTRY.register("gray_concrete", () -> new GrayConcreteBlock());
	/**
	 * The iron bars, iron bars door, traffic cone and level 3 door are separate entries. Each is
	 * built from its own class, and any behavior they have lives in those classes, not here.
	 */
	public static final RegistryObject<Block> LEVEL_3_IRONBARS = REGISTRY.register("level_3_ironbars", () -> new Level3IronbarsBlock());
	public static final RegistryObject<Block> IRONBARS_DOOR = REGISTRY.register("ironbars_door", () -> new IronbarsDoorBlock());
	public static final RegistryObject<Block> TRAFFIC_CONE_BLOCK = REGISTRY.register("traffic_cone_block", () -> new TrafficConeBlockBlock());
	public static final RegistryObject<Block> LEVEL_3_DOOR = REGISTRY.register("level_3_door", () -> new Level3DoorBlock());
	public static final RegistryObject<Block> OFFICE_WALL = REGISTRY.register("office_wall", () -> new OfficeWallBlock());
	public static final RegistryObject<Block> OFFICE_WALL_BASEBOARD = REGISTRY.register("office_wall_baseboard", () -> new OfficeWallBaseboardBlock());
	public static final RegistryObject<Block> DARK_CARPET = REGISTRY.register("dark_carpet", () -> new DarkCarpetBlock());
	public static final RegistryObject<Block> LEVEL_19_BLOCK = REGISTRY.register("level_19_block", () -> new Level19BlockBlock());
	/**
	 * The memory jars are eight separate blocks, one empty and seven colored, each with its own
	 * class. Because they are not states of a single block, filling or emptying a jar in the world
	 * means replacing one of these blocks with another.
	 */
	public static final RegistryObject<Block> EMPTY_MEMORY_JAR = REGISTRY.register("empty_memory_jar", () -> new EmptyMemoryJarBlockBlock());
	public static final RegistryObject<Block> RED_MEMORY_JAR = REGISTRY.register("red_memory_jar", () -> new RedMemoryJarBlockBlock());
	public static final RegistryObject<Block> YELLOW_MEMORY_JAR = REGISTRY.register("yellow_memory_jar", () -> new YellowMemoryJarBlockBlock());
	public static final RegistryObject<Block> GREEN_MEMORY_JAR = REGISTRY.register("green_memory_jar", () -> new GreenMemoryJarBlockBlock());
	public static final RegistryObject<Block> BLUE_MEMORY_JAR = REGISTRY.register("blue_memory_jar", () -> new BlueMemoryJarBlockBlock());
	public static final RegistryObject<Block> PURPLE_MEMORY_JAR = REGISTRY.register("purple_memory_jar", () -> new PurpleMemoryJarBlockBlock());
	public static final RegistryObject<Block> PINK_MEMORY_JAR = REGISTRY.register("pink_memory_jar", () -> new PinkMemoryJarBlockBlock());
	public static final RegistryObject<Block> BLACK_MEMORY_JAR = REGISTRY.register("black_memory_jar", () -> new BlackMemoryJarBlockBlock());
	public static final RegistryObject<Block> COMPUTER = REGISTRY.register("computer", () -> new ComputerBlock());
	/**
	 * The firesalt entries are a cluster and three bud sizes (large, medium and small). Each is
	 * its own block and id, so a change in size means swapping to a different block.
	 */
	public static final RegistryObject<Block> FIRESALT_CLUSTER = REGISTRY.register("firesalt_cluster", () -> new FiresaltClusterBlock());
	public static final RegistryObject<Block> LARGE_FIRESALT_BUD = REGISTRY.register("large_firesalt_bud", () -> new LargeFiresaltBudBlock());
	public static final RegistryObject<Block> MEDIUM_FIRESALT_BUD = REGISTRY.register("medium_firesalt_bud", () -> new MediumFiresaltBudBlock());
	public static final RegistryObject<Block> SMALL_FIRESALT_BUD = REGISTRY.register("small_firesalt_bud", () -> new SmallFiresaltBudBlock());
	public static final RegistryObject<Block> VISCOUS_BLACK_LIQUID = REGISTRY.register("viscous_black_liquid", () -> new ViscousBlackLiquidBlock());
	/**
	 * The three almond water ids end in _unused, and their classes are named by color rather than
	 * by the word in the id. Original maps to YellowAlmondWaterBlockBlock, coconut to
	 * BlueAlmondWaterBlockBlock, and mintlicorice to GreenAlmondWaterBlock. They are still
	 * registered, so their blocks exist at run time and their handles resolve like any other.
	 */
	public static final RegistryObject<Block> ORIGINAL_ALMOND_WATER_UNUSED = REGISTRY.register("original_almond_water_unused", () -> new YellowAlmondWaterBlockBlock());
	public static final RegistryObject<Block> COCONUT_ALMOND_WATER_UNUSED = REGISTRY.register("coconut_almond_water_unused", () -> new BlueAlmondWaterBlockBlock());
	public static final RegistryObject<Block> MINTLICORICE_ALMOND_WATER_UNUSED = REGISTRY.register("mintlicorice_almond_water_unused", () -> new GreenAlmondWaterBlock());
	public static final RegistryObject<Block> TUBE_LIGHT_BLOCK = REGISTRY.register("tube_light_block", () -> new TubeLightBlockBlock());
	/**
	 * noclipable is spelled with one p here, unlike the seven noclippable_ entries at the end. The
	 * spelling is part of the id, so lookups must match it exactly. Correcting it would change the
	 * stored id and detach any of these blocks already saved in worlds.
	 */
	public static final RegistryObject<Block> NOCLIPABLE_BLOCK = REGISTRY.register("noclipable_block", () -> new NoclipableBlockBlock());
	/**
	 * levelkey_unused is registered like any other entry, so its LevelkeyBlockBlock exists at run
	 * time whatever its id suggests. The same holds for manila, which builds a ManilaBlockBlock.
	 */
	public static final RegistryObject<Block> LEVELKEY_UNUSED = REGISTRY.register("levelkey_unused", () -> new LevelkeyBlockBlock());
	public static final RegistryObject<Block> MANILA = REGISTRY.register("manila", () -> new ManilaBlockBlock());
	public static final RegistryObject<Block> VOID_BLOCK = REGISTRY.register("void_block", () -> new VoidBlockBlock());
	public static final RegistryObject<Block> FUNNER_LEVEL_1 = REGISTRY.register("funner_level_1", () -> new FunnerLevel1Block());
	public static final RegistryObject<Block> FUNNEST_LEVEL_1 = REGISTRY.register("funnest_level_1", () -> new FunnestLevel1Block());
	public static final RegistryObject<Block> LEVEL_0_GHOST = REGISTRY.register("level_0_ghost", () -> new Level0GhostBlockBlock());
	/**
	 * The flicker light has a lit block and an off block as two entries. They are not one block
	 * with a state property, so switching between them means replacing the block in the world.
	 */
	public static final RegistryObject<Block> FLICK_LIGHT_BLOCK = REGISTRY.register("flick_light_block", () -> new FlickLightBlockBlock());
	public static final RegistryObject<Block> FLICK_LIGHT_BLOCK_OFF = REGISTRY.register("flick_light_block_off", () -> new FlickLightBlockOffBlock());
	public static final RegistryObject<Block> MODULE_BLOCK = REGISTRY.register("module_block", () -> new ModuleBlockBlock());
	/**
	 * These five connectable pipe entries, together with connectable_pipe_0000 above, make six
	 * ids, each bound to its own class. The digit string in each id matches the digit string in
	 * its class name.
	 */
	public static final RegistryObject<Block> CONNECTABLE_PIPE_0001 = REGISTRY.register("connectable_pipe_0001", () -> new ConnectablePipe0001Block());
	public static final RegistryObject<Block> CONNECTABLE_PIPE_0011 = REGISTRY.register("connectable_pipe_0011", () -> new ConnectablePipe0011Block());
	public static final RegistryObject<Block> CONNECTABLE_PIPE_0101 = REGISTRY.register("connectable_pipe_0101", () -> new ConnectablePipe0101Block());
	public static final RegistryObject<Block> CONNECTABLE_PIPE_0111 = REGISTRY.register("connectable_pipe_0111", () -> new ConnectablePipe0111Block());
	public static final RegistryObject<Block> CONNECTABLE_PIPE_1111 = REGISTRY.register("connectable_pipe_1111", () -> new ConnectablePipe1111Block());
	/**
	 * Each of the seven noclippable_ entries matches a plain block registered above. For example,
	 * noclippable_dry_red_carpet matches dry_red_carpet. Each still has its own class and id, and
	 * nothing in this register links a pair, so the two members of a pair are unrelated blocks as
	 * far as the registry is concerned.
	 */
	public static final RegistryObject<Block> NOCLIPPABLE_PARKING_WHITE_CONCRETE = REGISTRY.register("noclippable_parking_white_concrete", () -> new NoclippableParkingWhiteConcreteBlock());
	public static final RegistryObject<Block> NOCLIPPABLE_PARKING_GREY_CONCRETE = REGISTRY.register("noclippable_parking_grey_concrete", () -> new NoclippableParkingGreyConcreteBlock());
	public static final RegistryObject<Block> NOCLIPPABLE_WEATHERED_GRAY_CONCRETE = REGISTRY.register("noclippable_weathered_gray_concrete", () -> new NoclippableWeatheredGrayConcreteBlock());
	public static final RegistryObject<Block> NOCLIPPABLE_DRY_RED_CARPET = REGISTRY.register("noclippable_dry_red_carpet", () -> new NoclippableDryRedCarpetBlock());
	public static final RegistryObject<Block> NOCLIPPABLE_DUSTY_CONCRETE_TILE = REGISTRY.register("noclippable_dusty_concrete_tile", () -> new NoclippableDustyConcreteTileBlock());
	public static final RegistryObject<Block> NOCLIPPABLE_SMOOTH_GRAY_CONCRETE = REGISTRY.register("noclippable_smooth_gray_concrete", () -> new NoclippableSmoothGrayConcreteBlock());
	/**
	 * New entries can go anywhere below REGISTRY, because saved worlds identify blocks by id, not
	 * by position in this list. Changing an existing id string, however, detaches blocks already
	 * saved under the old one.
	 */
	public static final RegistryObject<Block> NOCLIPPABLE_DARK_CARPET = REGISTRY.register("noclippable_dark_carpet", () -> new NoclippableDarkCarpetBlock());
}
