/*
 * Defines a harmless-seeming wanderer that gives way to a SkinStealerEntity on the server. reveal
 * does the swap: it spawns a stealer at the same position and facing, runs its spawn setup as a
 * conversion, adds it to the level and discards this entity. Both the damage override and m_6075_
 * call reveal, the first on any hit and the second when a player passing the m_5833_ test is
 * within 3 blocks. reveal returns null on the client or once this entity is removed, and callers
 * then fall back to the base behaviour.
 */
package solnodex.accbackrooms.entity;

import solnodex.accbackrooms.init.AccbackroomsModEntities;

import net.minecraft.network.protocol.Packet;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

/**
 * A skin stealer passing for something harmless. A hit, or a player coming close, uncovers it: a
 * skin stealer takes its place.
 */
public class DisguissedSkinStealerEntity extends Monster {

	/**
	 * Used for a spawn packet; it builds the entity with the registered DISGUISED_SKIN_STEALER
	 * type.
	 */
	public DisguissedSkinStealerEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(AccbackroomsModEntities.DISGUISED_SKIN_STEALER.get(), world);
	}

	public DisguissedSkinStealerEntity(EntityType<DisguissedSkinStealerEntity> type, Level world) {
		super(type, world);
		f_21364_ = 8;
		m_21557_(false);
	}

	@Override
	public Packet<?> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		// It adds only strolling, looking and floating goals and no target goals of its own.
		this.f_21345_.m_25352_(1, new RandomStrollGoal(this, 1));
		this.f_21345_.m_25352_(2, new RandomLookAroundGoal(this));
		this.f_21345_.m_25352_(3, new FloatGoal(this));
	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		// The blow lands on the skin stealer that takes its place.
		Entity revealed = reveal();
		// On the server the hit goes to the new stealer after the disguise is already gone; on the
		// client, or when reveal returns null, normal damage applies to this entity.
		return revealed != null ? revealed.m_6469_(source, amount) : super.m_6469_(source, amount);
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		// The box grows by 3 on every side, so a player within 3 blocks of its edges counts; this
		// check runs on each call, and reveal itself does nothing on the client.
		if (!this.f_19853_.m_6443_(Player.class, this.m_20191_().m_82400_(3), p -> !p.m_5833_()).isEmpty())
			reveal();
	}

	private Entity reveal() {
		// The m_213877_ check makes a second call after the swap return null.
		if (!(this.f_19853_ instanceof ServerLevel _level) || this.m_213877_())
			return null;
		SkinStealerEntity stealer = new SkinStealerEntity(AccbackroomsModEntities.SKIN_STEALER.get(), _level);
		// Copies the position and both facing angles, so the swap happens in place.
		stealer.m_7678_(this.m_20185_(), this.m_20186_(), this.m_20189_(), this.m_146908_(), this.m_146909_());
		// MobSpawnType.CONVERSION marks the stealer as converted, and the difficulty is read at
		// this entity's block position.
		stealer.m_6518_(_level, _level.m_6436_(this.m_20183_()), MobSpawnType.CONVERSION, null, null);
		_level.m_7967_(stealer);
		// The stealer is added before this entity is discarded, and returning it lets m_6469_ pass
		// the blow on.
		this.m_146870_();
		return stealer;
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 60);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 0);
		builder = builder.m_22268_(Attributes.f_22277_, 16);
		return builder;
	}
}
