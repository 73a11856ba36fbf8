package solnodex.accbackrooms.procedures;

import solnodex.accbackrooms.entity.HallucinationEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class LookingAtEntityProcProcedure {
	/**
	 * A hallucination the player looks at, within 32 blocks, vanishes as it does when hit. The
	 * line of sight is walked in half-block steps from the player's eyes and stops at the first
	 * block that isn't air.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		Vec3 eyes = entity.m_20299_(1f);
		Vec3 look = entity.m_20252_(1f);
		// Each hallucination within 32 blocks on every axis gets its own walk from the eyes.
		for (HallucinationEntity hallucination : world.m_6443_(HallucinationEntity.class, new AABB(eyes, eyes).m_82400_(32), e -> true)) {
			AABB box = hallucination.m_20191_();
			// 65 samples from 0 to 32 blocks. The box must contain one of them to count.
			for (double step = 0; step <= 32; step += 0.5) {
				Vec3 at = eyes.m_82549_(look.m_82490_(step));
				// The block is checked before the box, so a hallucination standing inside a solid
				// block is never seen.
				if (!world.m_8055_(new BlockPos(at)).m_60795_())
					break;
				if (box.m_82390_(at)) {
					HallucinationDespawnProcedure.execute(world, hallucination);
					break;
				}
			}
		}
	}
}
