/*
 * A rare item in TAB_ACC_BACKROOMS. Its single override, m_8105_, returns the constant 32 for
 * every stack, whatever the stack holds.
 */
package solnodex.accbackrooms.item;

import solnodex.accbackrooms.init.AccbackroomsModTabs;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;

public class LevelkeyItemItem extends Item {
	public LevelkeyItemItem() {
		super(new Item.Properties().m_41491_(AccbackroomsModTabs.TAB_ACC_BACKROOMS).m_41487_(16).m_41486_().m_41497_(Rarity.RARE));
	}

	@Override
	public int m_8105_(ItemStack stack) {
		return 32;
	}
}
