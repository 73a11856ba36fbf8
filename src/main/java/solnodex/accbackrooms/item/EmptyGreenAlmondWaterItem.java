/*
 * A plain container item with Rarity.COMMON and null for m_41491_. It has no overridden behaviour.
 */
package solnodex.accbackrooms.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class EmptyGreenAlmondWaterItem extends Item {
	public EmptyGreenAlmondWaterItem() {
		super(new Item.Properties().m_41491_(null).m_41487_(16).m_41497_(Rarity.COMMON));
	}
}
