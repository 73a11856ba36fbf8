// Stands in for the host's MinecraftServer: its levels (overworld, nether, end and one per dimension file of the
// mod, each with the biomes and build height its files give), players, commands, advancements, structures, difficulty and game rules; ticked by standin.Host.
package net.minecraft.server;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Stream;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.commands.Commands;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;
import net.minecraft.world.level.storage.LevelData;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class MinecraftServer {
	private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
	private final PlayerList playerList = new PlayerList();
	private final Commands commands = new Commands();
	private final ServerAdvancementManager advancements;
	private final StructureTemplateManager structures = new StructureTemplateManager();
	private final GameRules gameRules = new GameRules();
	private final LevelData levelData = () -> gameRules;
	private Difficulty difficulty = Difficulty.NORMAL;
	private int tickCount;
	/** The entities ticked in this server tick: one that changes level mid-tick is not ticked again. */
	public final Set<Entity> ticked = new HashSet<>();

	/** dataRoot is the mod's data folder (data/), or null. */
	public MinecraftServer(Path dataRoot, long seed) {
		this.advancements = new ServerAdvancementManager(dataRoot);
		levels.put(Level.f_46428_, new ServerLevel(this, Level.f_46428_, List.of(new ResourceLocation("plains")), 0, seed, -64, 384));
		levels.put(Level.f_46429_, new ServerLevel(this, Level.f_46429_, List.of(new ResourceLocation("nether_wastes")), 0, seed, 0, 256));
		levels.put(Level.f_46430_, new ServerLevel(this, Level.f_46430_, List.of(new ResourceLocation("the_end")), 0, seed, 0, 256));
		if (dataRoot == null)
			return;
		try (Stream<Path> files = Files.walk(dataRoot)) {
			for (Path file : files.filter(f -> f.getParent().endsWith("dimension") && f.toString().endsWith(".json")).sorted().toList()) {
				String ns = file.getParent().getParent().getFileName().toString();
				try (Reader reader = Files.newBufferedReader(file)) {
					JsonObject json = JsonParser.parseReader(reader).getAsJsonObject();
					// A flat generator names one biome; a noise generator's biome source is fixed or a checkerboard.
					JsonObject generator = json.getAsJsonObject("generator");
					JsonObject source = generator.has("biome_source") ? generator.getAsJsonObject("biome_source") : generator.getAsJsonObject("settings");
					List<ResourceLocation> biomes = new ArrayList<>();
					if (source.has("biomes"))
						source.getAsJsonArray("biomes").forEach(b -> biomes.add(new ResourceLocation(b.getAsString())));
					else
						biomes.add(new ResourceLocation(source.get("biome").getAsString()));
					int scale = source.has("scale") ? source.get("scale").getAsInt() : 2;
					ResourceLocation type = new ResourceLocation(json.get("type").getAsString());
					JsonObject dimensionType;
					try (Reader typeReader = Files.newBufferedReader(dataRoot.resolve(type.m_135827_() + "/dimension_type/" + type.m_135815_() + ".json"))) {
						dimensionType = JsonParser.parseReader(typeReader).getAsJsonObject();
					}
					ResourceKey<Level> key = ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation(ns, file.getFileName().toString().replace(".json", "")));
					levels.put(key, new ServerLevel(this, key, biomes, scale + 2, seed, dimensionType.get("min_y").getAsInt(), dimensionType.get("height").getAsInt()));
				}
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public ServerLevel m_129880_(ResourceKey<Level> key) {
		return levels.get(key);
	}

	public Iterable<ServerLevel> m_129785_() {
		return levels.values();
	}

	public ServerLevel m_129783_() {
		return levels.get(Level.f_46428_);
	}

	public PlayerList m_6846_() {
		return playerList;
	}

	public Commands m_129892_() {
		return commands;
	}

	public ServerAdvancementManager m_129889_() {
		return advancements;
	}

	public StructureTemplateManager structures() {
		return structures;
	}

	public LevelData levelData() {
		return levelData;
	}

	public Difficulty m_129910_() {
		return difficulty;
	}

	/**
	 * The forced flag is ignored and the difficulty is always set; the host's server skips the
	 * change on a locked difficulty unless forced, and keeps hardcore worlds on HARD.
	 */
	public void m_129827_(Difficulty difficulty, boolean forced) {
		this.difficulty = difficulty;
	}

	/** One server tick: ServerTickEvent START, every level, ServerTickEvent END. */
	public void tick() {
		tickCount++;
		ticked.clear();
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
		for (ServerLevel level : levels.values())
			level.tick();
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
	}
}
