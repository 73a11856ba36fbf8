/*
 * Builds a new Biome on every call from local builders, with rain and both floats set to 0.5. It
 * is the only biome class here that adds generation features: three BiomeDefaultFeatures helpers
 * write into the generation builder before it is finalized, while spawns stay empty. Its effects
 * differ from those of HallwayBiomeBiome only in the second value.
 */
package solnodex.accbackrooms.world.biome;

import net.minecraft.data.worldgen.BiomeDefaultFeatures;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.BiomeGenerationSettings;
import net.minecraft.world.level.biome.BiomeSpecialEffects;
import net.minecraft.world.level.biome.MobSpawnSettings;

public class Level7BioBiome {
    public static Biome createBiome() {
        BiomeSpecialEffects effects = new BiomeSpecialEffects.Builder()
                .m_48019_(12638463)
                .m_48034_(-10887718)
                .m_48037_(329011)
                .m_48040_(7972607)
                .m_48043_(10387789)
                .m_48045_(9470285)
                .m_48018_();

        BiomeGenerationSettings.Builder biomeGenerationSettings = new BiomeGenerationSettings.Builder();
        //Add some of the vanilla default generation features
        BiomeDefaultFeatures.m_194720_(biomeGenerationSettings);
        // These helpers add to the builder passed in, so they must run before m_47831_ is called
        // below to build the settings.
        BiomeDefaultFeatures.m_126814_(biomeGenerationSettings);
        BiomeDefaultFeatures.m_126771_(biomeGenerationSettings);


        // No spawns are added, so the finished spawn settings have no entries.
        MobSpawnSettings.Builder mobSpawnInfo = new MobSpawnSettings.Builder();

        //Setting up climate settings.

        return new Biome.BiomeBuilder()
                .m_47597_(Biome.Precipitation.RAIN)
                .m_47609_(0.5f)
                .m_47611_(0.5f)
                .m_47603_(
                        effects
                )
                .m_47605_(
                        mobSpawnInfo.m_48381_()
                )
                .m_47601_(biomeGenerationSettings.m_47831_())
                .m_47592_();
    }
}
