/*
 * Deals 20 damage from DamageSource.f_19318_ to an entity whose type carries the
 * accbackrooms:vulnerable_to_almond_water tag; all other entities, and null, are left untouched.
 */
package solnodex.accbackrooms.procedures;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;

public class SquirtGunAttackEntityProcProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity.m_6095_()
				.m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("accbackrooms:vulnerable_to_almond_water")))) {
			entity.m_6469_(DamageSource.f_19318_, 20);
		}
	}
}
