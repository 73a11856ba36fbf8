package solnodex.accbackrooms.entity;

import solnodex.accbackrooms.init.AccbackroomsModEntities;
import solnodex.accbackrooms.procedures.SquirtGunAttackEntityProcProcedure;

import net.minecraft.network.protocol.Packet;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

/**
 * A shot of almond water. It deals no arrow damage: the hit procedure harms only what is
 * vulnerable to almond water. It is gone once it hits anything.
 */
public class SquirtGunEntity extends AbstractArrow {
	/**
	 * The packet is not read; the type always comes from the registry.
	 */
	public SquirtGunEntity(PlayMessages.SpawnEntity packet, Level world) {
		super(AccbackroomsModEntities.SQUIRT_GUN.get(), world);
	}

	public SquirtGunEntity(EntityType<? extends SquirtGunEntity> type, Level world) {
		super(type, world);
	}

	public SquirtGunEntity(EntityType<? extends SquirtGunEntity> type, LivingEntity entity, Level world) {
		super(type, entity, world);
	}

	@Override
	public Packet<?> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected ItemStack m_7941_() {
		return ItemStack.f_41583_;
	}

	@Override
	protected void m_5790_(EntityHitResult result) {
		// super.m_5790_ is never called, so no arrow damage or hit handling runs; the procedure
		// alone acts on the entity hit.
		SquirtGunAttackEntityProcProcedure.execute(result.m_82443_());
		// Removed right after, so one shot affects one entity.
		this.m_146870_();
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		// Checked after super, so a landing on this tick counts and the shot is gone on that tick.
		if (this.f_36703_)
			this.m_146870_();
	}

	/**
	 * Fires a shot the way the shooter looks.
	 */
	public static SquirtGunEntity shoot(Level world, LivingEntity entity, float power) {
		SquirtGunEntity shot = new SquirtGunEntity(AccbackroomsModEntities.SQUIRT_GUN.get(), entity, world);
		// Twice the given power: 1.5 becomes 3.0.
		shot.m_37251_(entity, entity.m_146909_(), entity.m_146908_(), 0, power * 2, 0);
		world.m_7967_(shot);
		return shot;
	}
}
