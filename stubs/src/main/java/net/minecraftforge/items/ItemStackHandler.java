// Stands in for Forge's ItemStackHandler.
package net.minecraftforge.items;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.util.INBTSerializable;
import net.minecraftforge.registries.ForgeRegistries;

public class ItemStackHandler implements IItemHandlerModifiable, INBTSerializable<CompoundTag> {
	protected final List<ItemStack> stacks;

	public ItemStackHandler(int size) {
		stacks = new ArrayList<>(Collections.nCopies(size, ItemStack.f_41583_));
	}

	@Override
	public int getSlots() {
		return stacks.size();
	}

	@Override
	public ItemStack getStackInSlot(int slot) {
		return stacks.get(slot);
	}

	@Override
	public void setStackInSlot(int slot, ItemStack stack) {
		stacks.set(slot, stack);
		onContentsChanged(slot);
	}

	// Each filled slot as a tag of its item id and count, under the slot's number (plain).
	@Override
	public CompoundTag serializeNBT() {
		// Forge instead saves an Items list of whole stacks, tags included, plus a Size; here tags
		// are lost.
		CompoundTag nbt = new CompoundTag();
		for (int i = 0; i < stacks.size(); i++) {
			ItemStack stack = stacks.get(i);
			if (!stack.m_41619_()) {
				CompoundTag item = new CompoundTag();
				item.m_128359_("id", ForgeRegistries.ITEMS.getKey(stack.m_41720_()).toString());
				item.m_128347_("Count", stack.m_41613_());
				nbt.m_128365_(Integer.toString(i), item);
			}
		}
		return nbt;
	}

	@Override
	public void deserializeNBT(CompoundTag nbt) {
		// Load keeps the slot count; Forge resizes to Size.
		for (int i = 0; i < stacks.size(); i++) {
			CompoundTag item = nbt.m_128469_(Integer.toString(i));
			stacks.set(i, item.m_128441_("id") ? new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(item.m_128461_("id"))), (int) item.m_128459_("Count")) : ItemStack.f_41583_);
		}
	}

	protected void onContentsChanged(int slot) {
	}
}
