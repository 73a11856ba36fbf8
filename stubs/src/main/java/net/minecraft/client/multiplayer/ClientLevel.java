// Stands in for the host's ClientLevel: the stand-in has no separate client world (one process).
package net.minecraft.client.multiplayer;

import net.minecraft.world.level.Level;

public abstract class ClientLevel extends Level {
	protected ClientLevel() {
		super(null, null, null, 0, 0, 0, 0);
	}
}
