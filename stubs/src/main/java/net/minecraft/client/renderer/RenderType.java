// Stands in for the host's RenderType: a name and the texture it draws with, if any.
package net.minecraft.client.renderer;

import net.minecraft.resources.ResourceLocation;

public class RenderType {
	private static final RenderType TRANSLUCENT = new RenderType("translucent", null);
	private final String name;
	private final ResourceLocation texture;

	private RenderType(String name, ResourceLocation texture) {
		this.name = name;
		this.texture = texture;
	}

	// The texture (plain); null for the block layers.
	public ResourceLocation texture() {
		return texture;
	}

	public static RenderType m_110466_() {
		return TRANSLUCENT;
	}

	/**
	 * Each call makes a new instance here, while the host caches one per texture.
	 */
	public static RenderType m_110488_(ResourceLocation tex) {
		return new RenderType("eyes", tex);
	}

	public static RenderType m_110452_(ResourceLocation tex) {
		return new RenderType("entity_cutout", tex);
	}

	public static RenderType m_110458_(ResourceLocation tex) {
		return new RenderType("entity_cutout_no_cull", tex);
	}

	public static RenderType m_110473_(ResourceLocation tex) {
		return new RenderType("entity_translucent", tex);
	}

	@Override
	public String toString() {
		return name + (texture == null ? "" : "[" + texture + "]");
	}
}
