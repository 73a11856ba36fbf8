/*
 * Defines a Monster-based mob that attacks players only when a procedure allows it, and otherwise
 * keeps away from players and villagers within 10 blocks. It has no villager target and no
 * retaliation goal. Every m_6075_ call runs DullerProcProcedure with itself after the superclass
 * work. createAttributes provides base stats, including the highest health of these mobs at 100.
 */
package solnodex.accbackrooms.entity;

import solnodex.accbackrooms.init.AccbackroomsModEntities;
import solnodex.accbackrooms.procedures.DullerAttackPlayerConditionProcProcedure;
import solnodex.accbackrooms.procedures.DullerProcProcedure;

import net.minecraft.network.protocol.Packet;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

public class DullerEntity extends Monster {
	public DullerEntity(PlayMessages.SpawnEntity packet, Level world) {
		// Ignores the packet and rebuilds the entity from the registered DULLER type.
		this(AccbackroomsModEntities.DULLER.get(), world);
	}

	public DullerEntity(EntityType<DullerEntity> type, Level world) {
		super(type, world);
		f_21364_ = 10;
		m_21557_(false);
	}

	@Override
	public Packet<?> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		// Reach is 4.0 plus the target's m_20205_() value squared, the same formula as the other
		// mobs.
		this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.2D, false) {
			@Override
			protected double m_6639_(LivingEntity entity) {
				return 4.0 + entity.m_20205_() * entity.m_20205_();
			}
		});
		this.f_21345_.m_25352_(2, new RandomStrollGoal(this, 1.0D));
		// Player targeting requires sight but not a reachable path, and is further gated in the
		// override below.
		this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal(this, Player.class, true, false) {
			@Override
			public boolean m_8036_() {
				double x = DullerEntity.this.m_20185_();
				double y = DullerEntity.this.m_20186_();
				double z = DullerEntity.this.m_20189_();
				Entity entity = DullerEntity.this;
				Level world = DullerEntity.this.f_19853_;
				// The && short-circuits, so DullerAttackPlayerConditionProcProcedure runs only
				// after the base check has passed. If the procedure returns false, this goal
				// cannot start even with a valid player nearby.
				return super.m_8036_() && DullerAttackPlayerConditionProcProcedure.execute(world, x, y, z, entity);
			}
		});
		// Avoidance of players starts within 10 blocks. Melee has the lower priority number, so it
		// is preferred when both want movement.
		this.f_21345_.m_25352_(4, new AvoidEntityGoal(this, Player.class, 10, 1, 1.2));
		// Villagers are only avoided, never targeted, because no target goal names Villager.
		this.f_21345_.m_25352_(5, new AvoidEntityGoal(this, Villager.class, 10, 1, 1.2));
		this.f_21345_.m_25352_(6, new RandomLookAroundGoal(this));
		this.f_21345_.m_25352_(7, new FloatGoal(this));
	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	@Override
	public SoundEvent m_7515_() {
		return ForgeRegistries.SOUND_EVENTS
				.getValue(new ResourceLocation("accbackrooms:s_duller_entity_default"));
	}

	@Override
	public SoundEvent m_7975_(DamageSource ds) {
		return ForgeRegistries.SOUND_EVENTS
				.getValue(new ResourceLocation("accbackrooms:s_duller_entity_hurt"));
	}

	@Override
	public SoundEvent m_5592_() {
		return ForgeRegistries.SOUND_EVENTS
				.getValue(new ResourceLocation("accbackrooms:s_duller_entity_death"));
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		// Unlike the other mobs, the tick procedure also receives this entity, so it can act on
		// the mob itself rather than only its position.
		DullerProcProcedure.execute(this.f_19853_, this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
	}

	public static void init() {
	}

	/**
	 * Sets five attribute values on Mob's base builder: speed 0.4, health 100, and then 0, 3 and
	 * 16 for the remaining three.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.4);
		builder = builder.m_22268_(Attributes.f_22276_, 100);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 3);
		builder = builder.m_22268_(Attributes.f_22277_, 16);
		return builder;
	}
}
