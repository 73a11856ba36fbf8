/*
 * Builds a new Biome on every call from local builders, with no precipitation and the floats 0.8
 * and 0.0.
 */
package solnodex.accbackrooms.world.biome;

import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.BiomeGenerationSettings;
import net.minecraft.world.level.biome.BiomeSpecialEffects;
import net.minecraft.world.level.biome.MobSpawnSettings;

public class Level0DarkWallpapersBiome {
    public static Biome createBiome() {
        // These are identical to the effects in Level0DarkBiome. Only the first float below
        // differs, 0.8 against 0.7, so a change meant for both must be made in both files.
        BiomeSpecialEffects effects = new BiomeSpecialEffects.Builder()
                .m_48019_(-10593498)
                .m_48034_(4159204)
                .m_48037_(329011)
                .m_48040_(-10593498)
                .m_48043_(10387789)
                .m_48045_(9470285)
                .m_48018_();

        // Both this builder and the spawn builder stay empty, so the biome has no generation
        // features and no mob spawns.
        BiomeGenerationSettings.Builder biomeGenerationSettings = new BiomeGenerationSettings.Builder();

        MobSpawnSettings.Builder mobSpawnInfo = new MobSpawnSettings.Builder();

        //And finally set up climate settings.

        return new Biome.BiomeBuilder()
                .m_47597_(Biome.Precipitation.NONE)
                .m_47609_(0.8f)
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
