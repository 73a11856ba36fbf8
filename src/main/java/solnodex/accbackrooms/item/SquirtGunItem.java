/*
 * Defines a single-stack gun item that fires a SquirtGunEntity only after
 * SquirtGunAmmoProcProcedure.execute approves the use for this player. A refused check ends the
 * use with m_19100_ and fires nothing. Unlike FiresaltItem, this method never changes the held
 * stack.
 */
package solnodex.accbackrooms.item;

import solnodex.accbackrooms.entity.SquirtGunEntity;
import solnodex.accbackrooms.init.AccbackroomsModTabs;
import solnodex.accbackrooms.procedures.SquirtGunAmmoProcProcedure;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;

/**
 * Shoots almond water while the shooter carries a squirt gun tank; without one it does nothing.
 */
public class SquirtGunItem extends Item {
	public SquirtGunItem() {
		super(new Item.Properties().m_41491_(AccbackroomsModTabs.TAB_ACC_BACKROOMS).m_41487_(1).m_41497_(Rarity.UNCOMMON));
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		ItemStack itemstack = entity.m_21120_(hand);
		// The ammo check runs before the side test, so a refusal returns early on either side
		// without spawning anything.
		if (!SquirtGunAmmoProcProcedure.execute(world, entity))
			return InteractionResultHolder.m_19100_(itemstack);
		if (!world.m_5776_())
			SquirtGunEntity.shoot(world, entity, 1);
		return InteractionResultHolder.m_19090_(itemstack);
	}
}
