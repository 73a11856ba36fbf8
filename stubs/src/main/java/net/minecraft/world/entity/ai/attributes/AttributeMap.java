// Stands in for the host's AttributeMap.
package net.minecraft.world.entity.ai.attributes;

public class AttributeMap {
	private final AttributeSupplier supplier;

	public AttributeMap(AttributeSupplier supplier) {
		this.supplier = supplier;
	}

	public double m_22181_(Attribute a) {
		return supplier.m_22245_(a);
	}

	public boolean has(Attribute a) {
		return supplier.has(a);
	}
}
