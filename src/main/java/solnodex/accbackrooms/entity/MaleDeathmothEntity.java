/*
 * Flying monster: it swaps in FlyingMoveControl and FlyingPathNavigation, and forces m_20242_ to
 * true whenever it is set and again after each m_8107_ step. It also returns false from m_142535_
 * and leaves m_7840_ empty. A custom dive goal steers straight at the target's m_20299_(1) point
 * when the move control's m_24995_ is false, and calls m_7327_ once their m_20191_ values meet.
 * Targets are the nearest Player or Villager it must see, plus anything that hurts it. When idle,
 * it strolls to random points up to 16 away on every axis, vertical included.
 */
package solnodex.accbackrooms.entity;

import solnodex.accbackrooms.init.AccbackroomsModEntities;

import java.util.EnumSet;

import net.minecraft.core.BlockPos;
import net.minecraft.network.protocol.Packet;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.FlyingMoveControl;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.navigation.FlyingPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The smaller deathmoth: it flies and stays weightless like the female, but has no acid and fights
 * in melee only.
 */
public class MaleDeathmothEntity extends Monster {

	public MaleDeathmothEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(AccbackroomsModEntities.MALE_DEATHMOTH.get(), world);
	}

	public MaleDeathmothEntity(EntityType<MaleDeathmothEntity> type, Level world) {
		super(type, world);
		f_21364_ = 2;
		m_21557_(false);
		// Replaces f_21342_ with a FlyingMoveControl built with 10 and true. The dive goal below
		// drives this control directly.
		this.f_21342_ = new FlyingMoveControl(this, 10, true);
	}

	@Override
	public Packet<?> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected PathNavigation m_6037_(Level world) {
		// Navigation is paired with the flying move control set in the constructor.
		return new FlyingPathNavigation(this, world);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.2, false) {
			@Override
			protected double m_6639_(LivingEntity entity) {
				// Reach is 4.0 plus the square of the target's m_20205_. For a value of 0.6 that
				// is 4.0 + 0.36 = 4.36.
				return 4.0 + entity.m_20205_() * entity.m_20205_();
			}
		});
		// Dive goal. It claims Goal.Flag.MOVE, so it cannot run together with other goals that
		// also claim movement.
		this.f_21345_.m_25352_(2, new Goal() {
			{
				this.m_7021_(EnumSet.of(Goal.Flag.MOVE));
			}

			@Override
			public boolean m_8036_() {
				// Starts only when there is a target and m_24995_ is false. The continue check
				// below wants m_24995_ true, so the goal starts when the control is idle and keeps
				// going while the move it set is active.
				if (MaleDeathmothEntity.this.m_5448_() != null && !MaleDeathmothEntity.this.m_21566_().m_24995_()) {
					return true;
				} else {
					return false;
				}
			}

			@Override
			public boolean m_8045_() {
				// Continues while m_24995_ holds and the target is non-null with m_6084_ true.
				// Losing the target, or m_24995_ turning false, ends the dive.
				return MaleDeathmothEntity.this.m_21566_().m_24995_() && MaleDeathmothEntity.this.m_5448_() != null && MaleDeathmothEntity.this.m_5448_().m_6084_();
			}

			@Override
			public void m_8056_() {
				LivingEntity livingentity = MaleDeathmothEntity.this.m_5448_();
				Vec3 vec3d = livingentity.m_20299_(1);
				// Hands the target's m_20299_(1) coordinates and 1.2 straight to the move
				// control's m_6849_, with no path, so the moth heads in a line toward that point.
				MaleDeathmothEntity.this.f_21342_.m_6849_(vec3d.f_82479_, vec3d.f_82480_, vec3d.f_82481_, 1.2);
			}

			@Override
			public void m_8037_() {
				LivingEntity livingentity = MaleDeathmothEntity.this.m_5448_();
				// When m_82381_ reports that the moth's m_20191_ meets the target's, m_7327_ is
				// called on the target and no new move is set this tick.
				if (MaleDeathmothEntity.this.m_20191_().m_82381_(livingentity.m_20191_())) {
					MaleDeathmothEntity.this.m_7327_(livingentity);
				} else {
					double distance = MaleDeathmothEntity.this.m_20280_(livingentity);
					// The aim is refreshed only while m_20280_ is under 10. Farther out, the point
					// set in m_8056_ or on an earlier tick stays.
					if (distance < 10) {
						Vec3 vec3d = livingentity.m_20299_(1);
						MaleDeathmothEntity.this.f_21342_.m_6849_(vec3d.f_82479_, vec3d.f_82480_, vec3d.f_82481_, 1.2);
					}
				}
			}
		});
		// Passes true, false: the target must be seen but need not be reachable. The ground
		// monsters pass false, true.
		this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal(this, Player.class, true, false));
		this.f_21346_.m_25352_(4, new NearestAttackableTargetGoal(this, Villager.class, true, false));
		// Strolls at speed factor 1.2 with interval 20. The position override below replaces the
		// point the goal would otherwise choose.
		this.f_21345_.m_25352_(5, new RandomStrollGoal(this, 1.2, 20) {
			@Override
			protected Vec3 m_7037_() {
				RandomSource random = MaleDeathmothEntity.this.m_217043_();
				// Each axis adds (r*2-1)*16, where r comes from m_188501_. For r from 0 to 1 this
				// spans -16 to +16; r = 0.75 gives +8. The y axis gets the same spread, so
				// wandering can rise or drop up to 16.
				double dir_x = MaleDeathmothEntity.this.m_20185_() + ((random.m_188501_() * 2 - 1) * 16);
				double dir_y = MaleDeathmothEntity.this.m_20186_() + ((random.m_188501_() * 2 - 1) * 16);
				double dir_z = MaleDeathmothEntity.this.m_20189_() + ((random.m_188501_() * 2 - 1) * 16);
				return new Vec3(dir_x, dir_y, dir_z);
			}
		});
		// The empty Class array exempts no attacker type from retaliation.
		this.f_21346_.m_25352_(6, new HurtByTargetGoal(this, new Class[0]));
		this.f_21345_.m_25352_(7, new RandomLookAroundGoal(this));
		this.f_21345_.m_25352_(8, new FloatGoal(this));
	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	@Override
	public SoundEvent m_7515_() {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("accbackrooms:s_deathmoth_entity_default"));
	}

	@Override
	public SoundEvent m_7975_(DamageSource ds) {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("accbackrooms:s_deathmoth_entity_hurt"));
	}

	@Override
	public SoundEvent m_5592_() {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("accbackrooms:s_deathmoth_entity_death"));
	}

	@Override
	public boolean m_142535_(float l, float d, DamageSource source) {
		// Returns false for every l, d and source.
		return false;
	}

	/**
	 * The empty body means none of the parent's handling runs for y, onGroundIn, state or pos.
	 */
	@Override
	protected void m_7840_(double y, boolean onGroundIn, BlockState state, BlockPos pos) {
	}

	@Override
	public void m_20242_(boolean ignored) {
		// The parent always receives true, whatever the caller passes, so this flag cannot be
		// switched off.
		super.m_20242_(true);
	}

	@Override
	public void m_8107_() {
		super.m_8107_();
		// Set again after each parent step. The call goes through the override above, so it is
		// true either way.
		this.m_20242_(true);
	}

	public static void init() {
	}

	/**
	 * Unlike the ground monsters' builders, this one also sets f_22280_, to the same 0.7 as
	 * f_22279_. The other values are 15, 0, 2 and 16.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.7);
		builder = builder.m_22268_(Attributes.f_22276_, 15);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 2);
		builder = builder.m_22268_(Attributes.f_22277_, 16);
		builder = builder.m_22268_(Attributes.f_22280_, 0.7);
		return builder;
	}
}
