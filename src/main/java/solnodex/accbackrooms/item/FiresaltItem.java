/*
 * Defines a stackable throwing item: each use throws a FiresaltEntity at speed 1.5 and returns the
 * same stack as the result. The constructor passes the mod tab, 64 and Rarity.UNCOMMON to the item
 * properties.
 */
package solnodex.accbackrooms.item;

import solnodex.accbackrooms.entity.FiresaltEntity;
import solnodex.accbackrooms.init.AccbackroomsModTabs;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;

/**
 * Firesalt crystal: used, one is thrown and bursts into fire where it lands.
 */
public class FiresaltItem extends Item {
	public FiresaltItem() {
		super(new Item.Properties().m_41491_(AccbackroomsModTabs.TAB_ACC_BACKROOMS).m_41487_(64).m_41497_(Rarity.UNCOMMON));
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		ItemStack itemstack = entity.m_21120_(hand);
		// The projectile is spawned only when world.m_5776_() is false; the stack change below
		// runs whatever that check says.
		if (!world.m_5776_())
			FiresaltEntity.shoot(world, entity, 1.5f);
		// One crystal leaves the stack only when the player's f_35937_ ability is false; with it
		// set, the throw costs nothing.
		if (!entity.m_150110_().f_35937_)
			itemstack.m_41774_(1);
		return InteractionResultHolder.m_19090_(itemstack);
	}
}
