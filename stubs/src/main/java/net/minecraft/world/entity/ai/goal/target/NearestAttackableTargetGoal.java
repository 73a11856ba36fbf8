// Stands in for the host's NearestAttackableTargetGoal.
package net.minecraft.world.entity.ai.goal.target;

import java.util.Comparator;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;

// Picks the nearest living entity of the class within follow range (not creative or spectator players); no sight checks.
public class NearestAttackableTargetGoal<T extends LivingEntity> extends TargetGoal {
	protected final Class<T> f_26048_;
	protected LivingEntity f_26050_;

	public NearestAttackableTargetGoal(Mob mob, Class<T> cls, boolean mustSee, boolean mustReach) {
		super(mob);
		this.f_26048_ = cls;
	}

	public NearestAttackableTargetGoal(Mob mob, Class<T> cls, boolean mustSee) {
		this(mob, cls, mustSee, false);
	}

	@Override
	public boolean m_8036_() {
		// Searches every tick; the game searches on about one tick in ten.
		if (f_26135_.m_5448_() != null)
			return false;
		double r = m_7623_();
		f_26050_ = f_26135_.f_19853_.m_6443_(f_26048_, f_26135_.m_20191_().m_82400_(r), e -> e != f_26135_ && e.m_6084_()
				&& !(e instanceof Player p && (p.m_7500_() || p.m_5833_())) && f_26135_.m_20280_(e) <= r * r)
				.stream().min(Comparator.comparingDouble(f_26135_::m_20280_)).orElse(null);
		return f_26050_ != null;
	}

	@Override
	public void m_8056_() {
		f_26135_.m_6710_(f_26050_);
	}
}
