// Stands in for the host's Painting.
package net.minecraft.world.entity.decoration;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class Painting extends Entity {
	public Direction direction = Direction.SOUTH;

	public Painting(EntityType<? extends Painting> type, Level level) {
		super(type, level);
	}

	// A painting hung at pos facing dir, on the wall behind it; empty when none fits there (plain: pos is not
	// air, or the block behind it is).
	public static Optional<Painting> create(Level level, BlockPos pos, Direction dir) {
		if (!level.m_8055_(pos).m_60795_() || level.m_8055_(pos.m_121945_(dir.m_122424_())).m_60795_())
			return Optional.empty();
		// The game also picks a variant fitting the wall.
		Painting painting = new Painting(EntityType.PAINTING, level);
		painting.direction = dir;
		painting.m_6034_(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5);
		return Optional.of(painting);
	}
}
