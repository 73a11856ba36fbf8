// Stands in for the host's BiomeGenerationSettings: chunks are not generated in the stand-in, so it holds nothing.
package net.minecraft.world.level.biome;

public class BiomeGenerationSettings {
	public static class Builder {
		public BiomeGenerationSettings m_47831_() {
			return new BiomeGenerationSettings();
		}
	}
}
