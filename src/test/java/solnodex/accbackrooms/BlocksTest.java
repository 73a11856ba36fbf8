/*
 * Runs the mod's blocks inside a booted host: tests place blocks at or beside AT, tick the world
 * or break blocks as a player would, then check block states, block entity data, item handler
 * contents and drops, ending with registry counts. Helpers place and read blocks, assert a pipe's
 * variant and facing, wait for a block to change, and gather the items a break leaves.
 */
package solnodex.accbackrooms;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.AttachFace;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.IItemHandlerModifiable;
import net.minecraftforge.registries.ForgeRegistries;
import solnodex.accbackrooms.block.SmallFiresaltBudBlock;
import solnodex.accbackrooms.block.entity.SupplyCrateBlockEntity;
import solnodex.accbackrooms.init.AccbackroomsModBlocks;
import solnodex.accbackrooms.init.AccbackroomsModFluids;
import solnodex.accbackrooms.init.AccbackroomsModItems;
import solnodex.accbackrooms.init.AccbackroomsModTabs;
import solnodex.accbackrooms.network.AccbackroomsModVariables;
import standin.Host;

class BlocksTest {
    /**
     * Booted for each test instance; its overworld, tick, breakBlock and command calls drive every
     * test.
     */
    private final Host host = Host.boot();

    /**
     * The crate test also uses the 39 spots east of AT along x; the noclippable test places at 1,
     * 64, 1 and 3, 64, 1 instead.
     */
    private static final BlockPos AT = new BlockPos(500, 70, 500);

    private void set(Level level, BlockPos pos, Block block) {
        // Flag 3 notifies neighbours and sends the change to clients, so neighbouring pipes react
        // here as they would in play.
        level.m_7731_(pos, block.m_49966_(), 3);
    }

    private Block block(Level level, BlockPos pos) {
        return level.m_8055_(pos).m_60734_();
    }

    /** Breaks the block as the player does and gives what it dropped (the item entities are removed). */
    private List<ItemStack> breakAndCollect(BlockPos pos) {
        // Every item entity in the overworld is gathered, not only those near pos, and each is
        // discarded once read, so a call never sees an earlier break's drops.
        List<ItemStack> drops = new ArrayList<>();
        host.breakBlock(pos);
        for (Entity e : host.overworld().entities())
            if (e instanceof ItemEntity item) {
                drops.add(item.m_32055_());
                item.m_146870_();
            }
        return drops;
    }

    private void pipe(BlockPos pos, Block block, Direction facing) {
        BlockState state = host.overworld().m_8055_(pos);
        // The message names the position, so a failure shows which pipe of the group is wrong.
        assertSame(block, state.m_60734_(), "at " + pos);
        assertEquals(facing, state.m_61143_(HorizontalDirectionalBlock.f_54117_), "at " + pos);
    }

