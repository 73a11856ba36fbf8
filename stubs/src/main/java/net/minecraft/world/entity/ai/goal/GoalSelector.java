// Stands in for the host's GoalSelector.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.List;

// Goals by priority (lower first, ties in insertion order). No flag locking.
public class GoalSelector {
	private final List<Entry> entries = new ArrayList<>();

	public void m_25352_(int priority, Goal goal) {
		int i = 0;
		while (i < entries.size() && entries.get(i).priority <= priority)
			i++;
		entries.add(i, new Entry(priority, goal));
	}

	// Stops goals that may not continue, ticks running ones, starts those that can.
	public void tick() {
		for (Entry e : new ArrayList<>(entries)) {
			if (e.running) {
				if (e.goal.m_8045_())
					e.goal.m_8037_();
				else {
					e.running = false;
					e.goal.m_8041_();
				}
			} else if (e.goal.m_8036_()) {
				e.running = true;
				e.goal.m_8056_();
			}
		}
	}

	private static class Entry {
		final int priority;
		final Goal goal;
		boolean running;

		Entry(int priority, Goal goal) {
			this.priority = priority;
			this.goal = goal;
		}
	}
}
