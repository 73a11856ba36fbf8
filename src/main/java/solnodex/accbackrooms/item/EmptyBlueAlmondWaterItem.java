/*
 * An empty container item with Rarity.COMMON. It passes null to m_41491_ where the filled drinks
 * pass TAB_ACC_BACKROOMS, and it reports UseAnim.DRINK.
 */
package solnodex.accbackrooms.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.UseAnim;

public class EmptyBlueAlmondWaterItem extends Item {
	public EmptyBlueAlmondWaterItem() {
		super(new Item.Properties().m_41491_(null).m_41487_(16).m_41497_(Rarity.COMMON));
	}

	@Override
	public UseAnim m_6164_(ItemStack itemstack) {
		return UseAnim.DRINK;
	}
}
