// Stands in for Forge's SlotItemHandler: a menu slot over an item handler.
package net.minecraftforge.items;

import net.minecraft.world.Container;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public class SlotItemHandler extends Slot {
	private final IItemHandler handler;

	public SlotItemHandler(IItemHandler handler, int index, int x, int y) {
		super(new Container() {
			@Override
			public int m_6643_() {
				return handler.getSlots();
			}

			@Override
			public ItemStack m_8020_(int slot) {
				return handler.getStackInSlot(slot);
			}

			@Override
			public void m_6836_(int slot, ItemStack stack) {
				// Unmodifiable handlers ignore writes here; Forge's slot casts and fails instead.
				if (handler instanceof IItemHandlerModifiable m)
					m.setStackInSlot(slot, stack);
			}
		}, index, x, y);
		this.handler = handler;
	}
}
