/*
 * Shared base for the viscous black liquid's source and flowing forms. A single Properties object
 * wires the fluid type, both fluids, the bucket and the block, and each nested class answers
 * m_7430_ and m_7444_ for its form. The private constructor means only the nested Source and
 * Flowing classes can extend it.
 */
package solnodex.accbackrooms.fluid;

import solnodex.accbackrooms.init.AccbackroomsModBlocks;
import solnodex.accbackrooms.init.AccbackroomsModFluidTypes;
import solnodex.accbackrooms.init.AccbackroomsModFluids;
import solnodex.accbackrooms.init.AccbackroomsModItems;

import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.FluidState;
import net.minecraftforge.fluids.ForgeFlowingFluid;

/**
 * The viscous black liquid: its source and flowing forms share these properties. The bucket, an
 * item, is added with the items.
 */
public abstract class ViscousBlackLiquidFluid extends ForgeFlowingFluid {
	/**
	 * Every link is a supplier lambda, so registry objects are read only when asked for, not while
	 * this static field is built. VISCOUS_BLACK_LIQUID must be a LiquidBlock, or the cast throws.
	 */
	public static final ForgeFlowingFluid.Properties PROPERTIES = new ForgeFlowingFluid.Properties(() -> AccbackroomsModFluidTypes.VISCOUS_BLACK_LIQUID_TYPE.get(),
			() -> AccbackroomsModFluids.VISCOUS_BLACK_LIQUID.get(), () -> AccbackroomsModFluids.FLOWING_VISCOUS_BLACK_LIQUID.get()).explosionResistance(100f)
			.bucket(() -> AccbackroomsModItems.VISCOUS_BLACK_LIQUID_BUCKET.get()).block(() -> (LiquidBlock) AccbackroomsModBlocks.VISCOUS_BLACK_LIQUID.get());

	private ViscousBlackLiquidFluid() {
		super(PROPERTIES);
	}

	public static class Source extends ViscousBlackLiquidFluid {
		public int m_7430_(FluidState state) {
			// A fixed 8 for every source state, one above the 7 the flowing form starts at.
			return 8;
		}

		public boolean m_7444_(FluidState state) {
			return true;
		}
	}

	public static class Flowing extends ViscousBlackLiquidFluid {
		public Flowing() {
			// Starts at the fullest flowing level.
			m_76142_(m_76144_().m_61090_().m_61124_(f_75948_, 7));
		}

		protected void m_7180_(StateDefinition.Builder<Fluid, FluidState> builder) {
			super.m_7180_(builder);
			// Adds f_75948_ after the parent's properties. The constructor sets it and m_7430_
			// reads it, so both rely on it being present.
			builder.m_61104_(f_75948_);
		}

		public int m_7430_(FluidState state) {
			// Reads each state's own f_75948_, so flowing states differ, unlike the source's
			// constant 8.
			return state.m_61143_(f_75948_);
		}

		public boolean m_7444_(FluidState state) {
			return false;
		}
	}
}
