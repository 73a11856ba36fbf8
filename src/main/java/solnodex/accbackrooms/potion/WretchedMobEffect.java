/*
 * A harmful mob effect that hands all of its behaviour to procedures. m_6385_ gives the affected
 * entity to the start procedure, and m_6742_ gives the recurring procedure the entity's level, the
 * three values used as x, y and z, and the entity.
 */
package solnodex.accbackrooms.potion;

import solnodex.accbackrooms.procedures.WretchedEffectStartProcProcedure;
import solnodex.accbackrooms.procedures.WretchedProcProcedure;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

public class WretchedMobEffect extends MobEffect {
	public WretchedMobEffect() {
		// The colour value is passed through to the base class unchanged.
		super(MobEffectCategory.HARMFUL, -8312778);
	}

	@Override
	public String m_19481_() {
		return "effect.accbackrooms.wretched";
	}

	@Override
	public void m_6385_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		WretchedEffectStartProcProcedure.execute(entity);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		WretchedProcProcedure.execute(entity.f_19853_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		// Returns true for every duration and amplifier, since neither argument is read.
		return true;
	}
}