    @Test
    void pipesTakeTheVariantTheirNeighboursCallFor() {
        ServerLevel level = host.overworld();
        Block p0000 = AccbackroomsModBlocks.CONNECTABLE_PIPE_0000.get();
        BlockPos e = AT.m_121945_(Direction.EAST), w = AT.m_121945_(Direction.WEST), n = AT.m_121945_(Direction.NORTH), s = AT.m_121945_(Direction.SOUTH);
        set(level, AT, p0000);
        // Each assert follows its set directly, so placing or breaking a pipe must already have
        // updated AT and the new neighbour; alone, AT is the 0000 pipe facing NORTH.
        pipe(AT, p0000, Direction.NORTH);
        set(level, e, p0000);
        // An east neighbour alone matches the row south 0, north 0, east 1, west 0, the dead end
        // 0001 facing EAST; the new pipe sees AT to its west, so it faces WEST.
        pipe(AT, AccbackroomsModBlocks.CONNECTABLE_PIPE_0001.get(), Direction.EAST);
        pipe(e, AccbackroomsModBlocks.CONNECTABLE_PIPE_0001.get(), Direction.WEST);
        set(level, w, p0000);
        // East and west match 0, 0, 1, 1: the straight 0101 facing EAST.
        pipe(AT, AccbackroomsModBlocks.CONNECTABLE_PIPE_0101.get(), Direction.EAST);
        set(level, n, p0000);
        // North, east and west match 0, 1, 1, 1: the T 0111 facing WEST.
        pipe(AT, AccbackroomsModBlocks.CONNECTABLE_PIPE_0111.get(), Direction.WEST);
        set(level, s, p0000);
        // With all four sides no row matches, so the default 1111 facing NORTH is kept.
        pipe(AT, AccbackroomsModBlocks.CONNECTABLE_PIPE_1111.get(), Direction.NORTH);
        // Breaking updates neighbours too: without the south pipe AT goes back to the T.
        breakAndCollect(s);
        pipe(AT, AccbackroomsModBlocks.CONNECTABLE_PIPE_0111.get(), Direction.WEST);
        breakAndCollect(w);
        // North and east match 0, 1, 1, 0, the corner 0011 facing NORTH, while n, left with only
        // AT to its south, matches 1, 0, 0, 0 and faces SOUTH.
        pipe(AT, AccbackroomsModBlocks.CONNECTABLE_PIPE_0011.get(), Direction.NORTH);
        pipe(n, AccbackroomsModBlocks.CONNECTABLE_PIPE_0001.get(), Direction.SOUTH);
        breakAndCollect(n);
        breakAndCollect(e);
        // With all neighbours gone the 0000 row matches again, and AT is broken last so the spot
        // ends as air.
        pipe(AT, p0000, Direction.NORTH);
        breakAndCollect(AT);
    }

    /** Ticks until the block at pos is no longer `from`, at most `max` ticks; gives the block then. */
    private Block tickUntilNot(Level level, BlockPos pos, Block from, int max) {
        // Ticks one at a time while the block is still from; on timeout it returns from itself,
        // which makes the caller's assert fail.
        for (int i = 0; i < max && block(level, pos) == from; i++)
            host.tick(1);
        return block(level, pos);
    }

    @Test
    void level0LightsGoOutAndComeBackOnlyInLevel0() {
        ServerLevel level0 = LevelsTest.level(host, "accbackrooms:level_0_dim");
        Block lit = AccbackroomsModBlocks.FLICK_LIGHT_BLOCK.get();
        set(level0, AT, lit);
        set(host.overworld(), AT, lit);
        // Level 0 may switch the lit block off as either of two off blocks, and back on as either
        // of two lit ones; the waits are capped at 20000 and then 100000 ticks.
        Block off = tickUntilNot(level0, AT, lit, 20000);
        assertTrue(off == AccbackroomsModBlocks.FLICK_LIGHT_BLOCK_OFF.get() || off == AccbackroomsModBlocks.LIGHT_BLOCK_OFF.get(), off.toString());
        Block on = tickUntilNot(level0, AT, off, 100000);
        assertTrue(on == lit || on == AccbackroomsModBlocks.LIGHT_BLOCK.get(), on.toString());
        // The overworld copy lived through the same ticks and must be unchanged, which limits the
        // switching to level 0.
        assertSame(lit, block(host.overworld(), AT));
        set(level0, AT, Blocks.f_50016_);
        set(host.overworld(), AT, Blocks.f_50016_);
    }

