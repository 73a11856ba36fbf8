// Stands in for the host's Font: drawing text records it into the frame (6 pixels a character, 9 high).
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;

public class Font {
	public int m_92883_(PoseStack ps, String text, float x, float y, int color) {
		// Six pixels for every character; the host measures each glyph.
		int w = text.length() * 6;
		Minecraft.m_91087_().draw(text, ps.x() + (int) x, ps.y() + (int) y, w, 9);
		return (int) x + w;
	}
}
