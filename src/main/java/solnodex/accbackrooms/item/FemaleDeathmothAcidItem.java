package solnodex.accbackrooms.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

/**
 * The acid the female deathmoth holds in both hands, hidden from creative tabs.
 */
public class FemaleDeathmothAcidItem extends Item {
	public FemaleDeathmothAcidItem() {
		// Takes no arguments, so every instance gets the same fixed properties.
		super(new Item.Properties().m_41491_(null).m_41487_(64).m_41497_(Rarity.COMMON));
	}
}
