// Stands in for Forge's ForgeRegistry: a name-to-value map kept in registration order.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<V> implements IForgeRegistry<V> {
	final ResourceKey<? extends Registry<V>> key;
	private final Map<ResourceLocation, V> values = new LinkedHashMap<>();
	private final Map<V, ResourceLocation> keys = new IdentityHashMap<>();

	ForgeRegistry(String name) {
		this.key = ResourceKey.m_135788_(new ResourceLocation(name));
		ForgeRegistries.ALL.add(this);
	}

	public V getValue(ResourceLocation key) {
		return values.get(key);
	}

	public ResourceLocation getKey(V value) {
		return keys.get(value);
	}

	public boolean containsKey(ResourceLocation key) {
		return values.containsKey(key);
	}

	public Collection<V> getValues() {
		return values.values();
	}

	public void register(String key, V value) {
		register(new ResourceLocation(key), value);
	}

	public void register(ResourceLocation key, V value) {
		// A repeated name silently replaces its value here, and registration works at any time,
		// while Forge throws on a name registered twice.
		values.put(key, value);
		keys.put(value, key);
	}

	public ResourceKey<? extends Registry<V>> getRegistryKey() {
		return key;
	}
}
