/*
 * Builds a new Biome on every call from local builders, with no precipitation and the floats 0.6
 * and 0.0. Apart from that first float, which is 0.5 in Level0Biome, the result uses the same
 * values as that class.
 */
package solnodex.accbackrooms.world.biome;

import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.BiomeGenerationSettings;
import net.minecraft.world.level.biome.BiomeSpecialEffects;
import net.minecraft.world.level.biome.MobSpawnSettings;

public class Level0WallpapersBiome {
    public static Biome createBiome() {
        //Let's also give the biome some fog while we're at it
        BiomeSpecialEffects effects = new BiomeSpecialEffects.Builder()
                .m_48019_(-1645375)
                .m_48034_(4159204)
                .m_48037_(329011)
                .m_48040_(-1645375)
                .m_48043_(10387789)
                .m_48045_(9470285)
                .m_48018_();

        // Finalized with nothing added, so the biome has no generation features.
        BiomeGenerationSettings.Builder biomeGenerationSettings = new BiomeGenerationSettings.Builder();

        // Also empty, giving no mob spawns.
        MobSpawnSettings.Builder mobSpawnInfo = new MobSpawnSettings.Builder();

        //And finally set up climate settings.

        return new Biome.BiomeBuilder()
                .m_47597_(Biome.Precipitation.NONE)
                .m_47609_(0.6f)
                .m_47611_(0.0f)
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
