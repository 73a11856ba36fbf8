// Stands in for the host's Advancement: an id and its criteria, read from data/<ns>/advancements/<id>.json.
package net.minecraft.advancements;

import java.util.List;

import net.minecraft.resources.ResourceLocation;

public record Advancement(ResourceLocation id, List<String> criteria) {
}
