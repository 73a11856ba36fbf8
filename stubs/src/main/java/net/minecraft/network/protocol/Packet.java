// Stands in for the host's Packet.
package net.minecraft.network.protocol;

/**
 * Empty here; the game's Packet declares write and handle methods.
 */
public interface Packet<T> {
}
