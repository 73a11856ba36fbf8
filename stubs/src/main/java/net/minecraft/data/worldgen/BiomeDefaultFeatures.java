// Stands in for the host's BiomeDefaultFeatures: features only matter to chunk generation, which the stand-in lacks.
package net.minecraft.data.worldgen;

import net.minecraft.world.level.biome.BiomeGenerationSettings;

public class BiomeDefaultFeatures {
	public static void m_194720_(BiomeGenerationSettings.Builder b) {
	}

	public static void m_126814_(BiomeGenerationSettings.Builder b) {
	}

	public static void m_126771_(BiomeGenerationSettings.Builder b) {
	}
}
