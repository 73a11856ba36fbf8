// Stands in for the host's CompoundTag: a plain map of values.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class CompoundTag implements Tag {
	private final Map<String, Object> values = new HashMap<>();

	public boolean m_128471_(String key) {
		// Only stored booleans read true here, where the host reads any number tag through its
		// byte value.
		return values.get(key) instanceof Boolean b && b;
	}

	public double m_128459_(String key) {
		return values.get(key) instanceof Number n ? n.doubleValue() : 0;
	}

	public void m_128347_(String key, double v) {
		values.put(key, v);
	}

	public void m_128379_(String key, boolean v) {
		values.put(key, v);
	}

	public void m_128359_(String key, String v) {
		values.put(key, v);
	}

	public String m_128461_(String key) {
		return values.get(key) instanceof String v ? v : "";
	}

	public void m_128365_(String key, Tag v) {
		values.put(key, v);
	}

	public CompoundTag m_128469_(String key) {
		return values.get(key) instanceof CompoundTag v ? v : new CompoundTag();
	}

	public boolean m_128441_(String key) {
		return values.containsKey(key);
	}
}
