// Stands in for the host's GuiEventListener.
package net.minecraft.client.gui.components.events;

public interface GuiEventListener {
}
