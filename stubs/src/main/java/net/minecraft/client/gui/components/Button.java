// Stands in for the host's Button: rendering records its label; pressing runs its OnPress.
package net.minecraft.client.gui.components;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.narration.NarratableEntry;
import net.minecraft.network.chat.Component;

public class Button implements GuiEventListener, Widget, NarratableEntry {
	public interface OnPress {
		void m_93750_(Button button);
	}

	private final int x, y, w, h;
	private final Component message;
	private final OnPress onPress;

	public Button(int x, int y, int w, int h, Component message, OnPress onPress) {
		this.x = x;
		this.y = y;
		this.w = w;
		this.h = h;
		this.message = message;
		this.onPress = onPress;
	}

	public Component m_6035_() {
		return message;
	}

	public void m_5691_() {
		onPress.m_93750_(this);
	}

	/**
	 * Records only the label; the host's button also draws its background.
	 */
	public void m_6305_(PoseStack ps, int mouseX, int mouseY, float partial) {
		Minecraft.m_91087_().draw(message.getString(), ps.x() + x, ps.y() + y, w, h);
	}
}
