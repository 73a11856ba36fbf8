// Stands in for the host's Biome: its climate and effects, as built.
package net.minecraft.world.level.biome;

public class Biome {
	public final Precipitation precipitation;
	public final float temperature, downfall;
	public final BiomeSpecialEffects effects;

	Biome(Precipitation precipitation, float temperature, float downfall, BiomeSpecialEffects effects) {
		this.precipitation = precipitation;
		this.temperature = temperature;
		this.downfall = downfall;
		this.effects = effects;
	}

	public enum Precipitation {
		NONE, RAIN, SNOW
	}

	public static class BiomeBuilder {
		private Precipitation precipitation = Precipitation.NONE;
		private float temperature, downfall;
		private BiomeSpecialEffects effects;

		public BiomeBuilder m_47597_(Precipitation p) {
			precipitation = p;
			return this;
		}

		public BiomeBuilder m_47609_(float t) {
			temperature = t;
			return this;
		}

		public BiomeBuilder m_47611_(float d) {
			downfall = d;
			return this;
		}

		public BiomeBuilder m_47603_(BiomeSpecialEffects e) {
			effects = e;
			return this;
		}

		public BiomeBuilder m_47605_(MobSpawnSettings s) {
			return this;
		}

		public BiomeBuilder m_47601_(BiomeGenerationSettings s) {
			return this;
		}

		/**
		 * Spawn and generation settings are discarded, and unset fields keep their defaults here;
		 * Minecraft's builder stores every setting and throws when any is missing.
		 */
		public Biome m_47592_() {
			return new Biome(precipitation, temperature, downfall, effects);
		}
	}
}
