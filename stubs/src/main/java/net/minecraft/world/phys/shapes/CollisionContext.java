// Stands in for the host's CollisionContext (nothing collides in the stand-in).
package net.minecraft.world.phys.shapes;

public interface CollisionContext {
}
