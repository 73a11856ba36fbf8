/*
 * Defines a mob that normally wanders and only turns hostile while
 * OldManFacelingAttackPlayerConditionProcProcedure returns true. Its player and villager target
 * goals both wrap the base start and continue checks with that procedure, evaluated at the mob's
 * own position. Targets are therefore picked and kept only while the procedure holds. A PanicGoal
 * at priority 0 pre-empts melee whenever it applies, and HurtByTargetGoal outranks the conditional
 * targeting. Hurt and death sounds are the game's generic ones.
 */
package solnodex.accbackrooms.entity;

import solnodex.accbackrooms.init.AccbackroomsModEntities;
import solnodex.accbackrooms.procedures.OldManFacelingAttackPlayerConditionProcProcedure;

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
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.PanicGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

public class OldManFacelingEntity extends Monster {

	public OldManFacelingEntity(PlayMessages.SpawnEntity packet, Level world) {
		// Ignores the packet and builds from the registered OLD_MAN_FACELING type.
		this(AccbackroomsModEntities.OLD_MAN_FACELING.get(), world);
	}

	public OldManFacelingEntity(EntityType<OldManFacelingEntity> type, Level world) {
		super(type, world);
		f_21364_ = 1;
		m_21557_(false);
	}

	@Override
	public Packet<?> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.2, false) {
			@Override
			protected double m_6639_(LivingEntity entity) {
				// Reach is 4.0 plus the target's m_20205_ squared; a value of 0.6 gives 4.36.
				return 4.0 + entity.m_20205_() * entity.m_20205_();
			}
		});
		this.f_21345_.m_25352_(2, new RandomStrollGoal(this, 1));
		// Ranked 3, ahead of both conditional target goals, so retaliation is not gated by the
		// procedure.
		this.f_21346_.m_25352_(3, new HurtByTargetGoal(this, new Class[0]));
		this.f_21346_.m_25352_(4, new NearestAttackableTargetGoal(this, Player.class, true, false) {
			@Override
			public boolean m_8036_() {
				double x = OldManFacelingEntity.this.m_20185_();
				double y = OldManFacelingEntity.this.m_20186_();
				double z = OldManFacelingEntity.this.m_20189_();
				Entity entity = OldManFacelingEntity.this;
				Level world = OldManFacelingEntity.this.f_19853_;
				// The && short-circuits, so the procedure is evaluated only after the base check
				// passes; if the procedure returns false, no player is targeted.
				return super.m_8036_() && OldManFacelingAttackPlayerConditionProcProcedure.execute(world, x, y, z);
			}

			@Override
			public boolean m_8045_() {
				double x = OldManFacelingEntity.this.m_20185_();
				double y = OldManFacelingEntity.this.m_20186_();
				double z = OldManFacelingEntity.this.m_20189_();
				Entity entity = OldManFacelingEntity.this;
				Level world = OldManFacelingEntity.this.f_19853_;
				// Re-evaluated every time the goal is asked to continue, so a condition that turns
				// false drops the current player target even in mid-chase.
				return super.m_8045_() && OldManFacelingAttackPlayerConditionProcProcedure.execute(world, x, y, z);
			}
		});
		this.f_21346_.m_25352_(5, new NearestAttackableTargetGoal(this, Villager.class, true, false) {
			@Override
			public boolean m_8036_() {
				double x = OldManFacelingEntity.this.m_20185_();
				double y = OldManFacelingEntity.this.m_20186_();
				double z = OldManFacelingEntity.this.m_20189_();
				Entity entity = OldManFacelingEntity.this;
				Level world = OldManFacelingEntity.this.f_19853_;
				// Villagers use the same condition procedure as players, so both kinds of target
				// switch on and off together.
				return super.m_8036_() && OldManFacelingAttackPlayerConditionProcProcedure.execute(world, x, y, z);
			}

			@Override
			public boolean m_8045_() {
				double x = OldManFacelingEntity.this.m_20185_();
				double y = OldManFacelingEntity.this.m_20186_();
				double z = OldManFacelingEntity.this.m_20189_();
				Entity entity = OldManFacelingEntity.this;
				Level world = OldManFacelingEntity.this.f_19853_;
				// Mirrors the player goal's continue check, ending villager pursuit as soon as the
				// procedure returns false.
				return super.m_8045_() && OldManFacelingAttackPlayerConditionProcProcedure.execute(world, x, y, z);
			}
		});
		// Panic ranks above melee, so when hurt it flees at 1.2 times speed instead of chasing.
		this.f_21345_.m_25352_(0, new PanicGoal(this, 1.2));
		this.f_21345_.m_25352_(7, new RandomLookAroundGoal(this));
		this.f_21345_.m_25352_(8, new FloatGoal(this));
	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	@Override
	public SoundEvent m_7975_(DamageSource ds) {
		// Both sound names lack a namespace and so resolve under minecraft.
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
	}

	@Override
	public SoundEvent m_5592_() {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		// At 0.2, this is the lowest of the four mobs' values for this attribute.
		builder = builder.m_22268_(Attributes.f_22279_, 0.2);
		builder = builder.m_22268_(Attributes.f_22276_, 10);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 0);
		// Set to 32, double the 16 used by the other three mobs.
		builder = builder.m_22268_(Attributes.f_22277_, 32);
		return builder;
	}
}
