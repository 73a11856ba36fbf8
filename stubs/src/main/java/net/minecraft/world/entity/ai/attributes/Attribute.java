// Stands in for the host's Attribute.
package net.minecraft.world.entity.ai.attributes;

/**
 * Values are never clamped to a range, unlike the host's ranged attributes.
 */
public class Attribute {
	private final String id;
	private final double defaultValue;

	public Attribute(String id, double defaultValue) {
		this.id = id;
		this.defaultValue = defaultValue;
	}

	public double m_22082_() {
		return defaultValue;
	}

	public String id() {
		return id;
	}

	@Override
	public String toString() {
		return id;
	}
}
