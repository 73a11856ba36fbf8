/*
 * Builds a new Biome on every call from local builders only, with rain enabled and both floats set
 * to 0.5. Its special-effects values match Level7BioBiome except for the second one, but unlike
 * that class it adds no generation features.
 */
package solnodex.accbackrooms.world.biome;

import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.BiomeGenerationSettings;
import net.minecraft.world.level.biome.BiomeSpecialEffects;
import net.minecraft.world.level.biome.MobSpawnSettings;

public class HallwayBiomeBiome {

    //Creating the Biome
    public static Biome createBiome() {
        //Let's also give the biome some fog while we're at it
        BiomeSpecialEffects effects = new BiomeSpecialEffects.Builder()
                .m_48019_(12638463)
                .m_48034_(4159204)
                .m_48037_(329011)
                .m_48040_(7972607)
                .m_48043_(10387789)
                .m_48045_(9470285)
                .m_48018_();

        // Finalized empty below, so no features are generated in this biome.
        BiomeGenerationSettings.Builder biomeGenerationSettings = new BiomeGenerationSettings.Builder();

        // Also left empty, so the finished spawn settings carry no mob entries.
        MobSpawnSettings.Builder mobSpawnInfo = new MobSpawnSettings.Builder();

        //And finally set up climate settings.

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
