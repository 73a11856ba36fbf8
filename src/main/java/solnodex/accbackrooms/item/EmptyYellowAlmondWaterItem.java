/*
 * A container item with no overrides. It sets Rarity.COMMON and passes 16 to m_41487_ and null to
 * m_41491_.
 */
package solnodex.accbackrooms.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class EmptyYellowAlmondWaterItem extends Item {
	public EmptyYellowAlmondWaterItem() {
		super(new Item.Properties().m_41491_(null).m_41487_(16).m_41497_(Rarity.COMMON));
	}
}
