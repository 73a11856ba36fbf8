// Stands in for the host's DamageSource.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;

public class DamageSource {
	public static final DamageSource f_19318_ = new DamageSource("generic");
	public static final DamageSource f_19313_ = new DamageSource("outOfWorld");
	public final String f_19326_;
	private final Entity entity;
	private boolean bypassArmor;

	public DamageSource(String id) {
		this(id, null);
	}

	protected DamageSource(String id, Entity entity) {
		this.f_19326_ = id;
		this.entity = entity;
	}

	/** mobAttack / playerAttack / thrown: a source caused by an entity. */
	public static DamageSource m_19370_(net.minecraft.world.entity.LivingEntity mob) {
		return new DamageSource("mob", mob);
	}

	public static DamageSource m_19344_(net.minecraft.world.entity.player.Player player) {
		return new DamageSource("player", player);
	}

	public static DamageSource m_19361_(Entity projectile, Entity owner) {
		// With no owner the projectile becomes the source's entity; the host's gives a null entity
		// then and keeps the projectile apart.
		return new DamageSource("thrown", owner != null ? owner : projectile);
	}

	public DamageSource m_19380_() {
		bypassArmor = true;
		return this;
	}

	public Entity m_7639_() {
		return entity;
	}

	public String m_19385_() {
		return f_19326_;
	}
}
