// Stands in for the host's AttributeMap.
package net.minecraft.world.entity.ai.attributes;

public class AttributeMap {
	private final AttributeSupplier supplier;

	public AttributeMap(AttributeSupplier supplier) {
		this.supplier = supplier;
	}

	public boolean has(Attribute a) {
		return supplier.has(a);
	}
}
