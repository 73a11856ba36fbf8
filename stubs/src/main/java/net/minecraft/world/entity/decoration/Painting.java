// Stands in for the host's Painting.
package net.minecraft.world.entity.decoration;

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

	// Hung on the face of pos that looks towards dir.
	public Painting(Level level, BlockPos pos, Direction dir) {
		this(EntityType.PAINTING, level);
		direction = dir;
		m_6034_(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5);
	}
}
