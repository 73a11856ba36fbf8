// Stands in for the host's ServerLevel.
package net.minecraft.server.level;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;

public class ServerLevel extends Level implements net.minecraft.world.level.WorldGenLevel {
	/** Each structure template placed here, as "id x y z". */
	public final java.util.List<String> placed = new java.util.ArrayList<>();

	public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension, java.util.List<ResourceLocation> biomes, int biomeShift, long seed, int minY, int height) {
		super(server, dimension, biomes, biomeShift, seed, minY, height);
	}

	private final net.minecraft.world.level.storage.DimensionDataStorage dataStorage = new net.minecraft.world.level.storage.DimensionDataStorage();

	public net.minecraft.world.level.storage.DimensionDataStorage m_8895_() {
		return dataStorage;
	}

	public ServerLevel m_6018_() {
		return this;
	}

	public StructureTemplateManager m_215082_() {
		return server.structures();
	}

	// sendParticles: no clients to send to; gives the count the host reports sent.
	public <T extends net.minecraft.core.particles.ParticleOptions> int m_8767_(T type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		// Gives the particle count back; the host's level gives how many players the packet
		// reached, which with no players is 0.
		return count;
	}

	public void addPlayer(Player player) {
		players.add(player);
	}

	public void removePlayer(Player player) {
		players.remove(player);
	}
}
