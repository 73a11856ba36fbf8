// Stands in for the host's LayerDefinition.
package net.minecraft.client.model.geom.builders;

import net.minecraft.client.model.geom.ModelPart;

public class LayerDefinition {
	private final MeshDefinition mesh;

	private LayerDefinition(MeshDefinition mesh) {
		this.mesh = mesh;
	}

	/**
	 * The texture width and height are dropped here; the host keeps them for baking.
	 */
	public static LayerDefinition m_171565_(MeshDefinition mesh, int texW, int texH) {
		return new LayerDefinition(mesh);
	}

	// Bakes the root part (plain).
	public ModelPart bakeRoot() {
		return mesh.m_171576_().bake();
	}
}
