// Stands in for the host's Zombie.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class Zombie extends Monster {
	private boolean baby;

	public Zombie(EntityType<? extends Zombie> type, Level level) {
		super(type, level);
	}

	/**
	 * Only stores the flag; the host also applies a baby speed boost.
	 */
	public void m_6863_(boolean baby) {
		this.baby = baby;
	}

	public boolean m_6162_() {
		return baby;
	}
}
