// Stands in for the host's Holder.
package net.minecraft.core;

import net.minecraft.resources.ResourceLocation;

public interface Holder<T> {
	boolean m_203373_(ResourceLocation loc);

	T m_203334_();

	/**
	 * Matches its own id, unlike the host's direct holders, which match none.
	 */
	static <T> Holder<T> of(ResourceLocation id, T value) {
		return new Holder<T>() {
			public boolean m_203373_(ResourceLocation loc) {
				return id.equals(loc);
			}

			public T m_203334_() {
				return value;
			}
		};
	}
}
