// Stands in for the host's AbstractContainerMenu.
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {
	public final List<Slot> f_38839_ = new ArrayList<>();
	public final int f_38840_;
	@Nullable
	private final MenuType<?> type;

	protected AbstractContainerMenu(@Nullable MenuType<?> type, int id) {
		this.type = type;
		this.f_38840_ = id;
	}

	// A menu built without a type (the player's inventory menu) cannot be asked for one.
	public MenuType<?> m_6772_() {
		if (type == null)
			throw new UnsupportedOperationException("This menu has no menu type");
		return type;
	}

	protected Slot m_38897_(Slot slot) {
		slot.f_40219_ = f_38839_.size();
		f_38839_.add(slot);
		return slot;
	}

	public Slot m_38853_(int index) {
		return f_38839_.get(index);
	}

	public abstract boolean m_6875_(Player player);

	// Shift-click on a slot; menus with slots override it.
	public ItemStack m_7648_(Player player, int index) {
		return ItemStack.f_41583_;
	}

	// Shift-click as the screen does: repeats while the slot still holds the same item.
	public void quickMove(Player player, int index) {
		ItemStack moved = m_7648_(player, index);
		for (int i = 0; i < 64 && !moved.m_41619_() && m_38853_(index).m_7993_().m_150930_(moved.m_41720_()); i++)
			moved = m_7648_(player, index);
	}

	// Merges into matching stacks, then into empty slots, over [start, end); true if anything moved.
	protected boolean m_38903_(ItemStack stack, int start, int end, boolean reverse) {
		boolean moved = false;
		for (int pass = 0; pass < 2 && !stack.m_41619_(); pass++) {
			for (int n = 0; n < end - start && !stack.m_41619_(); n++) {
				Slot slot = f_38839_.get(reverse ? end - 1 - n : start + n);
				ItemStack in = slot.m_7993_();
				if (pass == 0 && !in.m_41619_() && in.m_150930_(stack.m_41720_())) {
					int move = Math.min(stack.m_41613_(), slot.m_5866_(in) - in.m_41613_());
					if (move > 0) {
						in.m_41769_(move);
						stack.m_41774_(move);
						slot.m_6654_();
						moved = true;
					}
				} else if (pass == 1 && in.m_41619_() && slot.m_5857_(stack)) {
					int move = Math.min(stack.m_41613_(), slot.m_5866_(stack));
					ItemStack put = stack.m_41777_();
					put.m_41764_(move);
					stack.m_41774_(move);
					slot.m_5852_(put);
					moved = true;
				}
			}
		}
		return moved;
	}
}
