/*
 * A drinkable food item whose m_5922_ override runs the superclass, then
 * AlmondEffectsProcProcedure, and finally produces an ORIGINAL_ALMOND_WATER_EMPTY container. Like
 * the other almond waters, it reports UseAnim.DRINK.
 */
package solnodex.accbackrooms.item;

import solnodex.accbackrooms.init.AccbackroomsModItems;
import solnodex.accbackrooms.init.AccbackroomsModTabs;
import solnodex.accbackrooms.procedures.AlmondEffectsProcProcedure;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

public class YellowAlmondWaterFoodItem extends Item {
	public YellowAlmondWaterFoodItem() {
		super(new Item.Properties().m_41491_(AccbackroomsModTabs.TAB_ACC_BACKROOMS).m_41487_(16).m_41497_(Rarity.RARE)
				.m_41489_(new FoodProperties.Builder().m_38760_(8).m_38758_(0F).m_38765_().m_38767_()));
	}

	@Override
	public UseAnim m_6164_(ItemStack itemstack) {
		return UseAnim.DRINK;
	}

	@Override
	public ItemStack m_5922_(ItemStack itemstack, Level world, LivingEntity entity) {
		// This is built before super so that one container object is available to both exits.
		ItemStack retval = new ItemStack(AccbackroomsModItems.ORIGINAL_ALMOND_WATER_EMPTY.get());
		super.m_5922_(itemstack, world, entity);
		double x = entity.m_20185_();
		double y = entity.m_20186_();
		double z = entity.m_20189_();
		AlmondEffectsProcProcedure.execute(entity);
		// If m_41619_ holds after super, the container is returned in place of the stack.
		if (itemstack.m_41619_())
			return retval;
		// Non-players get nothing extra. A player gets the container unless f_35937_ is set,
		// falling back to m_36176_ when m_36054_ returns false.
		if (entity instanceof Player player) {
			if (!player.m_150110_().f_35937_)
				if (!player.m_150109_().m_36054_(retval))
					player.m_36176_(retval, false);
		}
		return itemstack;
	}
}
