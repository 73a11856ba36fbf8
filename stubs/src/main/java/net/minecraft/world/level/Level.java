// Stands in for the host's Level: block states in a map (air where unset), block entities, entities,
// scheduled block ticks, a seeded random, the biomes its dimension's biome source gives and its build height.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.storage.LevelData;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.phys.AABB;

public abstract class Level implements LevelAccessor {
	public static final ResourceKey<Level> f_46428_ = ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("overworld"));
	public static final ResourceKey<Level> f_46429_ = ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("the_nether"));
	public static final ResourceKey<Level> f_46430_ = ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("the_end"));
	public final RandomSource f_46441_;
	public final List<ResourceLocation> playedSounds = new ArrayList<>();
	protected final MinecraftServer server;
	private final ResourceKey<Level> dimension;
	private final List<ResourceLocation> biomes;
	private final int biomeShift;
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
	protected final List<Entity> entities = new ArrayList<>();
	protected final List<Player> players = new ArrayList<>();
	private final Map<ScheduledTick, Long> ticks = new LinkedHashMap<>();
	protected long time;

	private record ScheduledTick(BlockPos pos, Block block) {
	}

	private final int minY, height;

	protected Level(MinecraftServer server, ResourceKey<Level> dimension, List<ResourceLocation> biomes, int biomeShift, long seed, int minY, int height) {
		this.minY = minY;
		this.height = height;
		this.server = server;
		this.dimension = dimension;
		this.biomes = biomes;
		this.biomeShift = biomeShift;
		this.f_46441_ = RandomSource.m_216335_(seed);
	}

	public ResourceKey<Level> m_46472_() {
		return dimension;
	}

	public BlockState m_8055_(BlockPos pos) {
		BlockState state = blocks.get(pos);
		// Outside the build height this gives plain air, where the game gives void air.
		return state != null ? state : Blocks.f_50016_.m_49966_();
	}

	public BlockEntity m_7702_(BlockPos pos) {
		return blockEntities.get(pos);
	}

	public FluidState m_6425_(BlockPos pos) {
		return m_8055_(pos).m_60819_();
	}

	public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
		BlockState old = m_8055_(pos);
		if (old == state || pos.m_123342_() < minY || pos.m_123342_() >= minY + height)
			return false;
		if (state.m_60795_())
			blocks.remove(pos);
		else
			blocks.put(pos, state);
		Block block = state.m_60734_();
		if (old.m_60734_() != block) {
			old.m_60734_().m_6810_(old, this, pos, state, false);
			blockEntities.remove(pos);
			if (block instanceof EntityBlock entityBlock) {
				BlockEntity be = entityBlock.m_142194_(pos, state);
				if (be != null) {
					be.m_142339_(this);
					blockEntities.put(pos, be);
				}
			}
			block.m_6807_(state, this, pos, old, false);
		}
		// Only bit 1 is read; the other flag bits, such as 2 for client updates, do nothing here.
		if ((flags & 1) != 0)
			m_46672_(pos, block);
		return true;
	}

	/** updateNeighborsAt: tells the six neighbours that the block at pos changed. */
	public void m_46672_(BlockPos pos, Block changed) {
		for (Direction d : Direction.values()) {
			BlockPos at = pos.m_121945_(d);
			BlockState neighbour = m_8055_(at);
			neighbour.m_60734_().m_6861_(neighbour, this, at, changed, pos, false);
		}
	}

	/** destroyBlock: removes the block, dropping what its loot gives when drop is set. */
	public boolean m_46961_(BlockPos pos, boolean drop) {
		BlockState state = m_8055_(pos);
		if (state.m_60795_())
			return false;
		if (drop && this instanceof ServerLevel serverLevel)
			for (ItemStack stack : state.m_60734_().m_7381_(state, new LootContext.Builder(serverLevel)))
				m_7967_(new ItemEntity(this, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, stack));
		// This always leaves air; the game's destroyBlock leaves the block's fluid (a waterlogged
		// block becomes water) and plays the break effect.
		return m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
	}

	public boolean m_46859_(BlockPos pos) {
		return m_8055_(pos).m_60795_();
	}

	public boolean m_5776_() {
		// This is fixed to false, so every level here acts as the server side.
		return false;
	}

	// The source's biome at the position's 4x4x4 cell: a checkerboard of squares 2^biomeShift cells wide, one biome a square.
	public Holder<Biome> m_204166_(BlockPos pos) {
		ResourceLocation biome = biomes.get(Math.floorMod((pos.m_123341_() >> 2 >> biomeShift) + (pos.m_123343_() >> 2 >> biomeShift), biomes.size()));
		return Holder.of(biome, net.minecraftforge.registries.ForgeRegistries.BIOMES.getValue(biome));
	}

	/**
	 * This always accepts, even an entity already added; the game's addFreshEntity can refuse, as
	 * when a join event is cancelled.
	 */
	public boolean m_7967_(Entity e) {
		e.f_19853_ = this;
		if (e instanceof Player p)
			players.add(p);
		else
			entities.add(e);
		return true;
	}

	/** Every entity of the level, players included. */
	public List<Entity> entities() {
		List<Entity> all = new ArrayList<>(players);
		all.addAll(entities);
		all.removeIf(Entity::m_213877_);
		return all;
	}

	public <T extends Entity> List<T> m_6443_(Class<T> cls, AABB box, Predicate<? super T> filter) {
		List<T> found = new ArrayList<>();
		for (Entity e : entities())
			if (cls.isInstance(e) && e.m_20191_().m_82381_(box) && filter.test(cls.cast(e)))
				found.add(cls.cast(e));
		return found;
	}

	public List<? extends Player> m_6907_() {
		return players;
	}

	public LevelData m_6106_() {
		return server.levelData();
	}

	public DifficultyInstance m_6436_(BlockPos pos) {
		// Built from the difficulty alone; the game's version also weighs day time, chunk
		// inhabited time and moon phase.
		return new DifficultyInstance(m_46791_());
	}

	public RandomSource m_213780_() {
		return f_46441_;
	}

	public MinecraftServer m_7654_() {
		return server;
	}

	public Difficulty m_46791_() {
		return server.m_129910_();
	}

	// A block and position with a tick pending keeps that one.
	public void m_186460_(BlockPos pos, Block block, int delay) {
		ticks.putIfAbsent(new ScheduledTick(pos, block), time + delay);
	}

	/**
	 * Fluid ticks are dropped, so fluids never flow here.
	 */
	public void m_186469_(BlockPos pos, Fluid fluid, int delay) {
	}

	public void m_5594_(Player p, BlockPos pos, SoundEvent s, SoundSource src, float vol, float pitch) {
		// Only the sound's id is recorded; nothing is sent to players, unlike the game's
		// playSound.
		playedSounds.add(s.m_11660_());
	}

	public void m_7785_(double x, double y, double z, SoundEvent s, SoundSource src, float vol, float pitch, boolean distanceDelay) {
		playedSounds.add(s.m_11660_());
	}

	public Explosion m_46511_(Entity source, double x, double y, double z, float radius, Explosion.BlockInteraction mode) {
		return new Explosion(this, source, x, y, z, radius, mode);
	}

	/** One game tick: due block ticks, then every entity. */
	public void tick() {
		time++;
		List<ScheduledTick> due = new ArrayList<>();
		for (Iterator<Map.Entry<ScheduledTick, Long>> it = ticks.entrySet().iterator(); it.hasNext();) {
			Map.Entry<ScheduledTick, Long> t = it.next();
			if (t.getValue() <= time) {
				due.add(t.getKey());
				it.remove();
			}
		}
		for (ScheduledTick t : due) {
			BlockState state = m_8055_(t.pos);
			if (state.m_60734_() == t.block)
				t.block.m_213897_(state, (ServerLevel) this, t.pos, f_46441_);
		}
		for (Entity e : entities())
			if (e.f_19853_ == this && !e.m_213877_() && server.ticked.add(e))
				e.m_8119_();
		entities.removeIf(Entity::m_213877_);
	}
}
