// Stands in for the host's MobEffect.
package net.minecraft.world.effect;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraftforge.registries.ForgeRegistries;

public class MobEffect {
	private final MobEffectCategory category;
	private final int color;

	protected MobEffect(MobEffectCategory cat, int color) {
		this.category = cat;
		this.color = color;
	}

	public String m_19481_() {
		var id = ForgeRegistries.MOB_EFFECTS.getKey(this);
		return id == null ? "effect.unknown" : "effect." + id.m_135827_() + "." + id.m_135815_();
	}

	public void m_6742_(LivingEntity e, int amplifier) {
	}

	public boolean m_6584_(int duration, int amplifier) {
		// Always false, so no effect ticks; the host's is true at intervals for regeneration,
		// poison and hunger.
		return false;
	}

	public void m_6385_(LivingEntity e, AttributeMap map, int amplifier) {
	}

	public void m_6386_(LivingEntity e, AttributeMap map, int amplifier) {
	}
}
