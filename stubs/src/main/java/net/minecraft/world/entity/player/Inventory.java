// Stands in for the host's Inventory: 36 main slots (0-8 hotbar), 4 armour (feet to head), 1 offhand.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class Inventory implements Container {
	public final List<ItemStack> f_35974_ = new ArrayList<>(Collections.nCopies(36, ItemStack.f_41583_));
	public final List<ItemStack> f_35975_ = new ArrayList<>(Collections.nCopies(4, ItemStack.f_41583_));
	public final List<ItemStack> f_35976_ = new ArrayList<>(Collections.nCopies(1, ItemStack.f_41583_));
	public int f_35977_;
	public final Player f_35978_;

	public Inventory(Player player) {
		this.f_35978_ = player;
	}

	@Override
	public int m_6643_() {
		return 41;
	}

	// Slot index: main 0-35, armour 36-39, offhand 40.
	private List<ItemStack> list(int slot) {
		return slot < 36 ? f_35974_ : slot < 40 ? f_35975_ : f_35976_;
	}

	private static int local(int slot) {
		return slot < 36 ? slot : slot < 40 ? slot - 36 : 0;
	}

	@Override
	public ItemStack m_8020_(int slot) {
		return slot < 0 || slot >= 41 ? ItemStack.f_41583_ : list(slot).get(local(slot));
	}

	@Override
	public void m_6836_(int slot, ItemStack stack) {
		// Any slot from 40 up writes the offhand, where the host ignores slots past 40.
		list(slot).set(local(slot), stack);
	}

	// Fills matching stacks, then empty main slots; the stack keeps what did not fit.
	public boolean m_36054_(ItemStack stack) {
		if (stack.m_41619_())
			return false;
		// Unlike the host, which tries the selected hotbar slot and then the offhand first, only
		// main slots in index order are topped up or filled.
		for (int pass = 0; pass < 2 && !stack.m_41619_(); pass++) {
			for (int i = 0; i < 36 && !stack.m_41619_(); i++) {
				ItemStack s = f_35974_.get(i);
				if (pass == 0 && !s.m_41619_() && s.m_150930_(stack.m_41720_())) {
					int move = Math.min(stack.m_41613_(), s.m_41741_() - s.m_41613_());
					if (move > 0) {
						s.m_41769_(move);
						stack.m_41774_(move);
					}
				} else if (pass == 1 && s.m_41619_()) {
					ItemStack put = stack.m_41777_();
					put.m_41764_(Math.min(stack.m_41613_(), stack.m_41741_()));
					f_35974_.set(i, put);
					stack.m_41774_(put.m_41613_());
				}
			}
		}
		return stack.m_41619_();
	}

	public boolean m_36063_(ItemStack stack) {
		for (int i = 0; i < 41; i++)
			if (!m_8020_(i).m_41619_() && m_8020_(i).m_150930_(stack.m_41720_()))
				return true;
		return false;
	}

	public void m_6211_() {
		for (int i = 0; i < 41; i++)
			m_6836_(i, ItemStack.f_41583_);
	}
}