    @Test
    void tubeLightsFollowTheBlackoutInLevel1() {
        ServerLevel level1 = LevelsTest.level(host, "accbackrooms:level_1_dim");
        // The blackout flag is read from the map variables got through the overworld, though the
        // lights stand in level 1.
        AccbackroomsModVariables.MapVariables map = AccbackroomsModVariables.MapVariables.get(host.overworld());
        BlockPos vertical = AT.m_7494_();
        level1.m_7731_(AT, AccbackroomsModBlocks.TUBE_LIGHT_BLOCK.get().m_49966_().m_61124_(HorizontalDirectionalBlock.f_54117_, Direction.EAST), 3);
        set(level1, vertical, AccbackroomsModBlocks.TUBE_LIGHT_VERTICAL_BLOCK.get());
        try {
            map.blackout_state = true;
            // After 21 ticks both lights must be off, the horizontal one still facing EAST, and
            // the reverse after the flag is cleared.
            host.tick(21);
            assertSame(AccbackroomsModBlocks.TUBE_LIGHT_OFF.get(), block(level1, AT));
            assertEquals(Direction.EAST, level1.m_8055_(AT).m_61143_(HorizontalDirectionalBlock.f_54117_));
            assertSame(AccbackroomsModBlocks.TUBE_LIGHT_VERTICAL_OFF.get(), block(level1, vertical));
            map.blackout_state = false;
            host.tick(21);
            assertSame(AccbackroomsModBlocks.TUBE_LIGHT_BLOCK.get(), block(level1, AT));
            assertEquals(Direction.EAST, level1.m_8055_(AT).m_61143_(HorizontalDirectionalBlock.f_54117_));
            assertSame(AccbackroomsModBlocks.TUBE_LIGHT_VERTICAL_BLOCK.get(), block(level1, vertical));
        } finally {
            // Cleared even when an assert fails, so the blackout does not stay on for whatever
            // runs next.
            map.blackout_state = false;
            set(level1, AT, Blocks.f_50016_);
            set(level1, vertical, Blocks.f_50016_);
        }
    }

    @Test
    void budsGrowStageByStageToACluster() {
        ServerLevel level = host.overworld();
        // FACE and FACING are given explicitly so the checks below can see both carried through
        // each growth stage.
        level.m_7731_(AT, AccbackroomsModBlocks.SMALL_FIRESALT_BUD.get().m_49966_().m_61124_(SmallFiresaltBudBlock.FACE, AttachFace.FLOOR)
                .m_61124_(SmallFiresaltBudBlock.FACING, Direction.EAST), 3);
        Block stage = AccbackroomsModBlocks.SMALL_FIRESALT_BUD.get();
        for (Block next : List.of(AccbackroomsModBlocks.MEDIUM_FIRESALT_BUD.get(), AccbackroomsModBlocks.LARGE_FIRESALT_BUD.get(),
                AccbackroomsModBlocks.FIRESALT_CLUSTER.get())) {
            // Growth is random, one chance in ten per growth call, so each stage is waited for
            // with a cap of 10000 ticks.
            stage = tickUntilNot(level, AT, stage, 10000);
            assertSame(next, stage);
            assertEquals(Direction.EAST, level.m_8055_(AT).m_61143_(SmallFiresaltBudBlock.FACING));
            assertEquals(AttachFace.FLOOR, level.m_8055_(AT).m_61143_(SmallFiresaltBudBlock.FACE));
        }
        // A cluster has no next stage, so 400 more ticks leave it as it is, and breaking it drops
        // nothing.
        host.tick(400);
        assertSame(AccbackroomsModBlocks.FIRESALT_CLUSTER.get(), block(level, AT));
        assertTrue(breakAndCollect(AT).isEmpty());
    }

    @Test
    void supplyCratesHold27StacksUntilTheirTickEmptiesAndRemovesThem() {
        ServerLevel level = host.overworld();
        List<IItemHandler> crates = new ArrayList<>();
        // Forty crates along x, each of whose 27 slots is filled with one crate item through the
        // item handler.
        for (int i = 0; i < 40; i++) {
            BlockPos pos = AT.m_7918_(i, 0, 0);
            set(level, pos, AccbackroomsModBlocks.SUPPLY_CRATE.get());
            IItemHandler items = level.m_7702_(pos).getCapability(ForgeCapabilities.ITEM_HANDLER, null).orElse(null);
            assertEquals(27, items.getSlots());
            for (int slot = 0; slot < 27; slot++)
                ((IItemHandlerModifiable) items).setStackInSlot(slot, new ItemStack(AccbackroomsModBlocks.SUPPLY_CRATE.get()));
            crates.add(items);
        }
        // -1 means no crate has gone yet; after every tick the row is scanned and the first
        // position found as air ends both loops, within 40000 ticks.
        int removed = -1;
        for (int t = 0; t < 40000 && removed < 0; t++) {
            host.tick(1);
            for (int i = 0; i < 40 && removed < 0; i++)
                if (level.m_8055_(AT.m_7918_(i, 0, 0)).m_60795_())
                    removed = i;
        }
        assertTrue(removed >= 0);
        // The handler held since before the removal must be empty in all 27 slots, and no block
        // entity may remain there.
        for (int slot = 0; slot < 27; slot++)
            assertTrue(crates.get(removed).getStackInSlot(slot).m_41619_());
        assertTrue(level.m_7702_(AT.m_7918_(removed, 0, 0)) == null);
        // Breaking every spot, the removed one included, clears the row and discards any items
        // left.
        for (int i = 0; i < 40; i++)
            breakAndCollect(AT.m_7918_(i, 0, 0));
    }

