// Stands in for the host's Coordinates: three words, absolute or relative (~) to the source.
package net.minecraft.commands.arguments.coordinates;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.world.phys.Vec3;

public interface Coordinates {
	Vec3 m_6955_(CommandSourceStack source);

	default BlockPos m_119568_(CommandSourceStack source) {
		return new BlockPos(m_6955_(source));
	}
}
