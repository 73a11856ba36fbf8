// Stands in for the host's SpriteSet.
package net.minecraft.client.particle;

public interface SpriteSet {
}