    @Test
    void aBrokenCrateDropsWhatItHolds() {
        set(host.overworld(), AT, AccbackroomsModBlocks.SUPPLY_CRATE.get());
        IItemHandlerModifiable items = (IItemHandlerModifiable) host.overworld().m_7702_(AT).getCapability(ForgeCapabilities.ITEM_HANDLER, null).orElse(null);
        items.setStackInSlot(5, new ItemStack(AccbackroomsModItems.ORIGINAL_ALMOND_WATER.get(), 16));
        // Sorted by text, "1 " comes before "16" since a space sorts before a digit, so the
        // crate's own item is expected first and the 16 almond water second.
        List<String> drops = breakAndCollect(AT).stream().map(ItemStack::toString).sorted().toList();
        assertEquals(List.of("1 " + AccbackroomsModBlocks.SUPPLY_CRATE.get().m_5456_(), "16 " + AccbackroomsModItems.ORIGINAL_ALMOND_WATER.get()), drops);
    }

    @Test
    void noclippablePlacesABlockWhoseEntityHoldsItsArguments() {
        ServerLevel level = host.overworld();
        // The first command gives level 2; the second is the short form, which leaves the level
        // out.
        host.command("noclippable 1 64 1 true 2");
        host.command("noclippable 3 64 1 false");
        BlockEntity withLevel = level.m_7702_(new BlockPos(1, 64, 1)), without = level.m_7702_(new BlockPos(3, 64, 1));
        assertSame(AccbackroomsModBlocks.NOCLIPABLE_BLOCK.get(), block(level, new BlockPos(1, 64, 1)));
        assertTrue(withLevel.getPersistentData().m_128471_("randomNoclip"));
        assertEquals(2.0, withLevel.getPersistentData().m_128459_("levelNoclip"));
        assertSame(AccbackroomsModBlocks.NOCLIPABLE_BLOCK.get(), block(level, new BlockPos(3, 64, 1)));
        assertFalse(without.getPersistentData().m_128471_("randomNoclip"));
        // The short form must leave levelNoclip absent, not stored as some value.
        assertFalse(without.getPersistentData().m_128441_("levelNoclip"));
        set(level, new BlockPos(1, 64, 1), Blocks.f_50016_);
        set(level, new BlockPos(3, 64, 1), Blocks.f_50016_);
    }

    @Test
    void aDoorDropsOneDoorFromItsLowerHalf() {
        ServerLevel level = host.overworld();
        Block door = AccbackroomsModBlocks.RED_DOOR.get();
        // Each pass rebuilds both halves, lower at AT in its default state and upper above, then
        // breaks one half.
        for (BlockPos broken : List.of(AT, AT.m_7494_())) {
            level.m_7731_(AT, door.m_49966_(), 3);
            level.m_7731_(AT.m_7494_(), door.m_49966_().m_61124_(DoorBlock.f_52730_, DoubleBlockHalf.UPPER), 3);
            List<ItemStack> drops = breakAndCollect(broken);
            // Either half gives exactly one door item, and both spaces end empty.
            assertEquals(1, drops.size(), "breaking " + broken);
            assertSame(door.m_5456_(), drops.get(0).m_41720_());
            assertTrue(level.m_46859_(AT) && level.m_46859_(AT.m_7494_()));
        }
    }

