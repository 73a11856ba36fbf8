/*
 * A container block backed by a SupplyCrateBlockEntity from m_142194_. Placement and every
 * m_213897_ run call world.m_186460_(pos, this, 20), and each run calls SupplyTickProcedure first,
 * so the procedure keeps recurring. Right-clicking opens the crate menu at pos, replacing the
 * block with another spills its non-empty slots, and block events are passed on to the block
 * entity.
 */
package solnodex.accbackrooms.block;

import solnodex.accbackrooms.block.entity.SupplyCrateBlockEntity;
import solnodex.accbackrooms.init.AccbackroomsModMenus;
import solnodex.accbackrooms.procedures.SupplyTickProcedure;
import solnodex.accbackrooms.world.inventory.BlockMenu;

import java.util.Collections;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.common.capabilities.ForgeCapabilities;

/**
 * A crate of 27 slots. Its tick may empty it and remove it (SupplyTickProcedure).
 */
public class SupplyCrateBlock extends Block implements EntityBlock {
	public SupplyCrateBlock() {
		super(BlockBehaviour.Properties.m_60939_(Material.f_76320_).m_60918_(SoundType.f_56736_).m_60913_(2.5f, 2.5f));
	}

	@Override
	public List<ItemStack> m_7381_(BlockState state, LootContext.Builder builder) {
		List<ItemStack> dropsOriginal = super.m_7381_(state, builder);
		if (!dropsOriginal.isEmpty())
			return dropsOriginal;
		return Collections.singletonList(new ItemStack(this, 1));
	}

	@Override
	public void m_6807_(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
		super.m_6807_(blockstate, world, pos, oldState, moving);
		// The base logic runs first; this call, with delay 20, starts the cycle that m_213897_
		// continues.
		world.m_186460_(pos, this, 20);
	}

	// Removed, the crate spills what it holds, as a chest does.
	@Override
	public void m_6810_(BlockState state, Level world, BlockPos pos, BlockState newState, boolean moving) {
		// Spilling happens only when the block itself changes. Equal m_60734_() values, or a block
		// entity that is missing or of another type, skip it, and the pattern test also rules out
		// null.
		if (state.m_60734_() != newState.m_60734_() && world.m_7702_(pos) instanceof SupplyCrateBlockEntity crate)
			crate.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(items -> {
				// Each non-empty slot becomes one entity at the block's centre; for example, pos
				// (10, 64, -3) gives (10.5, 64.5, -2.5).
				for (int i = 0; i < items.getSlots(); i++)
					if (!items.getStackInSlot(i).m_41619_())
						world.m_7967_(new ItemEntity(world, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, items.getStackInSlot(i)));
			});
		// This runs in every case, after any spilling has read the block entity.
		super.m_6810_(state, world, pos, newState, moving);
	}

	@Override
	public void m_213897_(BlockState blockstate, ServerLevel world, BlockPos pos, RandomSource random) {
		super.m_213897_(blockstate, world, pos, random);
		// The procedure receives integer block coordinates, and it runs before the next m_186460_
		// call is made.
		SupplyTickProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
		world.m_186460_(pos, this, 20);
	}

	// Right-clicking opens the crate's 27 slots.
	@Override
	public InteractionResult m_6227_(BlockState state, Level world, BlockPos pos, Player entity, InteractionHand hand, BlockHitResult hit) {
		// Neither the hand nor the side is checked, and SUCCESS is returned every time.
		BlockMenu.open(entity, AccbackroomsModMenus.SUPPLY_CRATE_GUI.get(), pos);
		return InteractionResult.SUCCESS;
	}

	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		return new SupplyCrateBlockEntity(pos, state);
	}

	@Override
	public boolean m_8133_(BlockState state, Level world, BlockPos pos, int eventID, int eventParam) {
		super.m_8133_(state, world, pos, eventID, eventParam);
		BlockEntity blockEntity = world.m_7702_(pos);
		// The base result is ignored. With no block entity the answer is false; otherwise it is
		// the block entity's own answer.
		return blockEntity == null ? false : blockEntity.m_7531_(eventID, eventParam);
	}
}
