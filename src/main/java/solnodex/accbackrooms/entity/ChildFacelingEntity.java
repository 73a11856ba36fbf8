/*
 * Defines a zombie-based mob that spawns with a block item in its HEAD slot. It fights players and
 * villagers with melee and target goals, and also has lower-priority goals to keep away from them.
 * One custom sound id serves every sound hook. Three overrides call the superclass first, then
 * hand the position or an entity to a procedure: spawn setup (FacelingBabyProcProcedure), the hook
 * that receives another entity and a damage source (BabyFacelingKillVillagerProcProcedure), and
 * m_6075_ (EntityDecreaseSanityProcedure). createAttributes supplies the base stats used when the
 * type is registered.
 */
package solnodex.accbackrooms.entity;

import solnodex.accbackrooms.init.AccbackroomsModEntities;
import solnodex.accbackrooms.procedures.BabyFacelingKillVillagerProcProcedure;
import solnodex.accbackrooms.procedures.EntityDecreaseSanityProcedure;
import solnodex.accbackrooms.procedures.FacelingBabyProcProcedure;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

public class ChildFacelingEntity extends Zombie {
	/**
	 * The spawn packet's contents are ignored. The entity is rebuilt from the registered
	 * CHILD_FACELING type, and this is the constructor Forge's packet from m_5654_ leads to on the
	 * client.
	 */
	public ChildFacelingEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(AccbackroomsModEntities.CHILD_FACELING.get(), world);
	}

	public ChildFacelingEntity(EntityType<ChildFacelingEntity> type, Level world) {
		super(type, world);
		f_21364_ = 6;
		m_21557_(false);
		// Equipping happens in the constructor, so every instance carries the block item from the
		// start, including copies built from spawn packets.
		m_8061_(EquipmentSlot.HEAD, new ItemStack(Blocks.f_50251_));
	}

	@Override
	public Packet<?> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_8099_() {
		// Calling super keeps whatever goals Zombie registers, and these are added alongside them.
		// Lower priority numbers win when goals compete.
		super.m_8099_();
		this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.2D, false) {
			@Override
			protected double m_6639_(LivingEntity entity) {
				// Attack reach is 4.0 plus the target's m_20205_() value squared. For example, a
				// value of 0.6 gives 4.0 + 0.36 = 4.36.
				return 4.0 + entity.m_20205_() * entity.m_20205_();
			}
		});
		this.f_21345_.m_25352_(2, new RandomStrollGoal(this, 1.0D));
		this.f_21346_.m_25352_(3, new HurtByTargetGoal(this));
		// The true/false arguments mean the target must be visible but need not be reachable by
		// path. Both player and villager targeting use the same settings.
		this.f_21346_.m_25352_(4, new NearestAttackableTargetGoal(this, Player.class, true, false));
		this.f_21346_.m_25352_(5, new NearestAttackableTargetGoal(this, Villager.class, true, false));
		// Avoidance starts within 3 blocks, at speed modifiers 1 and 1.2. It has a higher priority
		// number than the melee goal, so melee is preferred when both want movement.
		this.f_21345_.m_25352_(6, new AvoidEntityGoal(this, Player.class, 3, 1, 1.2));
		this.f_21345_.m_25352_(7, new AvoidEntityGoal(this, Villager.class, 3, 1, 1.2));
		this.f_21345_.m_25352_(8, new RandomLookAroundGoal(this));
		this.f_21345_.m_25352_(9, new FloatGoal(this));
	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	@Override
	public SoundEvent m_7515_() {
		return ForgeRegistries.SOUND_EVENTS
				.getValue(new ResourceLocation("accbackrooms:s_smiler_entity_hurt"));
	}

	@Override
	public void m_7355_(BlockPos pos, BlockState blockIn) {
		this.m_5496_(ForgeRegistries.SOUND_EVENTS
				.getValue(new ResourceLocation("accbackrooms:s_smiler_entity_hurt")), 0.15f, 1);
	}

	@Override
	public SoundEvent m_7975_(DamageSource ds) {
		return ForgeRegistries.SOUND_EVENTS
				.getValue(new ResourceLocation("accbackrooms:s_smiler_entity_hurt"));
	}

	@Override
	public SoundEvent m_5592_() {
		return ForgeRegistries.SOUND_EVENTS
				.getValue(new ResourceLocation("accbackrooms:s_smiler_entity_hurt"));
	}

	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason,
			@Nullable SpawnGroupData livingdata, @Nullable CompoundTag tag) {
		// The superclass finishes spawn setup before the procedure sees this entity and its
		// coordinates. The superclass's return value is passed on unchanged, whatever the
		// procedure does.
		SpawnGroupData retval = super.m_6518_(world, difficulty, reason, livingdata, tag);
		FacelingBabyProcProcedure.execute(world, this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
		return retval;
	}

	@Override
	public void m_5993_(Entity entity, int i, DamageSource damagesource) {
		// After the superclass handling, the procedure receives the entity from this hook along
		// with this mob's world and position.
		super.m_5993_(entity, i, damagesource);
		BabyFacelingKillVillagerProcProcedure.execute(this.f_19853_, this.m_20185_(), this.m_20186_(), this.m_20189_(),
				entity);
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		// Runs after the superclass tick work each time this hook is called, passing only the
		// world and this mob's coordinates.
		EntityDecreaseSanityProcedure.execute(this.f_19853_, this.m_20185_(), this.m_20186_(), this.m_20189_());
	}

	/**
	 * Empty; calling it has no effect.
	 */
	public static void init() {
	}

	/**
	 * Starts from Mob's base builder and sets five attribute values. The final call registers
	 * Attributes.f_22287_ without supplying a value.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.2);
		builder = builder.m_22268_(Attributes.f_22276_, 60);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 3);
		builder = builder.m_22268_(Attributes.f_22277_, 8);
		builder = builder.m_22266_(Attributes.f_22287_);
		return builder;
	}
}
