/*
 * Registers the mod's items under the "accbackrooms" namespace with Forge's DeferredRegister. Each
 * public constant is a RegistryObject handle, and its Item is built later, when the item registry
 * event runs. Most handles come from two private helpers. They name the item after an already
 * registered block and wrap that block in a BlockItem or a DoubleHighBlockItem. The other handles
 * register standalone item classes, or spawn eggs bound to entity handles from
 * AccbackroomsModEntities, with tab values from AccbackroomsModTabs or null. Static initializers
 * run top to bottom when the class loads, so REGISTRY has to exist before any entry below it.
 */
package solnodex.accbackrooms.init;

import solnodex.accbackrooms.item.BlueAlmondWaterFoodItem;
import solnodex.accbackrooms.item.EmptyBlueAlmondWaterItem;
import solnodex.accbackrooms.item.EmptyGreenAlmondWaterItem;
import solnodex.accbackrooms.item.EmptyYellowAlmondWaterItem;
import solnodex.accbackrooms.item.FemaleDeathmothAcidItem;
import solnodex.accbackrooms.item.FiresaltItem;
import solnodex.accbackrooms.item.GreenAlmondWaterFoodItem;
import solnodex.accbackrooms.item.LevelkeyItemItem;
import solnodex.accbackrooms.item.SquirtGunItem;
import solnodex.accbackrooms.item.SquirtGunTankItem;
import solnodex.accbackrooms.item.ViscousBlackLiquidItem;
import solnodex.accbackrooms.item.YellowAlmondWaterFoodItem;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.DoubleHighBlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds only static state. Loading it also loads AccbackroomsModBlocks and AccbackroomsModTabs,
 * because the field initializers read their static fields straight away. Only the item
 * construction waits for the registry event.
 */
