// Stands in for the host's Explosion: breaks the blocks within its radius and hurts the entities near it.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class Explosion {
	public final Vec3 center;
	public final float radius;

	Explosion(Level level, Entity source, double x, double y, double z, float radius, BlockInteraction mode) {
		this.center = new Vec3(x, y, z);
		this.radius = radius;
		int r = (int) Math.ceil(radius);
		if (mode != BlockInteraction.NONE)
			for (int dx = -r; dx <= r; dx++)
				for (int dy = -r; dy <= r; dy++)
					for (int dz = -r; dz <= r; dz++) {
						BlockPos pos = new BlockPos(x + dx, y + dy, z + dz);
						// Every non-air block in the sphere goes, whatever its blast resistance;
						// the game's Explosion casts rays that resistance can stop.
						if (dx * dx + dy * dy + dz * dz <= radius * radius && !level.m_46859_(pos))
							level.m_46961_(pos, mode == BlockInteraction.BREAK);
					}
		DamageSource damage = new DamageSource("explosion");
		for (Entity e : level.m_6443_(Entity.class, new AABB(center, center).m_82400_(radius * 2), e -> e != source)) {
			double d = Math.sqrt(e.m_20238_(center)) / (radius * 2);
			if (d < 1)
				e.m_6469_(damage, (float) ((1 - d) * 7 * radius + 1));
		}
	}

	public enum BlockInteraction {
		NONE, BREAK, DESTROY
	}
}
