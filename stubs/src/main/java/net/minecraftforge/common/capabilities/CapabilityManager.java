// Stands in for Forge's CapabilityManager: one Capability per token type.
package net.minecraftforge.common.capabilities;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class CapabilityManager {
	private static final Map<String, Capability<?>> CAPS = new ConcurrentHashMap<>();

	@SuppressWarnings("unchecked")
	public static <T> Capability<T> get(CapabilityToken<T> token) {
		String name = token.getType();
		return (Capability<T>) CAPS.computeIfAbsent(name, Capability::new);
	}
}