public class AccbackroomsModItems {
    /**
     * The namespace prefixes every name registered below, so "squirt_gun" becomes
     * accbackrooms:squirt_gun. Suppliers passed to register are not called here. They run only
     * after this register is attached to the mod event bus and the item event fires, and calling
     * get() on a handle before then throws. Registering one name twice on this register also
     * throws.
     */
    public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "accbackrooms");
    /**
     * The item takes whatever name AccbackroomsModBlocks gave this block. Renaming the block
     * therefore renames the item too, and changes the id stored in saved inventories and used by
     * recipes and models.
     */
    public static final RegistryObject<Item> YELLOWED_WALLPAPER = block(AccbackroomsModBlocks.YELLOWED_WALLPAPER, AccbackroomsModTabs.TAB_ACC_BACKROOMS);
    public static final RegistryObject<Item> YELLOWED_DOTTED_WALLPAPER = block(AccbackroomsModBlocks.YELLOWED_DOTTED_WALLPAPER, AccbackroomsModTabs.TAB_ACC_BACKROOMS);
    public static final RegistryObject<Item> YELLOWED_LINED_WALLPAPER = block(AccbackroomsModBlocks.YELLOWED_LINED_WALLPAPER, AccbackroomsModTabs.TAB_ACC_BACKROOMS);
    public static final RegistryObject<Item> DAMP_YELLOW_CARPET = block(AccbackroomsModBlocks.DAMP_YELLOW_CARPET, AccbackroomsModTabs.TAB_ACC_BACKROOMS);
    public static final RegistryObject<Item> STAINED_YELLOW_CARPET = block(AccbackroomsModBlocks.STAINED_YELLOW_CARPET, AccbackroomsModTabs.TAB_ACC_BACKROOMS);
    public static final RegistryObject<Item> OFFICE_CEILING_TILE = block(AccbackroomsModBlocks.OFFICE_CEILING_TILE, AccbackroomsModTabs.TAB_ACC_BACKROOMS);
    public static final RegistryObject<Item> LIGHT_BLOCK = block(AccbackroomsModBlocks.LIGHT_BLOCK, AccbackroomsModTabs.TAB_ACC_BACKROOMS);
    public static final RegistryObject<Item> LIGHT_BLOCK_OFF = block(AccbackroomsModBlocks.LIGHT_BLOCK_OFF, AccbackroomsModTabs.TAB_ACC_BACKROOMS);
    public static final RegistryObject<Item> REPAINTED_WHITE_WALL = block(AccbackroomsModBlocks.REPAINTED_WHITE_WALL, AccbackroomsModTabs.TAB_ACC_BACKROOMS);
    public static final RegistryObject<Item> DRY_RED_CARPET = block(AccbackroomsModBlocks.DRY_RED_CARPET, AccbackroomsModTabs.TAB_ACC_BACKROOMS);
    /**
     * Doors go through doubleBlock, not block. Placement then uses the vanilla
     * DoubleHighBlockItem, which is meant for two-block-tall blocks and prepares the space above
     * the clicked position. The same applies to the other four doubleBlock calls.
     */
    public static final RegistryObject<Item> RED_DOOR = doubleBlock(AccbackroomsModBlocks.RED_DOOR, AccbackroomsModTabs.TAB_ACC_BACKROOMS);
    public static final RegistryObject<Item> PARKING_WHITE_CONCRETE = block(AccbackroomsModBlocks.PARKING_WHITE_CONCRETE, AccbackroomsModTabs.TAB_ACC_BACKROOMS);
    public static final RegistryObject<Item> PARKING_WHITE_CONCRETE_BROWNLINE = block(AccbackroomsModBlocks.PARKING_WHITE_CONCRETE_BROWNLINE, AccbackroomsModTabs.TAB_ACC_BACKROOMS);
    public static final RegistryObject<Item> PARKING_WHITE_CONCRETE_F = block(AccbackroomsModBlocks.PARKING_WHITE_CONCRETE_F, AccbackroomsModTabs.TAB_ACC_BACKROOMS);
    public static final RegistryObject<Item> PARKING_GREY_CONCRETE = block(AccbackroomsModBlocks.PARKING_GREY_CONCRETE, AccbackroomsModTabs.TAB_ACC_BACKROOMS);
    public static final RegistryObject<Item> PARKING_GREY_CONCRETE_SLAB = block(AccbackroomsModBlocks.PARKING_GREY_CONCRETE_SLAB, AccbackroomsModTabs.TAB_ACC_BACKROOMS);
    public static final RegistryObject<Item> WET_PARKING_GREY_CONCRETE = block(AccbackroomsModBlocks.WET_PARKING_GREY_CONCRETE, AccbackroomsModTabs.TAB_ACC_BACKROOMS);
    /**
     * Passes null as the tab, unlike its neighbours, so this item is not handed TAB_ACC_BACKROOMS.
     * Every later call that passes null follows the same pattern. The handle is still registered,
     * so its name still counts toward uniqueness.
     */
    public static final RegistryObject<Item> LEVEL_1 = block(AccbackroomsModBlocks.LEVEL_1, null);
    public static final RegistryObject<Item> SUPPLY_CRATE = block(AccbackroomsModBlocks.SUPPLY_CRATE, AccbackroomsModTabs.TAB_ACC_BACKROOMS);
    public static final RegistryObject<Item> FUNNY_LEVEL_1 = block(AccbackroomsModBlocks.FUNNY_LEVEL_1, AccbackroomsModTabs.TAB_ACC_BACKROOMS);
    public static final RegistryObject<Item> LEVEL_1_DOOR = doubleBlock(AccbackroomsModBlocks.LEVEL_1_DOOR, AccbackroomsModTabs.TAB_ACC_BACKROOMS);
    public static final RegistryObject<Item> LEVEL_1_LOCKED_DOOR = doubleBlock(AccbackroomsModBlocks.LEVEL_1_LOCKED_DOOR, AccbackroomsModTabs.TAB_ACC_BACKROOMS);
    public static final RegistryObject<Item> TUBE_LIGHT_IMITATION = block(AccbackroomsModBlocks.TUBE_LIGHT_IMITATION, AccbackroomsModTabs.TAB_ACC_BACKROOMS);
    public static final RegistryObject<Item> TUBE_LIGHT_OFF = block(AccbackroomsModBlocks.TUBE_LIGHT_OFF, AccbackroomsModTabs.TAB_ACC_BACKROOMS);
    public static final RegistryObject<Item> TUBE_LIGHT_VERTICAL_BLOCK = block(AccbackroomsModBlocks.TUBE_LIGHT_VERTICAL_BLOCK, AccbackroomsModTabs.TAB_ACC_BACKROOMS);
    public static final RegistryObject<Item> TUBE_LIGHT_VERTICAL_OFF = block(AccbackroomsModBlocks.TUBE_LIGHT_VERTICAL_OFF, AccbackroomsModTabs.TAB_ACC_BACKROOMS);
    public static final RegistryObject<Item> CEILING_PIPE = block(AccbackroomsModBlocks.CEILING_PIPE, AccbackroomsModTabs.TAB_ACC_BACKROOMS);
    public static final RegistryObject<Item> DOUBLE_CEILING_PIPE = block(AccbackroomsModBlocks.DOUBLE_CEILING_PIPE, AccbackroomsModTabs.TAB_ACC_BACKROOMS);
    public static final RegistryObject<Item> CROSSING_CEILING_PIPE = block(AccbackroomsModBlocks.CROSSING_CEILING_PIPE, AccbackroomsModTabs.TAB_ACC_BACKROOMS);
    public static final RegistryObject<Item> WEATHERED_GRAY_CONCRETE = block(AccbackroomsModBlocks.WEATHERED_GRAY_CONCRETE, AccbackroomsModTabs.TAB_ACC_BACKROOMS);
    public static final RegistryObject<Item> SMOOTH_GRAY_CONCRETE = block(AccbackroomsModBlocks.SMOOTH_GRAY_CONCRETE, AccbackroomsModTabs.TAB_ACC_BACKROOMS);
    public static final RegistryObject<Item> LEVEL_2_STAIRS = block(AccbackroomsModBlocks.LEVEL_2_STAIRS, AccbackroomsModTabs.TAB_ACC_BACKROOMS);
    public static final RegistryObject<Item> LEVEL_2_VENT = block(AccbackroomsModBlocks.LEVEL_2_VENT, AccbackroomsModTabs.TAB_ACC_BACKROOMS);
    public static final RegistryObject<Item> LEVEL_2_GRILL = block(AccbackroomsModBlocks.LEVEL_2_GRILL, AccbackroomsModTabs.TAB_ACC_BACKROOMS);
    /**
     * Only this pipe variant is given the mod tab. Variants 0001 through 1111 further down pass
     * null, yet they still get items with their own block-derived names.
     */
    public static final RegistryObject<Item> CONNECTABLE_PIPE_0000 = block(AccbackroomsModBlocks.CONNECTABLE_PIPE_0000, AccbackroomsModTabs.TAB_ACC_BACKROOMS);
    public static final RegistryObject<Item> LEVEL_2_PIPES = block(AccbackroomsModBlocks.LEVEL_2_PIPES, AccbackroomsModTabs.TAB_ACC_BACKROOMS);
    public static final RegistryObject<Item> LEFT_PIPES = block(AccbackroomsModBlocks.LEFT_PIPES, AccbackroomsModTabs.TAB_ACC_BACKROOMS);
    public static final RegistryObject<Item> RIGHT_PIPES = block(AccbackroomsModBlocks.RIGHT_PIPES, AccbackroomsModTabs.TAB_ACC_BACKROOMS);
    public static final RegistryObject<Item> CEILING_PIPES = block(AccbackroomsModBlocks.CEILING_PIPES, AccbackroomsModTabs.TAB_ACC_BACKROOMS);
    public static final RegistryObject<Item> ORANGE_BRICKS = block(AccbackroomsModBlocks.ORANGE_BRICKS, AccbackroomsModTabs.TAB_ACC_BACKROOMS);
    public static final RegistryObject<Item> DUSTY_CONCRETE_TILE = block(AccbackroomsModBlocks.DUSTY_CONCRETE_TILE, AccbackroomsModTabs.TAB_ACC_BACKROOMS);
    public static final RegistryObject<Item> GRAY_CONCRETE = block(AccbackroomsModBlocks.GRAY_CONCRETE, AccbackroomsModTabs.TAB_ACC_BACKROOMS);
    public static final RegistryObject<Item> LEVEL_3_IRONBARS = block(AccbackroomsModBlocks.LEVEL_3_IRONBARS, AccbackroomsModTabs.TAB_ACC_BACKROOMS);
    public static final RegistryObject<Item> IRONBARS_DOOR = doubleBlock(AccbackroomsModBlocks.IRONBARS_DOOR, AccbackroomsModTabs.TAB_ACC_BACKROOMS);
    public static final RegistryObject<Item> TRAFFIC_CONE_BLOCK = block(AccbackroomsModBlocks.TRAFFIC_CONE_BLOCK, AccbackroomsModTabs.TAB_ACC_BACKROOMS);
    public static final RegistryObject<Item> LEVEL_3_DOOR = doubleBlock(AccbackroomsModBlocks.LEVEL_3_DOOR, AccbackroomsModTabs.TAB_ACC_BACKROOMS);
    public static final RegistryObject<Item> OFFICE_WALL = block(AccbackroomsModBlocks.OFFICE_WALL, AccbackroomsModTabs.TAB_ACC_BACKROOMS);
    public static final RegistryObject<Item> OFFICE_WALL_BASEBOARD = block(AccbackroomsModBlocks.OFFICE_WALL_BASEBOARD, AccbackroomsModTabs.TAB_ACC_BACKROOMS);
    public static final RegistryObject<Item> DARK_CARPET = block(AccbackroomsModBlocks.DARK_CARPET, AccbackroomsModTabs.TAB_ACC_BACKROOMS);
    public static final RegistryObject<Item> LEVEL_19_BLOCK = block(AccbackroomsModBlocks.LEVEL_19_BLOCK, AccbackroomsModTabs.TAB_ACC_BACKROOMS);
    public static final RegistryObject<Item> EMPTY_MEMORY_JAR = block(AccbackroomsModBlocks.EMPTY_MEMORY_JAR, AccbackroomsModTabs.TAB_ACC_BACKROOMS);
    public static final RegistryObject<Item> RED_MEMORY_JAR = block(AccbackroomsModBlocks.RED_MEMORY_JAR, AccbackroomsModTabs.TAB_ACC_BACKROOMS);
    public static final RegistryObject<Item> YELLOW_MEMORY_JAR = block(AccbackroomsModBlocks.YELLOW_MEMORY_JAR, AccbackroomsModTabs.TAB_ACC_BACKROOMS);
    public static final RegistryObject<Item> GREEN_MEMORY_JAR = block(AccbackroomsModBlocks.GREEN_MEMORY_JAR, AccbackroomsModTabs.TAB_ACC_BACKROOMS);
    public static final RegistryObject<Item> BLUE_MEMORY_JAR = block(AccbackroomsModBlocks.BLUE_MEMORY_JAR, AccbackroomsModTabs.TAB_ACC_BACKROOMS);
    public static final RegistryObject<Item> PURPLE_MEMORY_JAR = block(AccbackroomsModBlocks.PURPLE_MEMORY_JAR, AccbackroomsModTabs.TAB_ACC_BACKROOMS);
    public static final RegistryObject<Item> PINK_MEMORY_JAR = block(AccbackroomsModBlocks.PINK_MEMORY_JAR, AccbackroomsModTabs.TAB_ACC_BACKROOMS);
    public static final RegistryObject<Item> BLACK_MEMORY_JAR = block(AccbackroomsModBlocks.BLACK_MEMORY_JAR, AccbackroomsModTabs.TAB_ACC_BACKROOMS);
    /**
     * Standalone items pass a no-argument constructor reference as the supplier, so each class
     * must set its own properties, since none are given here. The registered string is the item's
     * identity, not the class name: "original_almond_water" is built from
     * YellowAlmondWaterFoodItem. These hand-written names share the namespace with the
     * block-derived ones, so they must not match any block name used by the helpers.
     */
    public static final RegistryObject<Item> ORIGINAL_ALMOND_WATER = REGISTRY.register("original_almond_water", YellowAlmondWaterFoodItem::new);
    public static final RegistryObject<Item> COCONUT_ALMOND_WATER = REGISTRY.register("coconut_almond_water", BlueAlmondWaterFoodItem::new);
    public static final RegistryObject<Item> MINTLICORICE_ALMOND_WATER = REGISTRY.register("mintlicorice_almond_water", GreenAlmondWaterFoodItem::new);
    /**
     * The "levelkey" item is separate from LEVELKEY_UNUSED further down. That one is a block item
     * named after a block, so the two names must stay distinct.
     */
    public static final RegistryObject<Item> LEVELKEY = REGISTRY.register("levelkey", LevelkeyItemItem::new);
    public static final RegistryObject<Item> COMPUTER = block(AccbackroomsModBlocks.COMPUTER, AccbackroomsModTabs.TAB_ACC_BACKROOMS);
    public static final RegistryObject<Item> SQUIRT_GUN = REGISTRY.register("squirt_gun", SquirtGunItem::new);
    public static final RegistryObject<Item> SQUIRT_GUN_TANK = REGISTRY.register("squirt_gun_tank", SquirtGunTankItem::new);
    public static final RegistryObject<Item> FIRESALT = REGISTRY.register("firesalt", FiresaltItem::new);
    public static final RegistryObject<Item> FIRESALT_CLUSTER = block(AccbackroomsModBlocks.FIRESALT_CLUSTER, AccbackroomsModTabs.TAB_ACC_BACKROOMS);
    public static final RegistryObject<Item> LARGE_FIRESALT_BUD = block(AccbackroomsModBlocks.LARGE_FIRESALT_BUD, AccbackroomsModTabs.TAB_ACC_BACKROOMS);
    public static final RegistryObject<Item> MEDIUM_FIRESALT_BUD = block(AccbackroomsModBlocks.MEDIUM_FIRESALT_BUD, AccbackroomsModTabs.TAB_ACC_BACKROOMS);
    public static final RegistryObject<Item> SMALL_FIRESALT_BUD = block(AccbackroomsModBlocks.SMALL_FIRESALT_BUD, AccbackroomsModTabs.TAB_ACC_BACKROOMS);
    /**
     * Spawn eggs take the entity's RegistryObject rather than its value. The entity type is
     * resolved only when the egg needs it, so it need not exist yet while items register. The two
     * int arguments are the egg's base and spot colours as packed colour ints. The registered name
     * adds a "_spawn_egg" suffix that the field name lacks.
     */
    public static final RegistryObject<Item> SMILER = REGISTRY.register("smiler_spawn_egg", () -> new ForgeSpawnEggItem(AccbackroomsModEntities.SMILER, -1, -3355444, new Item.Properties().m_41491_(AccbackroomsModTabs.TAB_ACC_BACKROOMS)));
    public static final RegistryObject<Item> FEMALE_DEATHMOTH = REGISTRY.register("female_deathmoth_spawn_egg", () -> new ForgeSpawnEggItem(AccbackroomsModEntities.FEMALE_DEATHMOTH, -12171441, -6548442, new Item.Properties().m_41491_(AccbackroomsModTabs.TAB_ACC_BACKROOMS)));
    public static final RegistryObject<Item> MALE_DEATHMOTH = REGISTRY.register("male_deathmoth_spawn_egg", () -> new ForgeSpawnEggItem(AccbackroomsModEntities.MALE_DEATHMOTH, -12171441, -13158338, new Item.Properties().m_41491_(AccbackroomsModTabs.TAB_ACC_BACKROOMS)));
    public static final RegistryObject<Item> CLUMP = REGISTRY.register("clump_spawn_egg", () -> new ForgeSpawnEggItem(AccbackroomsModEntities.CLUMP, -4688848, -9027053, new Item.Properties().m_41491_(AccbackroomsModTabs.TAB_ACC_BACKROOMS)));
    public static final RegistryObject<Item> DULLER = REGISTRY.register("duller_spawn_egg", () -> new ForgeSpawnEggItem(AccbackroomsModEntities.DULLER, -15000805, -1, new Item.Properties().m_41491_(AccbackroomsModTabs.TAB_ACC_BACKROOMS)));
    public static final RegistryObject<Item> HOUND = REGISTRY.register("hound_spawn_egg", () -> new ForgeSpawnEggItem(AccbackroomsModEntities.HOUND, -5728667, -15461356, new Item.Properties().m_41491_(AccbackroomsModTabs.TAB_ACC_BACKROOMS)));
    public static final RegistryObject<Item> ADULT_FACELING = REGISTRY.register("adult_faceling_spawn_egg", () -> new ForgeSpawnEggItem(AccbackroomsModEntities.ADULT_FACELING, -16732241, -4355214, new Item.Properties().m_41491_(AccbackroomsModTabs.TAB_ACC_BACKROOMS)));
    public static final RegistryObject<Item> OLD_MAN_FACELING = REGISTRY.register("old_man_faceling_spawn_egg", () -> new ForgeSpawnEggItem(AccbackroomsModEntities.OLD_MAN_FACELING, -5064469, -3762560, new Item.Properties().m_41491_(AccbackroomsModTabs.TAB_ACC_BACKROOMS)));
    public static final RegistryObject<Item> PINK_DRESS_FACELING = REGISTRY.register("pink_dress_faceling_spawn_egg", () -> new ForgeSpawnEggItem(AccbackroomsModEntities.PINK_DRESS_FACELING, -1942857, -1653580, new Item.Properties().m_41491_(AccbackroomsModTabs.TAB_ACC_BACKROOMS)));
    public static final RegistryObject<Item> CHILD_FACELING = REGISTRY.register("child_faceling_spawn_egg", () -> new ForgeSpawnEggItem(AccbackroomsModEntities.CHILD_FACELING, -1114893, -1276471, new Item.Properties().m_41491_(AccbackroomsModTabs.TAB_ACC_BACKROOMS)));
    public static final RegistryObject<Item> SKIN_STEALER = REGISTRY.register("skin_stealer_spawn_egg", () -> new ForgeSpawnEggItem(AccbackroomsModEntities.SKIN_STEALER, -5265533, -6450069, new Item.Properties().m_41491_(AccbackroomsModTabs.TAB_ACC_BACKROOMS)));
    public static final RegistryObject<Item> BURSTER = REGISTRY.register("burster_spawn_egg", () -> new ForgeSpawnEggItem(AccbackroomsModEntities.BURSTER, -2899305, -7719873, new Item.Properties().m_41491_(AccbackroomsModTabs.TAB_ACC_BACKROOMS)));
    public static final RegistryObject<Item> WRETCH = REGISTRY.register("wretch_spawn_egg", () -> new ForgeSpawnEggItem(AccbackroomsModEntities.WRETCH, -8312778, -1707606, new Item.Properties().m_41491_(AccbackroomsModTabs.TAB_ACC_BACKROOMS)));
    /**
     * Registered under a "_bucket" name with its own item class. It is not made through the block
     * helpers, so its name is written out by hand.
     */
    public static final RegistryObject<Item> VISCOUS_BLACK_LIQUID_BUCKET = REGISTRY.register("viscous_black_liquid_bucket", ViscousBlackLiquidItem::new);
    /**
     * These block items pass null for the tab, as LEVEL_1 does. Each still registers under its
     * block's name, so adding a hand-written item with one of those names would collide.
     */
    public static final RegistryObject<Item> ORIGINAL_ALMOND_WATER_UNUSED = block(AccbackroomsModBlocks.ORIGINAL_ALMOND_WATER_UNUSED, null);
    public static final RegistryObject<Item> COCONUT_ALMOND_WATER_UNUSED = block(AccbackroomsModBlocks.COCONUT_ALMOND_WATER_UNUSED, null);
    public static final RegistryObject<Item> MINTLICORICE_ALMOND_WATER_UNUSED = block(AccbackroomsModBlocks.MINTLICORICE_ALMOND_WATER_UNUSED, null);
    public static final RegistryObject<Item> TUBE_LIGHT_BLOCK = block(AccbackroomsModBlocks.TUBE_LIGHT_BLOCK, null);
    public static final RegistryObject<Item> NOCLIPABLE_BLOCK = block(AccbackroomsModBlocks.NOCLIPABLE_BLOCK, null);
    public static final RegistryObject<Item> LEVELKEY_UNUSED = block(AccbackroomsModBlocks.LEVELKEY_UNUSED, null);
    public static final RegistryObject<Item> FEMALE_DEATHMOTH_ACID = REGISTRY.register("female_deathmoth_acid", FemaleDeathmothAcidItem::new);
    /**
     * Unlike the earlier spawn eggs, this one passes null to m_41491_ instead of
     * TAB_ACC_BACKROOMS. Its base colour equals SKIN_STEALER's, and only the second colour
     * differs.
     */
    public static final RegistryObject<Item> DISGUISED_SKIN_STEALER = REGISTRY.register("disguised_skin_stealer_spawn_egg", () -> new ForgeSpawnEggItem(AccbackroomsModEntities.DISGUISED_SKIN_STEALER, -5265533, -12174683, new Item.Properties().m_41491_(null)));
    public static final RegistryObject<Item> MANILA = block(AccbackroomsModBlocks.MANILA, null);
    public static final RegistryObject<Item> VOID_BLOCK = block(AccbackroomsModBlocks.VOID_BLOCK, null);
    public static final RegistryObject<Item> FUNNER_LEVEL_1 = block(AccbackroomsModBlocks.FUNNER_LEVEL_1, null);
    public static final RegistryObject<Item> FUNNEST_LEVEL_1 = block(AccbackroomsModBlocks.FUNNEST_LEVEL_1, null);
    /**
     * Each empty item is built from a class with a different colour word than its registered name:
     * coconut maps to Blue, mintlicorice to Green and original to Yellow. This matches the pairing
     * used by the filled almond water items above.
     */
    public static final RegistryObject<Item> COCONUT_ALMOND_WATER_EMPTY = REGISTRY.register("coconut_almond_water_empty", EmptyBlueAlmondWaterItem::new);
    public static final RegistryObject<Item> MINTLICORICE_ALMOND_WATER_EMPTY = REGISTRY.register("mintlicorice_almond_water_empty", EmptyGreenAlmondWaterItem::new);
    public static final RegistryObject<Item> ORIGINAL_ALMOND_WATER_EMPTY = REGISTRY.register("original_almond_water_empty", EmptyYellowAlmondWaterItem::new);
    public static final RegistryObject<Item> LEVEL_0_GHOST = block(AccbackroomsModBlocks.LEVEL_0_GHOST, null);
    public static final RegistryObject<Item> FLICK_LIGHT_BLOCK = block(AccbackroomsModBlocks.FLICK_LIGHT_BLOCK, null);
    public static final RegistryObject<Item> FLICK_LIGHT_BLOCK_OFF = block(AccbackroomsModBlocks.FLICK_LIGHT_BLOCK_OFF, null);
    /**
     * Follows the same null-tab pattern as DISGUISED_SKIN_STEALER. The entity handle is again
     * supplied lazily, so the ordering between entity and item registration does not matter here.
     */
    public static final RegistryObject<Item> HALLUCINATION = REGISTRY.register("hallucination_spawn_egg", () -> new ForgeSpawnEggItem(AccbackroomsModEntities.HALLUCINATION, -16777216, -13421773, new Item.Properties().m_41491_(null)));
    public static final RegistryObject<Item> MODULE_BLOCK = block(AccbackroomsModBlocks.MODULE_BLOCK, null);
    /**
     * The four-digit suffixes are just parts of the block names, and each variant needs its own
     * item entry. Adding a variant means adding its block in AccbackroomsModBlocks first, since
     * the item name is read from that block's id.
     */
    public static final RegistryObject<Item> CONNECTABLE_PIPE_0001 = block(AccbackroomsModBlocks.CONNECTABLE_PIPE_0001, null);
    public static final RegistryObject<Item> CONNECTABLE_PIPE_0011 = block(AccbackroomsModBlocks.CONNECTABLE_PIPE_0011, null);
    public static final RegistryObject<Item> CONNECTABLE_PIPE_0101 = block(AccbackroomsModBlocks.CONNECTABLE_PIPE_0101, null);
    public static final RegistryObject<Item> CONNECTABLE_PIPE_0111 = block(AccbackroomsModBlocks.CONNECTABLE_PIPE_0111, null);
    public static final RegistryObject<Item> CONNECTABLE_PIPE_1111 = block(AccbackroomsModBlocks.CONNECTABLE_PIPE_1111, null);
    /**
     * Each of these block items is named after a separate block in AccbackroomsModBlocks, not
     * after the matching non-prefixed block above. For example, NOCLIPPABLE_DARK_CARPET and
     * DARK_CARPET get different item names as long as their blocks have different ids.
     */
    public static final RegistryObject<Item> NOCLIPPABLE_PARKING_WHITE_CONCRETE = block(AccbackroomsModBlocks.NOCLIPPABLE_PARKING_WHITE_CONCRETE, null);
    public static final RegistryObject<Item> NOCLIPPABLE_PARKING_GREY_CONCRETE = block(AccbackroomsModBlocks.NOCLIPPABLE_PARKING_GREY_CONCRETE, null);
    public static final RegistryObject<Item> NOCLIPPABLE_WEATHERED_GRAY_CONCRETE = block(AccbackroomsModBlocks.NOCLIPPABLE_WEATHERED_GRAY_CONCRETE, null);
    public static final RegistryObject<Item> NOCLIPPABLE_DRY_RED_CARPET = block(AccbackroomsModBlocks.NOCLIPPABLE_DRY_RED_CARPET, null);
    public static final RegistryObject<Item> NOCLIPPABLE_DUSTY_CONCRETE_TILE = block(AccbackroomsModBlocks.NOCLIPPABLE_DUSTY_CONCRETE_TILE, null);
    public static final RegistryObject<Item> NOCLIPPABLE_SMOOTH_GRAY_CONCRETE = block(AccbackroomsModBlocks.NOCLIPPABLE_SMOOTH_GRAY_CONCRETE, null);
    public static final RegistryObject<Item> NOCLIPPABLE_DARK_CARPET = block(AccbackroomsModBlocks.NOCLIPPABLE_DARK_CARPET, null);
    /**
     * Creates a BlockItem entry named after the given block. block.getId() is read immediately,
     * during static initialization, because register needs the name up front. block.get() waits
     * inside the supplier because a block handle only holds its value once the block registry
     * event has run. Calling it outside the lambda would throw while this class loads. The name is
     * whatever m_135815_ returns for the block's id. The tab is passed through unchanged, null
     * included.
     */
    private static RegistryObject<Item> block(RegistryObject<Block> block, CreativeModeTab tab) {
        // A fresh Item.Properties is built for each item when the supplier runs, so no two entries
        // share one properties object. For the YELLOWED_WALLPAPER call, the result is a BlockItem
        // wrapping that block, with TAB_ACC_BACKROOMS passed to m_41491_.
        return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), new Item.Properties().m_41491_(tab)));
    }

    /**
     * Same naming and deferral rules as block, but it builds a DoubleHighBlockItem. Only the five
     * door handles above use it. Passing one block to both helpers would register its name twice
     * and throw.
     */
    private static RegistryObject<Item> doubleBlock(RegistryObject<Block> block, CreativeModeTab tab) {
        // The block value is again read inside the supplier, so the door block must come from a
        // register whose event fires before the item event, as it does for Forge's block registry.
        return REGISTRY.register(block.getId().m_135815_(), () -> new DoubleHighBlockItem(block.get(), new Item.Properties().m_41491_(tab)));
    }
}
