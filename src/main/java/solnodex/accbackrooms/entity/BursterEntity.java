/*
 * Defines a monster that hunts players and villagers, fights in melee and, on each call of
 * m_6075_, can spray acid on a target close to it. The target chosen by the goals in f_21346_ is
 * what both the melee goal and the spray act on. The spray is paced by a countdown kept in the
 * entity's Forge persistent data, so the value is saved with the entity. Only the server spawns
 * the particles, plays the sound and deals the spray damage.
 */
package solnodex.accbackrooms.entity;

import solnodex.accbackrooms.init.AccbackroomsModEntities;

import solnodex.accbackrooms.init.AccbackroomsModParticleTypes;

import net.minecraft.network.protocol.Packet;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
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

/**
 * Quadruped monster that sprays acid over a target close to it.
 */
public class BursterEntity extends Monster {

	/**
	 * Used for a spawn packet; it builds the entity with the registered BURSTER type.
	 */
	public BursterEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(AccbackroomsModEntities.BURSTER.get(), world);
	}

	public BursterEntity(EntityType<BursterEntity> type, Level world) {
		super(type, world);
		f_21364_ = 5;
		m_21557_(false);
	}

	@Override
	public Packet<?> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		// Chases at factor 1.2, and reach is 4 plus the square of the target's m_20205_, so 4.36
		// for a value of 0.6.
		this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.2, false) {
			@Override
			protected double m_6639_(LivingEntity entity) {
				return 4.0 + entity.m_20205_() * entity.m_20205_();
			}
		});
		this.f_21345_.m_25352_(2, new RandomStrollGoal(this, 1));
		// Players rank above villagers at 3 and 4, and the goal at 5 lets it turn on anything that
		// hurts it.
		this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal(this, Player.class, false, true));
		this.f_21346_.m_25352_(4, new NearestAttackableTargetGoal(this, Villager.class, false, true));
		this.f_21346_.m_25352_(5, new HurtByTargetGoal(this, new Class[0]));
		this.f_21345_.m_25352_(6, new RandomLookAroundGoal(this));
		this.f_21345_.m_25352_(7, new FloatGoal(this));
	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	@Override
	public SoundEvent m_7975_(DamageSource ds) {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
	}

	@Override
	public SoundEvent m_5592_() {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
	}

	@Override
	public void m_6075_() {
		// The base behaviour runs first, and then the spray check runs in the same call.
		super.m_6075_();
		// Sprays a target within 3 blocks with acid, at most once every 40 ticks.
		LivingEntity target = this.m_5448_();
		// A missing key reads as 0, so a burster that has never sprayed can do so on its first
		// call with a target in reach.
		double cooldown = this.getPersistentData().m_128459_("acidSprayCooldown");
		// While it counts down, the spray branch is skipped entirely, even with a target in reach.
		if (cooldown > 0) {
			this.getPersistentData().m_128347_("acidSprayCooldown", cooldown - 1);
		} else if (target != null && this.m_20280_(target) < 9 && this.f_19853_ instanceof ServerLevel _level) {
			// Worked count: the call that sprays sets 40, the next 40 calls bring it to 0, so the
			// earliest following spray comes 41 calls after this one.
			this.getPersistentData().m_128347_("acidSprayCooldown", 40);
			// 12 particles spread 0.3, 0.5 and 0.3 around a point one block above the target's
			// m_20186_, at speed 0.1.
			_level.m_8767_(AccbackroomsModParticleTypes.ACID.get(), target.m_20185_(), target.m_20186_() + 1, target.m_20189_(), 12, 0.3, 0.5, 0.3, 0.1);
			this.m_5496_(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("accbackrooms:s_burster_entity_acidspray")), 1, 1);
			// Deals 4 from a source naming this burster, on top of any melee hits, so a target in
			// reach can take both.
			target.m_6469_(DamageSource.m_19370_(this), 4);
		}
	}

	public static void init() {
	}

	/**
	 * Same base as the faceling, with 0.4, 30 and 3 where the faceling has 0.25, 20 and 2.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.4);
		builder = builder.m_22268_(Attributes.f_22276_, 30);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 3);
		builder = builder.m_22268_(Attributes.f_22277_, 16);
		return builder;
	}
}
