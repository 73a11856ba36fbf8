// Stands in for the host's Projectile.
package net.minecraft.world.entity.projectile;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

// Flies by its delta movement (no gravity or drag); hits the first living entity or non-air block on its way.
public abstract class Projectile extends Entity {
	private Entity owner;
	private int life;

	protected Projectile(EntityType<? extends Projectile> type, Level level) {
		super(type, level);
	}

	public void m_5602_(@Nullable Entity owner) {
		this.owner = owner;
	}

	@Nullable
	public Entity m_37282_() {
		return owner;
	}

	public void m_6686_(double x, double y, double z, float velocity, float inaccuracy) {
		Vec3 d = new Vec3(x, y, z);
		double len = Math.sqrt(d.m_82557_(Vec3.f_82478_));
		// The inaccuracy is ignored, so the shot goes exactly along (x, y, z); the game's
		// Projectile adds a random spread scaled by it.
		d = len == 0 ? d : d.m_82490_(velocity / len);
		m_20256_(d);
		m_146922_((float) Math.toDegrees(Math.atan2(d.f_82479_, d.f_82481_)));
		m_146926_((float) Math.toDegrees(Math.atan2(d.f_82480_, Math.hypot(d.f_82479_, d.f_82481_))));
	}

	// shootFromRotation: rotations in degrees, as an entity looks.
	public void m_37251_(Entity shooter, float xRot, float yRot, float zOff, float velocity, float inaccuracy) {
		double yr = Math.toRadians(yRot), xr = Math.toRadians(xRot);
		// The shooter's own motion is not added here, unlike the game's shootFromRotation.
		m_6686_(-Math.sin(yr) * Math.cos(xr), -Math.sin(Math.toRadians(xRot + zOff)), Math.cos(yr) * Math.cos(xr), velocity, inaccuracy);
	}

	protected boolean m_5603_(Entity e) {
		return e != this && e != owner && e instanceof LivingEntity && e.m_6084_();
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		if (m_213877_())
			return;
		Vec3 from = m_20182_(), d = m_20184_();
		int steps = (int) Math.ceil(Math.sqrt(d.m_82557_(Vec3.f_82478_)) * 4);
		for (int i = 1; i <= steps && !m_213877_(); i++) {
			Vec3 at = from.m_82549_(d.m_82490_((double) i / steps));
			m_6034_(at.f_82479_, at.f_82480_, at.f_82481_);
			AABB box = m_20191_();
			for (Entity e : f_19853_.m_6443_(Entity.class, box.m_82400_(0.3), this::m_5603_)) {
				if (e.m_20191_().m_82381_(box)) {
					EntityHitResult hit = new EntityHitResult(e);
					m_5790_(hit);
					m_6532_(hit);
					return;
				}
			}
			BlockPos pos = new BlockPos(at);
			if (!f_19853_.m_8055_(pos).m_60795_()) {
				BlockHitResult hit = new BlockHitResult(at, face(d), pos, false);
				m_8060_(hit);
				m_6532_(hit);
				return;
			}
		}
		if (++life > 1200)
			m_146870_();
	}

	// The face met when moving along d: against its strongest axis.
	private static Direction face(Vec3 d) {
		double ax = Math.abs(d.f_82479_), ay = Math.abs(d.f_82480_), az = Math.abs(d.f_82481_);
		if (ay >= ax && ay >= az)
			return d.f_82480_ > 0 ? Direction.DOWN : Direction.UP;
		if (ax >= az)
			return d.f_82479_ > 0 ? Direction.WEST : Direction.EAST;
		return d.f_82481_ > 0 ? Direction.NORTH : Direction.SOUTH;
	}

	protected void m_5790_(EntityHitResult hit) {
	}

	protected void m_8060_(BlockHitResult hit) {
	}

	protected void m_6532_(HitResult hit) {
	}
}
