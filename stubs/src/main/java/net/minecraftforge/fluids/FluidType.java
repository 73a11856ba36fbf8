// Stands in for Forge's FluidType: a fluid's physical properties, kept as given.
package net.minecraftforge.fluids;

/**
 * Exposes none of the values, unlike Forge's FluidType with getDensity, getViscosity and others.
 */
public class FluidType {
	private final FluidType.Properties properties;

	public FluidType(FluidType.Properties p) {
		this.properties = p;
	}

	public static final class Properties {
		int density = 1000, viscosity = 1000;
		boolean canSwim = true, supportsBoating;

		private Properties() {
		}

		public static FluidType.Properties create() {
			return new Properties();
		}

		public FluidType.Properties density(int v) {
			density = v;
			return this;
		}

		public FluidType.Properties viscosity(int v) {
			viscosity = v;
			return this;
		}

		public FluidType.Properties canSwim(boolean v) {
			canSwim = v;
			return this;
		}

		public FluidType.Properties supportsBoating(boolean v) {
			supportsBoating = v;
			return this;
		}
	}
}
