/*
 * Thrown projectile that is also an ItemSupplier, so a renderer can draw it as the firesalt item.
 * Forge's @OnlyIn with _interface keeps that interface on the client only. On a block hit, the
 * parent handles the hit first. FiresaltHitsBlockProcProcedure then gets the struck block's
 * integer coordinates, and m_146870_ follows. The static shoot helper builds one from the
 * thrower's facing and adds it to the given level.
 */
package solnodex.accbackrooms.entity;

import solnodex.accbackrooms.init.AccbackroomsModEntities;
import solnodex.accbackrooms.init.AccbackroomsModItems;
import solnodex.accbackrooms.procedures.FiresaltHitsBlockProcProcedure;

import net.minecraft.core.BlockPos;
import net.minecraft.network.protocol.Packet;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

/**
 * Thrown firesalt. It is drawn as its item by ThrownItemRenderer; where it lands on a block it
 * bursts and sets fire.
 */
@OnlyIn(value = Dist.CLIENT, _interface = ItemSupplier.class)
public class FiresaltEntity extends AbstractArrow implements ItemSupplier {
	/**
	 * Spawn-message constructor. The packet is unused, and the type comes from FIRESALT.
	 */
	public FiresaltEntity(PlayMessages.SpawnEntity packet, Level world) {
		super(AccbackroomsModEntities.FIRESALT.get(), world);
	}

	public FiresaltEntity(EntityType<? extends FiresaltEntity> type, Level world) {
		super(type, world);
	}

	public FiresaltEntity(EntityType<? extends FiresaltEntity> type, LivingEntity entity, Level world) {
		super(type, entity, world);
	}

	@Override
	public Packet<?> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	/**
	 * Builds a new FIRESALT stack on each call, so no caller shares an instance; m_7941_ below
	 * does the same.
	 */
	@Override
	public ItemStack m_7846_() {
		return new ItemStack(AccbackroomsModItems.FIRESALT.get());
	}

	@Override
	protected ItemStack m_7941_() {
		return new ItemStack(AccbackroomsModItems.FIRESALT.get());
	}

	@Override
	protected void m_8060_(BlockHitResult result) {
		// The parent's handling comes first. The procedure then gets the position of the block
		// struck, taken from the hit result, not the projectile's own position.
		super.m_8060_(result);
		BlockPos pos = result.m_82425_();
		FiresaltHitsBlockProcProcedure.execute(this.f_19853_, pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
		// Runs on every block hit, whatever the procedure did.
		this.m_146870_();
	}

	/**
	 * Throws one the way the thrower looks.
	 */
	public static FiresaltEntity shoot(Level world, LivingEntity entity, float power) {
		FiresaltEntity thrown = new FiresaltEntity(AccbackroomsModEntities.FIRESALT.get(), entity, world);
		// Passes the thrower's m_146909_ and m_146908_, then 0, the caller's power unscaled, and
		// 0. The squirt gun doubles its power; this does not.
		thrown.m_37251_(entity, entity.m_146909_(), entity.m_146908_(), 0, power, 0);
		world.m_7967_(thrown);
		return thrown;
	}
}
