// Stands in for the host's RenderSystem: draws nothing, keeps the shader texture that blit records.
package com.mojang.blaze3d.systems;

import com.mojang.blaze3d.platform.GlStateManager;

import java.util.function.Supplier;

import net.minecraft.client.renderer.ShaderInstance;
import net.minecraft.resources.ResourceLocation;

public class RenderSystem {
	private static ResourceLocation texture;

	/**
	 * The unit is ignored here, unlike the game, which keeps a texture per unit.
	 */
	public static void m_157456_(int unit, ResourceLocation tex) {
		texture = tex;
	}

	// The texture last set by m_157456_ (plain; for blit's record).
	public static ResourceLocation shaderTexture() {
		return texture;
	}

	public static void m_157429_(float r, float g, float b, float a) {
	}

	public static void m_69478_() {
	}

	public static void m_69461_() {
	}

	public static void m_69453_() {
	}

	public static void m_69458_(boolean mask) {
	}

	public static void m_69465_() {
	}

	public static void m_69482_() {
	}

	public static void m_69416_(GlStateManager.SourceFactor a, GlStateManager.DestFactor b, GlStateManager.SourceFactor c, GlStateManager.DestFactor d) {
	}

	public static void m_157427_(Supplier<ShaderInstance> shader) {
	}
}
