package solnodex.accbackrooms.item;

import solnodex.accbackrooms.init.AccbackroomsModTabs;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

/**
 * The squirt gun's almond water tank: the gun shoots while one is carried.
 */
public class SquirtGunTankItem extends Item {
	/**
	 * It has no behaviour of its own; it matters only to the squirt gun's ammo check.
	 */
	public SquirtGunTankItem() {
		super(new Item.Properties().m_41491_(AccbackroomsModTabs.TAB_ACC_BACKROOMS).m_41487_(1).m_41497_(Rarity.COMMON));
	}
}
