// Stands in for the host's Fluids: empty and water, registered under minecraft: ids.
package net.minecraft.world.level.material;

import net.minecraftforge.fluids.FluidType;
import net.minecraftforge.fluids.ForgeFlowingFluid;
import net.minecraftforge.registries.ForgeRegistries;

public class Fluids {
	public static final Fluid f_76191_ = register("empty", new Fluid() {
		public boolean m_7444_(FluidState state) {
			return false;
		}

		public int m_7430_(FluidState state) {
			return 0;
		}
	});
	private static final FluidType WATER_TYPE = new FluidType(FluidType.Properties.create());
	private static final ForgeFlowingFluid.Properties WATER = new ForgeFlowingFluid.Properties(() -> WATER_TYPE, () -> Fluids.f_76193_, () -> Fluids.f_76192_);
	/**
	 * This water is built from Forge's generic fluid classes, not Minecraft's own water fluid.
	 */
	public static final FlowingFluid f_76192_ = register("flowing_water", new ForgeFlowingFluid.Flowing(WATER));
	public static final FlowingFluid f_76193_ = register("water", new ForgeFlowingFluid.Source(WATER));

	private static <T extends Fluid> T register(String id, T fluid) {
		ForgeRegistries.FLUIDS.register("minecraft:" + id, fluid);
		return fluid;
	}
}
