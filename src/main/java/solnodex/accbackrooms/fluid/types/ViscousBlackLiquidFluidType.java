package solnodex.accbackrooms.fluid.types;

import net.minecraftforge.fluids.FluidType;

/**
 * Thick and heavy: three times water's density, six times its viscosity, and nothing swims or
 * boats in it.
 */
public class ViscousBlackLiquidFluidType extends FluidType {
	public ViscousBlackLiquidFluidType() {
		// Water's density and viscosity are 1000 each, hence the factors of three and six.
		super(FluidType.Properties.create().density(3000).viscosity(6000).canSwim(false).supportsBoating(false));
	}
}
