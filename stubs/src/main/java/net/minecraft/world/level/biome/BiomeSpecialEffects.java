// Stands in for the host's BiomeSpecialEffects: the biome's colours.
package net.minecraft.world.level.biome;

public class BiomeSpecialEffects {
	public final int fogColor, waterColor, waterFogColor, skyColor;

	BiomeSpecialEffects(int fogColor, int waterColor, int waterFogColor, int skyColor) {
		this.fogColor = fogColor;
		this.waterColor = waterColor;
		this.waterFogColor = waterFogColor;
		this.skyColor = skyColor;
	}

	public static class Builder {
		private int fog, water, waterFog, sky;

		public Builder m_48019_(int c) {
			fog = c;
			return this;
		}

		public Builder m_48034_(int c) {
			water = c;
			return this;
		}

		public Builder m_48037_(int c) {
			waterFog = c;
			return this;
		}

		public Builder m_48040_(int c) {
			sky = c;
			return this;
		}

		/**
		 * This setter and the next drop their colour here, while Minecraft's builder stores it.
		 */
		public Builder m_48043_(int c) {
			return this;
		}

		public Builder m_48045_(int c) {
			return this;
		}

		public BiomeSpecialEffects m_48018_() {
			return new BiomeSpecialEffects(fog, water, waterFog, sky);
		}
	}
}
