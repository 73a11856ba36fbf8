// Stands in for the host's BlockBehaviour: the overridable block hooks and their plain defaults.
package net.minecraft.world.level.block.state;

import java.util.List;
import java.util.function.ToIntFunction;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public abstract class BlockBehaviour {
	protected final BlockBehaviour.Properties properties;

	public BlockBehaviour(BlockBehaviour.Properties p) {
		this.properties = p;
	}

	public abstract Item m_5456_();

	// The block's own item, unless it has no loot table (air has none).
	public List<ItemStack> m_7381_(BlockState state, LootContext.Builder builder) {
		// The loot context is ignored, so silk touch, fortune and explosion decay have no effect
		// on drops here.
		Item item = m_5456_();
		return properties.noLoot || this == Blocks.f_50016_ || item == Items.f_41852_ ? List.of() : List.of(new ItemStack(item));
	}

	public boolean m_7420_(BlockState state, BlockGetter level, BlockPos pos) {
		return false;
	}

	public int m_7753_(BlockState state, BlockGetter level, BlockPos pos) {
		// A non-occluding block always gives 0 here, while Minecraft gives 1 unless skylight
		// passes through it.
		return properties.occlusion ? 15 : 0;
	}

	public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext ctx) {
		return Shapes.m_83144_();
	}

	public BlockState m_6843_(BlockState state, Rotation rot) {
		return state;
	}

	public BlockState m_6943_(BlockState state, Mirror mirror) {
		return state;
	}

	public FluidState m_5888_(BlockState state) {
		return Fluids.f_76191_.m_76145_();
	}

	public BlockState m_7417_(BlockState state, Direction dir, BlockState neighbor, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
		return state;
	}

	public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
		return InteractionResult.PASS;
	}

	public void m_6807_(BlockState state, Level level, BlockPos pos, BlockState old, boolean moving) {
	}

	/**
	 * This is empty here, while Minecraft's version also removes the block entity when the block
	 * changes.
	 */
	public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean moving) {
	}

	public void m_6861_(BlockState state, Level level, BlockPos pos, Block neighbor, BlockPos fromPos, boolean moving) {
	}

	public void m_213897_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
	}

	public MenuProvider m_7246_(BlockState state, Level level, BlockPos pos) {
		return null;
	}

	public boolean m_8133_(BlockState state, Level level, BlockPos pos, int id, int param) {
		return false;
	}

	public PushReaction m_5537_(BlockState state) {
		// This is always NORMAL here, while Minecraft takes the push reaction from the block's
		// material.
		return PushReaction.NORMAL;
	}

	public static class Properties {
		final Material material;
		SoundType sound = SoundType.f_56742_;
		float hardness, resistance;
		boolean collision = true, occlusion = true, dynamicShape, noLoot;
		ToIntFunction<BlockState> light = s -> 0;
		/**
		 * This is true for every block here, while Minecraft's default is whether the block's
		 * collision shape is a full block.
		 */
		StatePredicate redstoneConductor = (s, l, p) -> true;
		StatePredicate suffocating = (s, l, p) -> collision && occlusion;

		private Properties(Material material) {
			this.material = material;
		}

		public static BlockBehaviour.Properties m_60939_(Material m) {
			return new Properties(m);
		}

		public BlockBehaviour.Properties m_60918_(SoundType s) {
			sound = s;
			return this;
		}

		public BlockBehaviour.Properties m_60913_(float hardness, float resistance) {
			this.hardness = hardness;
			this.resistance = resistance;
			return this;
		}

		public BlockBehaviour.Properties m_60978_(float strength) {
			return m_60913_(strength, strength);
		}

		public BlockBehaviour.Properties m_60955_() {
			occlusion = false;
			return this;
		}

		public BlockBehaviour.Properties m_60910_() {
			collision = occlusion = false;
			return this;
		}

		public BlockBehaviour.Properties m_60988_() {
			dynamicShape = true;
			return this;
		}

		public BlockBehaviour.Properties m_222994_() {
			noLoot = true;
			return this;
		}

		public BlockBehaviour.Properties m_60953_(ToIntFunction<BlockState> light) {
			this.light = light;
			return this;
		}

		public BlockBehaviour.Properties m_60924_(BlockBehaviour.StatePredicate p) {
			redstoneConductor = p;
			return this;
		}
	}

	public interface StatePredicate {
		boolean m_61035_(BlockState state, BlockGetter level, BlockPos pos);
	}
}
