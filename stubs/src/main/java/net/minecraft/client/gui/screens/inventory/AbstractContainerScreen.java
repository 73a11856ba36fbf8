// Stands in for the host's AbstractContainerScreen: background, widgets, then labels at the panel's corner.
package net.minecraft.client.gui.screens.inventory;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;

public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> extends Screen implements MenuAccess<T> {
	protected final T menu;
	protected int f_97726_ = 176;
	protected int f_97727_ = 166;
	protected int f_97735_;
	protected int f_97736_;

	public AbstractContainerScreen(T menu, Inventory inventory, Component title) {
		super(title);
		this.menu = menu;
	}

	public T m_6262_() {
		return menu;
	}

	@Override
	protected void m_7856_() {
		f_97735_ = (f_96543_ - f_97726_) / 2;
		f_97736_ = (f_96544_ - f_97727_) / 2;
	}

	@Override
	public void m_6305_(PoseStack ps, int mouseX, int mouseY, float partial) {
		m_7286_(ps, partial, mouseX, mouseY);
		super.m_6305_(ps, mouseX, mouseY, partial);
		// Unlike the host's, no slots, items or tooltip are drawn, only background, widgets and
		// labels.
		ps.m_85836_();
		ps.m_85837_(f_97735_, f_97736_, 0);
		m_7027_(ps, mouseX, mouseY);
		ps.m_85849_();
	}

	protected abstract void m_7286_(PoseStack ps, float partial, int mouseX, int mouseY);

	protected void m_7027_(PoseStack ps, int mouseX, int mouseY) {
	}

	protected void m_7025_(PoseStack ps, int mouseX, int mouseY) {
	}

	// Escape closes the container through the player, as the mod's screens do.
	@Override
	public boolean m_7933_(int key, int scan, int mods) {
		// Only Escape closes here; the host also closes on the inventory key.
		if (key == 256) {
			f_96541_.f_91074_.m_6915_();
			return true;
		}
		return false;
	}

	public void m_181908_() {
	}
}
