// Stands in for the host's Gui (the in-game HUD).
package net.minecraft.client.gui;

public class Gui extends GuiComponent {
}
