// Stands in for the host's ClientLevel: the stand-in has no separate client world (one process).
package net.minecraft.client.multiplayer;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;

public abstract class ClientLevel extends Level {
	protected ClientLevel(MinecraftServer server, ResourceKey<Level> dimension, ResourceLocation biome, long seed) {
		super(server, dimension, biome, seed);
	}
}
