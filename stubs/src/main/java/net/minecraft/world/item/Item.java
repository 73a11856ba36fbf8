// Stands in for the host's Item.
package net.minecraft.world.item;

import javax.annotation.Nullable;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public class Item implements ItemLike {
	private final Item.Properties props;

	public Item(Item.Properties p) {
		this.props = p;
	}

	@Override
	public Item m_5456_() {
		return this;
	}

	public int m_41459_() {
		return props.maxStackSize;
	}

	public boolean m_41472_() {
		return props.food != null;
	}

	@Nullable
	public Item m_41469_() {
		return props.craftRemainder;
	}

	public UseAnim m_6164_(ItemStack stack) {
		return m_41472_() ? UseAnim.EAT : UseAnim.NONE;
	}

	public int m_8105_(ItemStack stack) {
		// This is 32 for any food because there is no fast setting here; the game gives fast food
		// 16.
		return m_41472_() ? 32 : 0;
	}

	public InteractionResult m_6225_(UseOnContext ctx) {
		return InteractionResult.PASS;
	}

	// Food: the stand-in has no use duration, so eating finishes at once.
	public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
		ItemStack stack = player.m_21120_(hand);
		if (!m_41472_())
			return InteractionResultHolder.m_19098_(stack);
		if (!props.food.m_38747_() && player.m_36324_().m_38702_() >= 20 && !player.m_150110_().f_35937_)
			return InteractionResultHolder.m_19100_(stack);
		ItemStack result = m_5922_(stack, level, player);
		player.m_21008_(hand, result);
		return InteractionResultHolder.m_19096_(result);
	}

	// Food: a player eats through FoodData; the stack shrinks unless the player is in creative.
	public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) {
		if (m_41472_()) {
			Player player = entity instanceof Player p ? p : null;
			if (player != null)
				player.m_36324_().m_38707_(props.food.m_38744_(), props.food.m_38745_());
			if (player == null || !player.m_150110_().f_35937_)
				stack.m_41774_(1);
		}
		return stack;
	}

	@Override
	public String toString() {
		Object key = ForgeRegistries.ITEMS.getKey(this);
		return key == null ? getClass().getSimpleName() : key.toString();
	}

	public static class Properties {
		int maxStackSize = 64;
		int maxDamage;
		Rarity rarity = Rarity.COMMON;
		boolean fireResistant;
		FoodProperties food;
		Item craftRemainder;
		CreativeModeTab tab;

		public Properties m_41491_(@Nullable CreativeModeTab tab) {
			this.tab = tab;
			return this;
		}

		public Properties m_41487_(int n) {
			maxStackSize = n;
			return this;
		}

		public Properties m_41497_(Rarity r) {
			rarity = r;
			return this;
		}

		public Properties m_41486_() {
			fireResistant = true;
			return this;
		}

		public Properties m_41489_(FoodProperties f) {
			food = f;
			return this;
		}

		public Properties m_41495_(Item remainder) {
			craftRemainder = remainder;
			return this;
		}
	}
}
