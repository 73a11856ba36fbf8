/*
 * Declares eleven biomes under the accbackrooms namespace, each bound to a static createBiome
 * factory on its own biome class. The factories do not run when this class loads: the
 * DeferredRegister stores each supplier and Forge calls it during biome registration, so a
 * RegistryObject yields its Biome only after that point.
 */
package solnodex.accbackrooms.init;

import solnodex.accbackrooms.world.biome.DefaultBioBiome;
import solnodex.accbackrooms.world.biome.HallwayBiomeBiome;
import solnodex.accbackrooms.world.biome.Level0Biome;
import solnodex.accbackrooms.world.biome.Level0DarkBiome;
import solnodex.accbackrooms.world.biome.Level0DarkWallpapersBiome;
import solnodex.accbackrooms.world.biome.Level0WallpapersBiome;
import solnodex.accbackrooms.world.biome.Level1Biome;
import solnodex.accbackrooms.world.biome.Level1HallwaysBiome;
import solnodex.accbackrooms.world.biome.Level2Biome;
import solnodex.accbackrooms.world.biome.Level3Biome;
import solnodex.accbackrooms.world.biome.Level7BioBiome;

import net.minecraft.world.level.biome.Biome;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class AccbackroomsModBiomes {
	/**
	 * Every name registered below is prefixed with this namespace, so "level_0" is registered as
	 * accbackrooms:level_0.
	 */
	public static final DeferredRegister<Biome> REGISTRY = DeferredRegister.create(ForgeRegistries.BIOMES,
			"accbackrooms");
	/**
	 * Names must be unique within this register; DeferredRegister rejects a second registration of
	 * the same name with an exception while this class initializes.
	 */
	public static final RegistryObject<Biome> DEFAULT_BIO = REGISTRY.register("default_bio", DefaultBioBiome::createBiome);
	public static final RegistryObject<Biome> LEVEL_7_BIO = REGISTRY.register("level_7_bio", Level7BioBiome::createBiome);
	/**
	 * Each field name is its registry name in upper case, for example LEVEL_0_DARK_WALLPAPERS maps
	 * to level_0_dark_wallpapers; keeping the two aligned keeps lookups predictable.
	 */
	public static final RegistryObject<Biome> LEVEL_0 = REGISTRY.register("level_0", Level0Biome::createBiome);
	public static final RegistryObject<Biome> LEVEL_1 = REGISTRY.register("level_1", Level1Biome::createBiome);
	public static final RegistryObject<Biome> LEVEL_1_HALLWAYS = REGISTRY.register("level_1_hallways", Level1HallwaysBiome::createBiome);
	public static final RegistryObject<Biome> LEVEL_2 = REGISTRY.register("level_2", Level2Biome::createBiome);
	public static final RegistryObject<Biome> LEVEL_3 = REGISTRY.register("level_3", Level3Biome::createBiome);
	public static final RegistryObject<Biome> LEVEL_0_WALLPAPERS = REGISTRY.register("level_0_wallpapers", Level0WallpapersBiome::createBiome);
	public static final RegistryObject<Biome> LEVEL_0_DARK = REGISTRY.register("level_0_dark", Level0DarkBiome::createBiome);
	public static final RegistryObject<Biome> LEVEL_0_DARK_WALLPAPERS = REGISTRY.register("level_0_dark_wallpapers", Level0DarkWallpapersBiome::createBiome);
	public static final RegistryObject<Biome> HALLWAY_BIOME = REGISTRY.register("hallway_biome", HallwayBiomeBiome::createBiome);
}
