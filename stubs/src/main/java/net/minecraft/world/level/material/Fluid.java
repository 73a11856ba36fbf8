// Stands in for the host's Fluid: owner of fluid states.
package net.minecraft.world.level.material;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;

public abstract class Fluid {
	private final StateDefinition<Fluid, FluidState> definition;
	private FluidState defaultState;

	protected Fluid() {
		StateDefinition.Builder<Fluid, FluidState> builder = new StateDefinition.Builder<>(this);
		m_7180_(builder);
		definition = builder.create(FluidState::new);
		m_76142_(definition.m_61090_());
	}

	protected void m_7180_(StateDefinition.Builder<Fluid, FluidState> builder) {
	}

	protected final void m_76142_(FluidState state) {
		defaultState = state;
	}

	public final FluidState m_76145_() {
		return defaultState;
	}

	public StateDefinition<Fluid, FluidState> m_76144_() {
		return definition;
	}

	public abstract boolean m_7444_(FluidState state);

	public abstract int m_7430_(FluidState state);

	/**
	 * Fixed at 5 for every fluid here; in Minecraft each fluid sets its own delay, lava slower
	 * than water.
	 */
	public int m_6718_(LevelAccessor level) {
		return 5;
	}

	// The block standing for this fluid state (air unless the fluid has a block).
	protected BlockState m_5804_(FluidState state) {
		return Blocks.f_50016_.m_49966_();
	}

	/** getBucket: the item that holds this fluid; none by default. */
	public Item m_6859_() {
		return Items.f_41852_;
	}
}
