/*
 * Holds the deferred register for fluid types under the accbackrooms namespace with one entry; the
 * ViscousBlackLiquidFluidType instance is only built once the register is attached to the mod
 * event bus.
 */
package solnodex.accbackrooms.init;

import solnodex.accbackrooms.fluid.types.ViscousBlackLiquidFluidType;

import net.minecraftforge.fluids.FluidType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class AccbackroomsModFluidTypes {
	public static final DeferredRegister<FluidType> REGISTRY = DeferredRegister.create(ForgeRegistries.Keys.FLUID_TYPES, "accbackrooms");
	public static final RegistryObject<FluidType> VISCOUS_BLACK_LIQUID_TYPE = REGISTRY.register("viscous_black_liquid", () -> new ViscousBlackLiquidFluidType());
}
