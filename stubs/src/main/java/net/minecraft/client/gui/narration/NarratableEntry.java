// Stands in for the host's NarratableEntry.
package net.minecraft.client.gui.narration;

public interface NarratableEntry {
}
