// Stands in for the host's Widget.
package net.minecraft.client.gui.components;

import com.mojang.blaze3d.vertex.PoseStack;

public interface Widget {
	void m_6305_(PoseStack ps, int mouseX, int mouseY, float partial);
}
