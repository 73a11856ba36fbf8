/*
 * A drinkable food item that mirrors the other almond waters but ends in a
 * MINTLICORICE_ALMOND_WATER_EMPTY container. Its m_5922_ override calls the superclass, applies
 * AlmondEffectsProcProcedure to the drinker, then returns or hands over the container.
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

public class GreenAlmondWaterFoodItem extends Item {
	public GreenAlmondWaterFoodItem() {
		super(new Item.Properties().m_41491_(AccbackroomsModTabs.TAB_ACC_BACKROOMS).m_41487_(16).m_41497_(Rarity.RARE)
				.m_41489_(new FoodProperties.Builder().m_38760_(8).m_38758_(0F).m_38765_().m_38767_()));
	}

	@Override
	public UseAnim m_6164_(ItemStack itemstack) {
		return UseAnim.DRINK;
	}

	@Override
	public ItemStack m_5922_(ItemStack itemstack, Level world, LivingEntity entity) {
		// The container is made up front and reused by whichever branch below delivers it.
		ItemStack retval = new ItemStack(AccbackroomsModItems.MINTLICORICE_ALMOND_WATER_EMPTY.get());
		super.m_5922_(itemstack, world, entity);
		double x = entity.m_20185_();
		double y = entity.m_20186_();
		double z = entity.m_20189_();
		AlmondEffectsProcProcedure.execute(entity);
		// An empty stack after super makes the container the returned stack. A non-empty one is
		// returned unchanged.
		if (itemstack.m_41619_())
			return retval;
		// Only players can receive the container here. The f_35937_ flag skips it, and m_36176_
		// runs only when m_36054_ reports false.
		if (entity instanceof Player player) {
			if (!player.m_150110_().f_35937_)
				if (!player.m_150109_().m_36054_(retval))
					player.m_36176_(retval, false);
		}
		return itemstack;
	}
}
