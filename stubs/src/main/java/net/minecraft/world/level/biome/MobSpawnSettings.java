// Stands in for the host's MobSpawnSettings: no natural spawning in the stand-in, so it holds nothing.
package net.minecraft.world.level.biome;

public class MobSpawnSettings {
	public static class Builder {
		public MobSpawnSettings m_48381_() {
			return new MobSpawnSettings();
		}
	}
}
