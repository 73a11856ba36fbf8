// Stands in for the host's ServerAdvancementManager: loads every data/<ns>/advancements/*.json on the class path.
package net.minecraft.server;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.advancements.Advancement;
import net.minecraft.resources.ResourceLocation;

public class ServerAdvancementManager {
	private final Map<ResourceLocation, Advancement> advancements = new HashMap<>();

	public ServerAdvancementManager(Path dataRoot) {
		if (dataRoot == null)
			return;
		try (Stream<Path> files = Files.walk(dataRoot)) {
			for (Path file : files.filter(f -> f.getParent().endsWith("advancements") && f.toString().endsWith(".json")).toList()) {
				String ns = file.getParent().getParent().getFileName().toString();
				String name = file.getFileName().toString().replace(".json", "");
				try (Reader reader = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
					JsonObject json = JsonParser.parseReader(reader).getAsJsonObject();
					// Keeps only the criterion names; the host's manager also builds the parent,
					// display, rewards and requirements from the file.
					List<String> criteria = new ArrayList<>(json.getAsJsonObject("criteria").keySet());
					ResourceLocation id = new ResourceLocation(ns, name);
					advancements.put(id, new Advancement(id, criteria));
				}
			}
		} catch (java.io.IOException e) {
			throw new java.io.UncheckedIOException(e);
		}
	}

	public Advancement m_136041_(ResourceLocation id) {
		return advancements.get(id);
	}
}
