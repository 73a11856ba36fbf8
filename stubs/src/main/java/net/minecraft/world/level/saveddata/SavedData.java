// Stands in for the host's SavedData.
package net.minecraft.world.level.saveddata;

public abstract class SavedData {
	private boolean dirty;

	public void m_77762_() {
		dirty = true;
	}
}
