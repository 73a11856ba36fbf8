// Stands in for the host's DimensionDataStorage: saved data by name; save writes the dirty ones to their saved tags,
// which a later load (after reload, as on a server restart) reads back through the load function.
package net.minecraft.world.level.storage;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.saveddata.SavedData;

public class DimensionDataStorage {
	private final Map<String, SavedData> data = new HashMap<>();
	private final Map<String, CompoundTag> saved = new HashMap<>();

	@SuppressWarnings("unchecked")
	public <T extends SavedData> T m_164861_(Function<CompoundTag, T> load, Supplier<T> create, String name) {
		return (T) data.computeIfAbsent(name, n -> saved.containsKey(n) ? load.apply(saved.get(n)) : create.get());
	}

	/** save: the dirty data to their saved tags. */
	public void m_78151_() {
		data.forEach((name, d) -> {
			if (d.m_77764_()) {
				saved.put(name, d.m_7176_(new CompoundTag()));
				d.m_77760_(false);
			}
		});
	}

	/** Forgets the loaded data, keeping the saved tags, as a server restart does (plain). */
	public void reload() {
		data.clear();
	}
}
