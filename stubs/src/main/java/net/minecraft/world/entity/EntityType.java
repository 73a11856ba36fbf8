// Stands in for the host's EntityType.
package net.minecraft.world.entity;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.function.BiFunction;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.decoration.Painting;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Registers each built-in type in the Forge entity registry under a minecraft: key when the class
 * loads; tag tests read tag JSON from the class path rather than from loaded data packs.
 */
public class EntityType<T extends Entity> {
	public static final EntityType<Villager> f_20492_ = vanilla("villager", Villager::new, MobCategory.MISC, 0.6f, 1.95f);
	public static final EntityType<IronGolem> f_20460_ = vanilla("iron_golem", IronGolem::new, MobCategory.MISC, 1.4f, 2.7f);
	public static final EntityType<ItemEntity> f_20461_ = vanilla("item", ItemEntity::new, MobCategory.MISC, 0.25f, 0.25f);
	// Players are not made from their type: it only names them.
	public static final EntityType<Player> f_20532_ = vanilla("player", (t, l) -> null, MobCategory.MISC, 0.6f, 1.8f);
	public static final EntityType<Painting> PAINTING = vanilla("painting", Painting::new, MobCategory.MISC, 0.5f, 0.5f);
	private static final Map<ResourceLocation, Set<String>> TAGS = new HashMap<>();
	private final EntityFactory<T> factory;
	private final MobCategory category;
	private final float width, height;
	private final String id;

	public EntityType(EntityFactory<T> factory, MobCategory category, float width, float height, String id) {
		this.factory = factory;
		this.category = category;
		this.width = width;
		this.height = height;
		this.id = id;
	}

	private static <T extends Entity> EntityType<T> vanilla(String id, EntityFactory<T> f, MobCategory c, float w, float h) {
		EntityType<T> type = new EntityType<>(f, c, w, h, id);
		ForgeRegistries.ENTITY_TYPES.register("minecraft:" + id, type);
		return type;
	}

	public T m_20615_(Level level) {
		return factory.m_20721_(this, level);
	}

	public static ResourceLocation m_20613_(EntityType<?> type) {
		return ForgeRegistries.ENTITY_TYPES.getKey(type);
	}

	public float m_20678_() {
		return width;
	}

	public float m_20679_() {
		return height;
	}

	// Membership read from data/<ns>/tags/entity_types/<path>.json on the class path.
	public boolean m_204039_(TagKey<EntityType<?>> tag) {
		ResourceLocation key = m_20613_(this);
		return key != null && TAGS.computeIfAbsent(tag.location(), EntityType::loadTag).contains(key.toString());
	}

	/**
	 * Reads only the first matching file on the class path, so same-named tag files in other jars
	 * are not merged, and #-prefixed entries stay literal strings instead of expanding to another
	 * tag's members.
	 */
	private static Set<String> loadTag(ResourceLocation loc) {
		Set<String> ids = new HashSet<>();
		String path = "data/" + loc.m_135827_() + "/tags/entity_types/" + loc.m_135815_() + ".json";
		try (InputStream in = EntityType.class.getClassLoader().getResourceAsStream(path)) {
			if (in != null)
				for (JsonElement e : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonArray("values")) {
					String s = e.isJsonObject() ? e.getAsJsonObject().get("id").getAsString() : e.getAsString();
					ids.add(s.contains(":") ? s : "minecraft:" + s);
				}
		} catch (Exception e) {
			throw new IllegalStateException("bad tag " + path, e);
		}
		return ids;
	}

	@Override
	public String toString() {
		return id;
	}

	public interface EntityFactory<T extends Entity> {
		T m_20721_(EntityType<T> type, Level level);
	}

	public static class Builder<T extends Entity> {
		private final EntityFactory<T> factory;
		private final MobCategory category;
		private float width = 0.6f, height = 1.8f;

		private Builder(EntityFactory<T> factory, MobCategory category) {
			this.factory = factory;
			this.category = category;
		}

		public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) {
			return new Builder<>(factory, category);
		}

		public Builder<T> m_20699_(float w, float h) {
			width = w;
			height = h;
			return this;
		}

		public EntityType<T> m_20712_(String id) {
			return new EntityType<>(factory, category, width, height, id);
		}

		// Client and network settings: one process, nothing to send.
		public Builder<T> setCustomClientFactory(BiFunction<PlayMessages.SpawnEntity, Level, T> f) {
			return this;
		}

		public Builder<T> setShouldReceiveVelocityUpdates(boolean b) {
			return this;
		}

		public Builder<T> setTrackingRange(int r) {
			return this;
		}

		public Builder<T> setUpdateInterval(int i) {
			return this;
		}
	}
}
