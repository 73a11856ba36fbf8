// Stands in for the host's LivingEntity: health, effects, equipment, hurt and death.
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingEvent;

public abstract class LivingEntity extends Entity {
	public static final Map<EntityType<?>, AttributeSupplier> ATTRIBUTES = new HashMap<>();
	private final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();
	private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
	private final RandomSource random = RandomSource.m_216327_();
	private float health;
	public int f_20919_;

	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		this.health = m_21233_();
	}

	/**
	 * One shared supplier per type, so there are no per-entity modifiers; unregistered types get
	 * attribute defaults.
	 */
	public double m_21133_(Attribute attribute) {
		AttributeSupplier supplier = ATTRIBUTES.get(m_6095_());
		return supplier != null ? supplier.m_22245_(attribute) : attribute.m_22082_();
	}

	public float m_21233_() {
		return (float) m_21133_(Attributes.f_22276_);
	}

	public float m_21223_() {
		return health;
	}

	public void m_21153_(float health) {
		this.health = Math.max(0, Math.min(health, m_21233_()));
	}

	@Override
	public boolean m_6084_() {
		return super.m_6084_() && health > 0;
	}

	public ItemStack m_6844_(EquipmentSlot slot) {
		return equipment.getOrDefault(slot, ItemStack.f_41583_);
	}

	@Override
	public void m_8061_(EquipmentSlot slot, ItemStack stack) {
		equipment.put(slot, stack);
	}

	public ItemStack m_21205_() {
		return m_6844_(EquipmentSlot.MAINHAND);
	}

	public ItemStack m_21206_() {
		return m_6844_(EquipmentSlot.OFFHAND);
	}

	public ItemStack m_21120_(InteractionHand hand) {
		return hand == InteractionHand.MAIN_HAND ? m_21205_() : m_21206_();
	}

	public void m_21008_(InteractionHand hand, ItemStack stack) {
		m_8061_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack);
	}

	/**
	 * Swaps in the new instance unless the old one lasts longer at no lower amplifier; the host
	 * merges the two instead.
	 */
	public boolean m_7292_(MobEffectInstance e) {
		MobEffectInstance old = effects.get(e.m_19544_());
		if (old != null && old.m_19557_() > e.m_19557_() && old.m_19564_() >= e.m_19564_())
			return false;
		effects.put(e.m_19544_(), e);
		if (old == null)
			e.m_19544_().m_6385_(this, null, e.m_19564_());
		return true;
	}

	public boolean m_21023_(MobEffect e) {
		return effects.containsKey(e);
	}

	public MobEffectInstance m_21124_(MobEffect e) {
		return effects.get(e);
	}

	public boolean m_21195_(MobEffect e) {
		MobEffectInstance old = effects.remove(e);
		if (old != null)
			e.m_6386_(this, null, old.m_19564_());
		return old != null;
	}

	public Map<MobEffect, MobEffectInstance> m_21221_() {
		return effects;
	}

	public RandomSource m_217043_() {
		return random;
	}

	public boolean m_7327_(Entity target) {
		return target.m_6469_(DamageSource.m_19370_(this), (float) m_21133_(Attributes.f_22281_));
	}

	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	protected SoundEvent m_7975_(DamageSource src) {
		return null;
	}

	protected SoundEvent m_5592_() {
		return null;
	}

	public void m_8107_() {
	}

	protected boolean isInvulnerableTo(DamageSource src) {
		return false;
	}

	@Override
	public boolean m_6469_(DamageSource src, float amount) {
		// Takes the full amount off health, with no armour, invulnerability ticks or hurt events
		// as in the host; only LivingAttackEvent is posted.
		if (!m_6084_() || isInvulnerableTo(src) || MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(this, src, amount)))
			return false;
		m_21153_(health - amount);
		SoundEvent sound = health > 0 ? m_7975_(src) : m_5592_();
		if (sound != null)
			m_5496_(sound, 1, 1);
		if (health <= 0)
			m_6667_(src);
		return true;
	}

	/** die */
	public void m_6667_(DamageSource src) {
		// Removes the entity at once, with no death event, drops or dying ticks as in the host.
		if (src.m_7639_() != null)
			src.m_7639_().m_5993_(this, 0, src);
		m_146870_();
	}

	@Override
	public void m_8119_() {
		if (MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingTickEvent(this)))
			return;
		super.m_8119_();
		for (MobEffectInstance e : effects.values().toArray(new MobEffectInstance[0]))
			if (effects.get(e.m_19544_()) == e && !e.m_19552_(this, () -> {
			}) && effects.get(e.m_19544_()) == e)
				m_21195_(e.m_19544_());
		if (m_6084_())
			m_8107_();
	}
}
