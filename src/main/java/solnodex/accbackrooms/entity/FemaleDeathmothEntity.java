/*
 * Defines a flying hostile mob that wanders in three dimensions, targets players and villagers,
 * and dives at its target. The constructor swaps in a FlyingMoveControl and puts an acid item in
 * both hands. m_6037_ supplies a matching FlyingPathNavigation, and the goals registered in
 * m_8099_ steer through that move control. Each tick runs the base update and then
 * FemaleDeathmothProcProcedure with the mob's level, position and the mob itself. The overrides of
 * m_20242_ and m_8107_ keep m_20242_ pinned to true, and m_142535_ and m_7840_ never run their
 * superclass bodies.
 */
package solnodex.accbackrooms.entity;

import solnodex.accbackrooms.init.AccbackroomsModEntities;
import solnodex.accbackrooms.init.AccbackroomsModItems;
import solnodex.accbackrooms.procedures.FemaleDeathmothProcProcedure;

import java.util.EnumSet;

import net.minecraft.core.BlockPos;
import net.minecraft.network.protocol.Packet;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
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
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

public class FemaleDeathmothEntity extends Monster {

	/**
	 * Ignores the packet and builds the entity from the registered FEMALE_DEATHMOTH type, so both
	 * constructors end in the same setup.
	 */
	public FemaleDeathmothEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(AccbackroomsModEntities.FEMALE_DEATHMOTH.get(), world);
	}

	public FemaleDeathmothEntity(EntityType<FemaleDeathmothEntity> type, Level world) {
		super(type, world);
		f_21364_ = 3;
		m_21557_(false);
		// Each hand gets its own new ItemStack, so the two slots never share one stack object.
		m_8061_(EquipmentSlot.MAINHAND, new ItemStack(AccbackroomsModItems.FEMALE_DEATHMOTH_ACID.get()));
		m_8061_(EquipmentSlot.OFFHAND, new ItemStack(AccbackroomsModItems.FEMALE_DEATHMOTH_ACID.get()));
		// Replaces the move control created by the superclass; the fly-at-target goal below calls
		// f_21342_ directly, so it relies on this being the flying control.
		this.f_21342_ = new FlyingMoveControl(this, 10, true);
	}

	@Override
	public Packet<?> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected PathNavigation m_6037_(Level world) {
		// Pairs with the FlyingMoveControl above, so path following and direct steering both use
		// flying movement.
		return new FlyingPathNavigation(this, world);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		// Goals on f_21345_ pick movement and attacks, those on f_21346_ pick targets; a lower
		// number means a higher priority.
		this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.2, false) {
			@Override
			protected double m_6639_(LivingEntity entity) {
				// Reach is 4.0 plus the square of the target's m_20205_ value; a value of 0.6
				// gives 4.0 + 0.36 = 4.36.
				return 4.0 + entity.m_20205_() * entity.m_20205_();
			}
		});
		// Flies straight at the target when no other movement is pending
		this.f_21345_.m_25352_(2, new Goal() {
			{
				this.m_7021_(EnumSet.of(Goal.Flag.MOVE));
			}

			@Override
			public boolean m_8036_() {
				if (FemaleDeathmothEntity.this.m_5448_() != null && !FemaleDeathmothEntity.this.m_21566_().m_24995_()) {
					return true;
				} else {
					return false;
				}
			}

			@Override
			public boolean m_8045_() {
				// Continues only while m_24995_ is true, which is the reverse of the start check,
				// and only while the target is non-null and m_6084_ holds; losing the target ends
				// the goal before m_8037_ could read a null target.
				return FemaleDeathmothEntity.this.m_21566_().m_24995_() && FemaleDeathmothEntity.this.m_5448_() != null && FemaleDeathmothEntity.this.m_5448_().m_6084_();
			}

			@Override
			public void m_8056_() {
				// No null check is needed here because m_8036_ returns true only when m_5448_ is
				// non-null.
				LivingEntity livingentity = FemaleDeathmothEntity.this.m_5448_();
				Vec3 vec3d = livingentity.m_20299_(1);
				// Aims at the target's m_20299_(1) point at speed factor 1.2, the same factor used
				// by the melee and stroll goals.
				FemaleDeathmothEntity.this.f_21342_.m_6849_(vec3d.f_82479_, vec3d.f_82480_, vec3d.f_82481_, 1.2);
			}

			@Override
			public void m_8037_() {
				LivingEntity livingentity = FemaleDeathmothEntity.this.m_5448_();
				// While the bounding boxes overlap, m_7327_ fires on every tick. Otherwise the mob
				// re-aims only while the m_20280_ value is under 10, so a farther target keeps the
				// aim that was set at start.
				if (FemaleDeathmothEntity.this.m_20191_().m_82381_(livingentity.m_20191_())) {
					FemaleDeathmothEntity.this.m_7327_(livingentity);
				} else {
					double distance = FemaleDeathmothEntity.this.m_20280_(livingentity);
					if (distance < 10) {
						Vec3 vec3d = livingentity.m_20299_(1);
						FemaleDeathmothEntity.this.f_21342_.m_6849_(vec3d.f_82479_, vec3d.f_82480_, vec3d.f_82481_, 1.2);
					}
				}
			}
		});
		this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal(this, Player.class, true, false));
		this.f_21346_.m_25352_(4, new NearestAttackableTargetGoal(this, Villager.class, true, false));
		// Wanders at speed 1.2 with interval 20, but picks its own point instead of using the
		// default search.
		this.f_21345_.m_25352_(5, new RandomStrollGoal(this, 1.2, 20) {
			@Override
			protected Vec3 m_7037_() {
				RandomSource random = FemaleDeathmothEntity.this.m_217043_();
				// Each axis moves by (r*2-1)*16 from the current position, so r = 0.75 gives +8
				// and r = 0 gives -16; y varies too, so the chosen point can lie above or below
				// the mob.
				double dir_x = FemaleDeathmothEntity.this.m_20185_() + ((random.m_188501_() * 2 - 1) * 16);
				double dir_y = FemaleDeathmothEntity.this.m_20186_() + ((random.m_188501_() * 2 - 1) * 16);
				double dir_z = FemaleDeathmothEntity.this.m_20189_() + ((random.m_188501_() * 2 - 1) * 16);
				return new Vec3(dir_x, dir_y, dir_z);
			}
		});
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
		// Returns false for every input and never calls the superclass, so that body never runs
		// for this mob.
		return false;
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		// Runs after the base tick, so the procedure sees the position as updated this tick.
		FemaleDeathmothProcProcedure.execute(this.f_19853_, this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
	}

	/**
	 * Left empty, so the superclass version of m_7840_ never runs.
	 */
	@Override
	protected void m_7840_(double y, boolean onGroundIn, BlockState state, BlockPos pos) {
	}

	@Override
	public void m_20242_(boolean ignored) {
		// The argument is dropped and true is always passed up, so no caller can switch m_20242_
		// off.
		super.m_20242_(true);
	}

	@Override
	public void m_8107_() {
		super.m_8107_();
		// Re-applies m_20242_(true) after every base m_8107_ call, so the state is true again
		// whatever the base call did.
		this.m_20242_(true);
	}

	public static void init() {
	}

	/**
	 * Chains six m_22268_ values onto Mob.m_21552_; f_22280_ is set only for this mob among the
	 * four here.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.7);
		builder = builder.m_22268_(Attributes.f_22276_, 30);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 3);
		builder = builder.m_22268_(Attributes.f_22277_, 16);
		builder = builder.m_22268_(Attributes.f_22280_, 0.7);
		return builder;
	}
}
