// Stands in for the host's Screen: keeps its widgets; buttons can be pressed by label.
package net.minecraft.client.gui.screens;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiComponent;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.Widget;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.narration.NarratableEntry;
import net.minecraft.network.chat.Component;

public abstract class Screen extends GuiComponent {
	protected final Component f_96539_;
	protected Minecraft f_96541_;
	protected Font f_96547_;
	public int f_96543_, f_96544_;
	private final List<Widget> widgets = new ArrayList<>();

	protected Screen(Component title) {
		this.f_96539_ = title;
	}

	// init(minecraft, width, height): clears the widgets and calls m_7856_.
	public void m_6575_(Minecraft minecraft, int width, int height) {
		f_96541_ = minecraft;
		f_96547_ = minecraft.font;
		f_96543_ = width;
		f_96544_ = height;
		widgets.clear();
		m_7856_();
	}

	protected void m_7856_() {
	}

	protected <T extends GuiEventListener & Widget & NarratableEntry> T m_142416_(T widget) {
		widgets.add(widget);
		return widget;
	}

	public void m_6305_(PoseStack ps, int mouseX, int mouseY, float partial) {
		for (Widget w : new ArrayList<>(widgets))
			w.m_6305_(ps, mouseX, mouseY, partial);
	}

	/**
	 * Draws nothing; the host fills the background here.
	 */
	public void m_7333_(PoseStack ps) {
	}

	// keyPressed: Escape closes the screen.
	public boolean m_7933_(int key, int scan, int mods) {
		// Closes on Escape directly, without the host's shouldCloseOnEsc and onClose steps.
		if (key == 256) {
			f_96541_.m_91152_(null);
			return true;
		}
		return false;
	}

	// Called when the screen is replaced or closed.
	public void m_7379_() {
	}

	// Presses the button whose label is this text (plain); false when there is none.
	public boolean press(String label) {
		for (Widget w : new ArrayList<>(widgets)) {
			if (w instanceof Button b && b.m_6035_().getString().equals(label)) {
				b.m_5691_();
				f_96541_.syncScreen();
				return true;
			}
		}
		return false;
	}
}
