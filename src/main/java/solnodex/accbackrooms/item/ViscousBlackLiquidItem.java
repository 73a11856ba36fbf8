/*
 * A bucket item bound to VISCOUS_BLACK_LIQUID. The fluid is passed as a supplier, so it need not
 * exist when this constructor runs. The item is listed under CreativeModeTab.f_40753_ instead of
 * TAB_ACC_BACKROOMS.
 */
package solnodex.accbackrooms.item;

import solnodex.accbackrooms.init.AccbackroomsModFluids;

import net.minecraft.world.item.BucketItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.Rarity;

public class ViscousBlackLiquidItem extends BucketItem {
	public ViscousBlackLiquidItem() {
		super(AccbackroomsModFluids.VISCOUS_BLACK_LIQUID,
				new Item.Properties().m_41495_(Items.f_42446_).m_41487_(1).m_41497_(Rarity.COMMON).m_41491_(CreativeModeTab.f_40753_));
	}
}
