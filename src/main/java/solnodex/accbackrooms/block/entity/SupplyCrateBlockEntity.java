/*
 * Keeps an item inventory for the supply crate, writes it to the block entity's saved data under
 * "Items" and reads it back from there. The same handler is handed out for every item-handler
 * capability request.
 */
package solnodex.accbackrooms.block.entity;

import solnodex.accbackrooms.init.AccbackroomsModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;

/**
 * The crate's 27 slots, a chest's three rows. They are offered as the item handler on every side,
 * null included, which is the side SupplyTickProcedure empties them through.
 */
public class SupplyCrateBlockEntity extends BlockEntity {
	/**
	 * Owned by this block entity; both the saved data and the capability go through this one
	 * instance.
	 */
	private final ItemStackHandler items = new ItemStackHandler(27);
	/**
	 * Wraps the same handler for every caller, so a change made through the capability is what
	 * gets saved.
	 */
	private final LazyOptional<IItemHandler> handler = LazyOptional.of(() -> items);

	public SupplyCrateBlockEntity(BlockPos position, BlockState state) {
		super(AccbackroomsModBlockEntities.SUPPLY_CRATE.get(), position, state);
	}

	@Override
	public void m_142466_(CompoundTag compound) {
		super.m_142466_(compound);
		items.deserializeNBT(compound.m_128469_("Items"));
	}

	@Override
	protected void m_183515_(CompoundTag compound) {
		super.m_183515_(compound);
		compound.m_128365_("Items", items.serializeNBT());
	}

	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> capability, Direction facing) {
		if (capability == ForgeCapabilities.ITEM_HANDLER)
			return handler.cast();
		return super.getCapability(capability, facing);
	}
}
