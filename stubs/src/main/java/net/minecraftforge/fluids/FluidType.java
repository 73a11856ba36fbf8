// Stands in for Forge's FluidType: a fluid's physical properties.
package net.minecraftforge.fluids;

public class FluidType {
	private final FluidType.Properties properties;

	public FluidType(FluidType.Properties p) {
		this.properties = p;
	}

	public int getLightLevel() {
		return properties.lightLevel;
	}

	public int getDensity() {
		return properties.density;
	}

	public int getTemperature() {
		return properties.temperature;
	}

	public int getViscosity() {
		return properties.viscosity;
	}

	public boolean canSwim() {
		return properties.canSwim;
	}

	public boolean canDrown() {
		return properties.canDrown;
	}

	public static final class Properties {
		int lightLevel, density = 1000, temperature = 300, viscosity = 1000;
		boolean canSwim = true, canDrown = true, canExtinguish, supportsBoating;
		float fallDistanceModifier = 0.5f;
		double motionScale = 0.014;

		private Properties() {
		}

		public static FluidType.Properties create() {
			return new Properties();
		}

		public FluidType.Properties lightLevel(int v) {
			lightLevel = v;
			return this;
		}

		public FluidType.Properties density(int v) {
			density = v;
			return this;
		}

		public FluidType.Properties temperature(int v) {
			temperature = v;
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

		public FluidType.Properties canDrown(boolean v) {
			canDrown = v;
			return this;
		}

		public FluidType.Properties canExtinguish(boolean v) {
			canExtinguish = v;
			return this;
		}

		public FluidType.Properties supportsBoating(boolean v) {
			supportsBoating = v;
			return this;
		}

		public FluidType.Properties fallDistanceModifier(float v) {
			fallDistanceModifier = v;
			return this;
		}

		public FluidType.Properties motionScale(double v) {
			motionScale = v;
			return this;
		}
	}
}
