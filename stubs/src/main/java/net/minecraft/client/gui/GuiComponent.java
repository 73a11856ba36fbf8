// Stands in for the host's GuiComponent: blit records the current shader texture into the frame.
package net.minecraft.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;

public abstract class GuiComponent {
	public static void m_93133_(PoseStack ps, int x, int y, float u, float v, int w, int h, int texW, int texH) {
		// Ignores u, v and the texture size; only the on-screen rectangle is recorded.
		Minecraft.m_91087_().draw(String.valueOf(RenderSystem.shaderTexture()), ps.x() + x, ps.y() + y, w, h);
	}
}
