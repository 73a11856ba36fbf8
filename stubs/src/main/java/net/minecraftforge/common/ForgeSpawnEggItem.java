// Stands in for Forge's ForgeSpawnEggItem.
package net.minecraftforge.common;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;

/**
 * Extends plain Item, unlike Forge's class, which extends SpawnEggItem.
 */
public class ForgeSpawnEggItem extends Item {
	private final Supplier<? extends EntityType<? extends Mob>> type;
	private final int backgroundColor, highlightColor;

	public ForgeSpawnEggItem(Supplier<? extends EntityType<? extends Mob>> type, int backgroundColor, int highlightColor, Item.Properties props) {
		super(props);
		this.type = type;
		this.backgroundColor = backgroundColor;
		this.highlightColor = highlightColor;
	}

	public EntityType<? extends Mob> getType() {
		return type.get();
	}

	// Spawns the mob on the clicked face, facing away from the player.
	@Override
	public InteractionResult m_6225_(UseOnContext ctx) {
		Level level = ctx.m_43725_();
		if (!(level instanceof ServerLevel server))
			return InteractionResult.SUCCESS;
		// Always the next block out; vanilla spawns inside collisionless blocks and retargets
		// clicked spawners.
		BlockPos pos = ctx.m_8083_().m_121945_(ctx.m_43719_());
		Mob mob = getType().m_20615_(level);
		if (mob == null)
			return InteractionResult.FAIL;
		Player player = ctx.m_43723_();
		mob.m_7678_(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5, player == null ? 0 : player.m_146908_() + 180, 0);
		mob.m_6518_(server, server.m_6436_(pos), MobSpawnType.SPAWN_EGG, null, null);
		server.m_7967_(mob);
		if (player == null || !player.m_150110_().f_35937_)
			ctx.m_43722_().m_41774_(1);
		return InteractionResult.CONSUME;
	}
}