    @Test
    void eachOtherBlockDropsItsOwnItemUnlessItHasNoLootOrIsUnbreakable() {
        // Blocks listed here must drop nothing when broken; the two unbreakable ones must also
        // stay in place.
        Set<String> noLoot = Set.of("small_firesalt_bud", "medium_firesalt_bud", "large_firesalt_bud", "firesalt_cluster", "viscous_black_liquid");
        Set<String> unbreakable = Set.of("module_block", "void_block");
        for (ResourceLocation id : List.copyOf(ForgeRegistries.BLOCKS.getValues().stream().map(ForgeRegistries.BLOCKS::getKey)
                .filter(k -> k.m_135827_().equals("accbackrooms")).toList())) {
            Block block = ForgeRegistries.BLOCKS.getValue(id);
            // Doors drop from their lower half; a lone pipe turns into the 0000 pipe as it is placed.
            if (block instanceof DoorBlock || id.m_135815_().startsWith("connectable_pipe_"))
                continue;
            set(host.overworld(), AT, block);
            List<ItemStack> drops = breakAndCollect(AT);
            // An unbreakable block is still there, so it is cleared by hand before the next id is
            // placed at AT.
            if (unbreakable.contains(id.m_135815_())) {
                assertTrue(drops.isEmpty(), id.toString());
                assertSame(block, block(host.overworld(), AT), id.toString());
                set(host.overworld(), AT, Blocks.f_50016_);
            } else if (noLoot.contains(id.m_135815_())) {
                assertTrue(drops.isEmpty(), id.toString());
            } else {
                // Every other block gives exactly one stack of its own item.
                assertEquals(1, drops.size(), id.toString());
                assertSame(block.m_5456_(), drops.get(0).m_41720_(), id.toString());
            }
        }
    }

    @Test
    void blocksEntitiesAndFluidsAreRegisteredAndTheTabShowsTheWallpaper() {
        // Exact counts: adding or removing a block or block entity type of the mod changes them
        // and fails this test.
        assertEquals(90, ForgeRegistries.BLOCKS.getValues().stream().filter(b -> ForgeRegistries.BLOCKS.getKey(b).m_135827_().equals("accbackrooms")).count());
        assertEquals(7, ForgeRegistries.BLOCK_ENTITY_TYPES.getValues().stream()
                .filter(t -> ForgeRegistries.BLOCK_ENTITY_TYPES.getKey(t).m_135827_().equals("accbackrooms")).count());
        assertTrue(ForgeRegistries.FLUIDS.containsKey(new ResourceLocation("accbackrooms:viscous_black_liquid")));
        assertTrue(ForgeRegistries.FLUIDS.containsKey(new ResourceLocation("accbackrooms:flowing_viscous_black_liquid")));
        assertTrue(ForgeRegistries.FLUID_TYPES.containsKey(new ResourceLocation("accbackrooms:viscous_black_liquid")));
        // The liquid block's default state must hold the still fluid registered under the same
        // name.
        assertSame(AccbackroomsModFluids.VISCOUS_BLACK_LIQUID.get(), AccbackroomsModBlocks.VISCOUS_BLACK_LIQUID.get().m_49966_().m_60819_().m_76152_());
        set(host.overworld(), AT, AccbackroomsModBlocks.SUPPLY_CRATE.get());
        assertTrue(host.overworld().m_7702_(AT) instanceof SupplyCrateBlockEntity);
        set(host.overworld(), AT, Blocks.f_50016_);
        // The creative tab's icon must be the yellowed wallpaper's item.
        Item icon = AccbackroomsModTabs.TAB_ACC_BACKROOMS.m_6976_().m_41720_();
        assertSame(AccbackroomsModBlocks.YELLOWED_WALLPAPER.get().m_5456_(), icon);
    }
}
