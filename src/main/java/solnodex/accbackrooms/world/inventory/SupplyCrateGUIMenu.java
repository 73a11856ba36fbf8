package solnodex.accbackrooms.world.inventory;

import solnodex.accbackrooms.init.AccbackroomsModMenus;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.items.SlotItemHandler;

/**
 * The crate's 27 slots (0-26) over the player's 27 inventory slots (27-53) and hotbar (54-62),
 * in the chest layout of the 176x166 screen.
 */
public class SupplyCrateGUIMenu extends BlockMenu {
	public SupplyCrateGUIMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(AccbackroomsModMenus.SUPPLY_CRATE_GUI.get(), id, inv, extraData);
		// Without a crate there (or its item handler) the slots are a fresh, unsaved set.
		BlockEntity crate = world.m_7702_(new BlockPos(x, y, z));
		IItemHandler items = crate == null ? new ItemStackHandler(27) : crate.getCapability(ForgeCapabilities.ITEM_HANDLER, null).orElse(new ItemStackHandler(27));
		// A slot sits at x 8 + column * 18 and y 18 + row * 18. Slot 10 is column 1, row 1, which
		// gives (26, 36).
		for (int si = 0; si < 27; si++)
			this.m_38897_(new SlotItemHandler(items, si, 8 + si % 9 * 18, 18 + si / 9 * 18));
		// Inventory indices 9-35 are the main rows. They become menu slots 27-53, at y 84 to 120.
		for (int si = 0; si < 27; si++)
			this.m_38897_(new Slot(inv, 9 + si, 8 + si % 9 * 18, 84 + si / 9 * 18));
		// Inventory indices 0-8 are the hotbar. They become menu slots 54-62, at y 142.
		for (int si = 0; si < 9; si++)
			this.m_38897_(new Slot(inv, si, 8 + si * 18, 142));
	}

	/**
	 * Shift-click: a crate stack goes to the player's slots (hotbar end first), a player's stack
	 * into the crate. Gives the moved stack's copy, or empty when nothing moved.
	 */
	@Override
	public ItemStack m_7648_(Player player, int index) {
		// index is a menu slot from 0 to 62, in the order the constructor added them.
		Slot slot = this.f_38839_.get(index);
		if (!slot.m_6657_())
			return ItemStack.f_41583_;
		ItemStack stack = slot.m_7993_();
		ItemStack moved = stack.m_41777_();
		// The end index is exclusive. A partial move counts as success and leaves the rest in the
		// slot. A failed move leaves the slot as it was and returns empty.
		if (index < 27 ? !this.m_38903_(stack, 27, 63, true) : !this.m_38903_(stack, 0, 27, false))
			return ItemStack.f_41583_;
		// The move shrank the stack in place, so empty here means all of it left.
		if (stack.m_41619_())
			slot.m_5852_(ItemStack.f_41583_);
		else
			slot.m_6654_();
		return moved;
	}
}
