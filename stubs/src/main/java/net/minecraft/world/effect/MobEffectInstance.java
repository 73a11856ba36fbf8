// Stands in for the host's MobEffectInstance.
package net.minecraft.world.effect;

public class MobEffectInstance {
	private final MobEffect effect;
	private int duration;
	private final int amplifier;

	public MobEffectInstance(MobEffect e, int duration, int amplifier) {
		this(e, duration, amplifier, false, true);
	}

	/**
	 * ambient and visible are dropped here; the game keeps them.
	 */
	public MobEffectInstance(MobEffect e, int duration, int amplifier, boolean ambient, boolean visible) {
		this.effect = e;
		this.duration = duration;
		this.amplifier = amplifier;
	}

	public MobEffect m_19544_() {
		return effect;
	}

	public int m_19557_() {
		return duration;
	}

	public int m_19564_() {
		return amplifier;
	}

	/** One tick of the effect on its bearer; false once it has run out. */
	public boolean m_19552_(net.minecraft.world.entity.LivingEntity bearer, Runnable onUpdate) {
		if (duration > 0) {
			if (effect.m_6584_(duration, amplifier))
				effect.m_6742_(bearer, amplifier);
			duration--;
		}
		return duration > 0;
	}
}
