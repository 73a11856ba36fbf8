/*
 * Arrow-type projectile with no pickup stack that calls m_146870_ once f_36703_ is set after a
 * parent step. Its static shoot helper aims it from a shooter at a target, passes 2 to m_36781_
 * and adds it to the shooter's level. The constructors forward to AbstractArrow.
 */
package solnodex.accbackrooms.entity;

import solnodex.accbackrooms.init.AccbackroomsModEntities;

import net.minecraft.network.protocol.Packet;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

/**
 * The female deathmoth's acid spit: it hurts what it hits and is gone once it lands.
 */
public class FemaleDeathmothAcidEntity extends AbstractArrow {
	/**
	 * Builds the copy from Forge's spawn message. The packet is not read; the type comes from
	 * FEMALE_DEATHMOTH_ACID.
	 */
	public FemaleDeathmothAcidEntity(PlayMessages.SpawnEntity packet, Level world) {
		super(AccbackroomsModEntities.FEMALE_DEATHMOTH_ACID.get(), world);
	}

	public FemaleDeathmothAcidEntity(EntityType<? extends FemaleDeathmothAcidEntity> type, Level world) {
		super(type, world);
	}

	public FemaleDeathmothAcidEntity(EntityType<? extends FemaleDeathmothAcidEntity> type, LivingEntity entity, Level world) {
		super(type, entity, world);
	}

	/**
	 * Sends Forge's spawn packet so the other side builds its copy through the
	 * PlayMessages.SpawnEntity constructor.
	 */
	@Override
	public Packet<?> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected ItemStack m_7941_() {
		return ItemStack.f_41583_;
	}

	@Override
	public void m_8119_() {
		// The parent step runs first, so f_36703_ already reflects this step when it is checked.
		super.m_8119_();
		if (this.f_36703_)
			this.m_146870_();
	}

	/**
	 * Spits at the target's eyes from the shooter's eyes.
	 */
	public static FemaleDeathmothAcidEntity shoot(LivingEntity entity, LivingEntity target) {
		FemaleDeathmothAcidEntity spit = new FemaleDeathmothAcidEntity(AccbackroomsModEntities.FEMALE_DEATHMOTH_ACID.get(), entity, entity.f_19853_);
		// For x and z, the shooter's coordinates are subtracted from the target's: a shooter at x
		// 0 and a target at x 4 give 4. For y, the spit's own m_20186_ is subtracted from the
		// target's m_20299_(1) height, so the spit's start height matters. The last two arguments
		// are 1.2f and 0.
		spit.m_6686_(target.m_20185_() - entity.m_20185_(), target.m_20299_(1).f_82480_ - spit.m_20186_(), target.m_20189_() - entity.m_20189_(), 1.2f, 0);
		spit.m_36781_(2);
		entity.f_19853_.m_7967_(spit);
		return spit;
	}
}
