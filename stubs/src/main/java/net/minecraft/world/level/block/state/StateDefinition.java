// Stands in for the host's StateDefinition: an owner's properties and its (interned) states.
package net.minecraft.world.level.block.state;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;

import net.minecraft.world.level.block.state.properties.Property;

public class StateDefinition<O, S> {
	final O owner;
	private final Map<String, Property<?>> properties = new LinkedHashMap<>();
	private final Map<Map<Property<?>, Comparable<?>>, S> states = new HashMap<>();
	private final BiFunction<StateDefinition<O, S>, Map<Property<?>, Comparable<?>>, S> factory;

	StateDefinition(O owner, List<Property<?>> properties, BiFunction<StateDefinition<O, S>, Map<Property<?>, Comparable<?>>, S> factory) {
		this.owner = owner;
		this.factory = factory;
		for (Property<?> p : properties)
			if (this.properties.put(p.m_61708_(), p) != null)
				throw new IllegalArgumentException("Duplicate property " + p + " on " + owner);
	}

	public S m_61090_() {
		Map<Property<?>, Comparable<?>> values = new LinkedHashMap<>();
		for (Property<?> p : properties.values())
			values.put(p, p.m_6908_().iterator().next());
		return state(values);
	}

	public Property<?> m_61081_(String name) {
		return properties.get(name);
	}

	// The one state for these values (plain; states are interned, so == compares them).
	S state(Map<Property<?>, Comparable<?>> values) {
		// States are made on first request here, while the real class builds every combination
		// when it is created.
		S s = states.get(values);
		if (s == null) {
			Map<Property<?>, Comparable<?>> key = Collections.unmodifiableMap(new LinkedHashMap<>(values));
			states.put(key, s = factory.apply(this, key));
		}
		return s;
	}

	public static class Builder<O, S> {
		private final O owner;
		private final List<Property<?>> properties = new ArrayList<>();

		public Builder(O owner) {
			this.owner = owner;
		}

		/**
		 * Adding checks nothing here: name format and value count go unchecked, and duplicate
		 * names fail only on create.
		 */
		public StateDefinition.Builder<O, S> m_61104_(Property<?>... props) {
			properties.addAll(List.of(props));
			return this;
		}

		public StateDefinition<O, S> create(BiFunction<StateDefinition<O, S>, Map<Property<?>, Comparable<?>>, S> factory) {
			return new StateDefinition<>(owner, properties, factory);
		}
	}
}
