/*
 * Defines the placed block for the viscous black liquid, handing that fluid to LiquidBlock through
 * a supplier and overriding only sky-light propagation.
 */
package solnodex.accbackrooms.block;

import solnodex.accbackrooms.init.AccbackroomsModFluids;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Material;

public class ViscousBlackLiquidBlock extends LiquidBlock {
	public ViscousBlackLiquidBlock() {
		// The fluid is fetched lazily through the supplier.
		super(() -> AccbackroomsModFluids.VISCOUS_BLACK_LIQUID.get(),
				BlockBehaviour.Properties.m_60939_(Material.f_76305_).m_60978_(100f).m_60910_().m_222994_());
	}

	@Override
	public boolean m_7420_(BlockState state, BlockGetter reader, BlockPos pos) {
		// Returns true for every state and position, so sky light propagates down through this
		// liquid.
		return true;
	}
}
