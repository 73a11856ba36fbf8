/*
 * Exercises per-tick player behaviour on a booted Host: after a set number of ticks it checks the
 * player's dimension, position and variables, the blocks and templates placed in each level,
 * sanity drain and the HUD frame, noclip triggers, hallucinations, hunger and advancements. Shared
 * helpers read the variables capability, the dimension id, only the chat lines an action adds, and
 * how many sanity bar pieces the current frame draws. The after-each step empties the hand,
 * removes WRETCHED, sets food to 20, restores Normal difficulty and noclips to the surface,
 * ticking twice before teleporting to 0.5, 64, 0.5. Many checks rely on exact tick counts, so
 * changing how long an effect waits shifts these tests.
 */
package solnodex.accbackrooms;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.Difficulty;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import solnodex.accbackrooms.entity.HallucinationEntity;
import solnodex.accbackrooms.init.AccbackroomsModBlocks;
import solnodex.accbackrooms.init.AccbackroomsModEntities;
import solnodex.accbackrooms.init.AccbackroomsModMobEffects;
import solnodex.accbackrooms.network.AccbackroomsModVariables;
import standin.Host;

class PlayerTickTest {
    private final Host host = Host.boot();

    private AccbackroomsModVariables.PlayerVariables vars() {
        return host.player().getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
    }

    private String dimension() {
        return host.player().f_19853_.m_46472_().m_135782_().toString();
    }

    /**
     * Returns a copy of just the lines the action added, so later chat cannot change the result.
     */
    private List<String> chatOf(Runnable run) {
        int before = host.chat().size();
        run.run();
        return List.copyOf(host.chat().subList(before, host.chat().size()));
    }

    /**
     * Counts draw records whose description contains t_sanity; the tests expect 10 at playerSanity
     * 20 in level 0 and 0 on the surface.
     */
    private long sanityBarSegments() {
        return host.frame().stream().filter(d -> d.what().contains("t_sanity")).count();
    }

    @AfterEach
    void backToTheSurface() {
        host.hold(ItemStack.f_41583_);
        host.player().m_21195_(AccbackroomsModMobEffects.WRETCHED.get());
        host.player().m_36324_().m_38705_(20);
        host.server().m_129827_(Difficulty.NORMAL, true);
        host.command("noclip surface");
        // The two ticks let the surface noclip run before the player is moved home.
        host.tick(2);
        host.player().m_6021_(0.5, 64, 0.5);
    }

    @Test
    void level0ArrivalGeneratesItsCellsAndDrainsSanity() {
        // Hard gives the largest level 0 loss, 0.0018 per tick, which the drain check below
        // expects.
        host.server().m_129827_(Difficulty.HARD, true);
        vars().showGlitchOverlay = true;
        host.command("noclip level_0");
        // One tick performs the arrival: the player is placed at the recorded spawn 3, 8, 3 and
        // both isSpawning and the glitch overlay flag are cleared.
        host.tick(1);
        assertEquals("accbackrooms:level_0_dim", dimension());
        assertEquals(List.of(3.0, 8.0, 3.0), List.of(host.player().m_20185_(), host.player().m_20186_(), host.player().m_20189_()));
        assertFalse(vars().isSpawning);
        assertFalse(vars().showGlitchOverlay);
        ServerLevel level0 = LevelsTest.level(host, "accbackrooms:level_0_dim");
        // Cells are 30 blocks apart, so the 5 by 5 around spawn must have MODULE_BLOCK at y -50
        // for x and z from -60 to 60, with at least 25 level_0_ templates placed.
        for (int cx = -2; cx <= 2; cx++)
            for (int cz = -2; cz <= 2; cz++)
                assertSame(AccbackroomsModBlocks.MODULE_BLOCK.get(), level0.m_8055_(new BlockPos(cx * 30, -50, cz * 30)).m_60734_());
        assertTrue(level0.placed.stream().filter(p -> p.startsWith("accbackrooms:level_0_")).count() >= 25);
        // One more tick lowers realPlayerSanity by exactly 0.0018 while playerSanity stays 20.
        double before = vars().realPlayerSanity;
        host.tick(1);
        assertEquals(before - 0.0018, vars().realPlayerSanity, 1e-9);
        assertEquals(20, vars().playerSanity);
        assertEquals(10, sanityBarSegments());
        // The section sign followed by a letter is a Minecraft colour code, so it must appear in
        // the expected text.
        List<String> state = chatOf(() -> host.command("accbackrooms"));
        assertTrue(state.contains("Is Player in Backrooms: \u00A7etrue"), state.toString());
        assertTrue(state.contains("Level: 0.0"), state.toString());
    }

    @Test
    void level1CellsGenerateAndTheBlackoutSwitchesItsLights() {
        host.command("noclip level_1");
        host.tick(1);
        ServerLevel level1 = LevelsTest.level(host, "accbackrooms:level_1_dim");
        assertEquals(List.of(7.0, 8.0, 7.0), List.of(host.player().m_20185_(), host.player().m_20186_(), host.player().m_20189_()));
        // Level 1 cells are 15 blocks apart; the diagonal cells at -75, 0 and 75 are checked.
        for (int cx = -5; cx <= 5; cx += 5)
            assertSame(AccbackroomsModBlocks.MODULE_BLOCK.get(), level1.m_8055_(new BlockPos(cx * 15, -50, cx * 15)).m_60734_());
        AccbackroomsModVariables.MapVariables map = AccbackroomsModVariables.MapVariables.get(level1);
        BlockPos light = new BlockPos(600, 11, 600);
        // An on tube light far from spawn, at 600, 11, 600, shows how the blackout changes lights.
        level1.m_7731_(light, AccbackroomsModBlocks.TUBE_LIGHT_BLOCK.get().m_49966_(), 3);
        boolean state = map.blackout_state;
        // blackout_state must flip within two ticks; the light is only checked after 21 more.
        host.command("blackout switch");
        host.tick(2);
        assertEquals(!state, map.blackout_state);
        host.tick(21);
        // A true blackout_state means the light must be TUBE_LIGHT_OFF, otherwise
        // TUBE_LIGHT_BLOCK.
        assertSame(map.blackout_state ? AccbackroomsModBlocks.TUBE_LIGHT_OFF.get() : AccbackroomsModBlocks.TUBE_LIGHT_BLOCK.get(), level1.m_8055_(light).m_60734_());
        host.command("blackout switch");
        // Switching back and waiting 23 ticks must restore the starting state and its matching
        // light.
        host.tick(23);
        assertEquals(state, map.blackout_state);
        assertSame(map.blackout_state ? AccbackroomsModBlocks.TUBE_LIGHT_OFF.get() : AccbackroomsModBlocks.TUBE_LIGHT_BLOCK.get(), level1.m_8055_(light).m_60734_());
        level1.m_7731_(light, Blocks.f_50016_.m_49966_(), 3);
    }

    @Test
    void level2ModulesGenerateAlongZ() {
        host.command("noclip level_2");
        host.tick(1);
        ServerLevel level2 = LevelsTest.level(host, "accbackrooms:level_2_dim");
        // Level 2 modules form one line at x 2, 4 blocks apart along z, here from -48 to 48.
        for (int row = -12; row <= 12; row++)
            assertSame(AccbackroomsModBlocks.MODULE_BLOCK.get(), level2.m_8055_(new BlockPos(2, -50, row * 4)).m_60734_(), "row " + row);
        assertTrue(level2.placed.stream().anyMatch(p -> p.startsWith("accbackrooms:level_2_")));
    }

    /**
     * True when the biome at x, 8, z has any of the given accbackrooms paths.
     */
    private static boolean in(ServerLevel level, int x, int z, String... biomes) {
        return Arrays.stream(biomes).anyMatch(b -> level.m_204166_(new BlockPos(x, 8, z)).m_203373_(new ResourceLocation("accbackrooms", b)));
    }

    @Test
    void eachLevelsCellsFollowTheirBiomes() {
        host.command("noclip level_0");
        host.tick(1);
        // A tick at 93, 8, 3 generates cells further east, so the scan below can reach x 150.
        host.player().m_6021_(93, 8, 3);
        host.tick(1);
        ServerLevel level0 = LevelsTest.level(host, "accbackrooms:level_0_dim");
        Set<String> seen = new HashSet<>();
        int variants = 0, lit = 0;
        for (int x = -60; x <= 150; x += 30)
            for (int z = -60; z <= 60; z += 30) {
                // All four level 0 biomes must turn up somewhere in the scanned cells.
                for (String b : List.of("level_0", "level_0_wallpapers", "level_0_dark", "level_0_dark_wallpapers"))
                    if (in(level0, x, z, b))
                        seen.add(b);
                // Templates are recorded at y 7 at the cell corner, e.g. " 30 7 -60".
                String at = " " + x + " 7 " + z;
                boolean variant = level0.placed.contains("accbackrooms:level_0_dotted_baseroom" + at) || level0.placed.contains("accbackrooms:level_0_lined_baseroom" + at);
                // Wallpaper biomes may hold a dotted or lined variant room; every other cell must
                // hold the plain baseroom and no variant.
                if (in(level0, x, z, "level_0_wallpapers", "level_0_dark_wallpapers"))
                    variants += variant ? 1 : 0;
                else
                    assertTrue(!variant && level0.placed.contains("accbackrooms:level_0_baseroom" + at), at);
                // Each cell is split into 6-block squares; the block at offset 3, 12, 3 of a
                // square must be LIGHT_BLOCK_OFF in dark biomes, and outside them at least one
                // square overall must be lit.
                for (int sx = x; sx < x + 30; sx += 6)
                    for (int sz = z; sz < z + 30; sz += 6) {
                        boolean unlit = level0.m_8055_(new BlockPos(sx + 3, 12, sz + 3)).m_60734_() == AccbackroomsModBlocks.LIGHT_BLOCK_OFF.get();
                        if (in(level0, sx, sz, "level_0_dark", "level_0_dark_wallpapers"))
                            assertTrue(unlit, sx + " " + sz);
                        else
                            lit += unlit ? 0 : 1;
                    }
            }
        assertEquals(4, seen.size());
        // Both counts must be positive, so variant rooms and lit squares each occur at least once.
        assertTrue(variants > 0 && lit > 0);
        host.command("noclip level_1");
        host.tick(1);
        ServerLevel level1 = LevelsTest.level(host, "accbackrooms:level_1_dim");
        int hallways = 0;
        // An 11 by 11 grid, 121 cells, on level 1's 15-block spacing.
        for (int x = -75; x <= 75; x += 15)
            for (int z = -75; z <= 75; z += 15) {
                boolean hallway = in(level1, x, z, "level_1_hallways");
                hallways += hallway ? 1 : 0;
                // A hallway cell holds level_1_baseroom; any other cell holds level_1_mod_garage;
                // never both.
                assertEquals(!hallway, level1.placed.contains("accbackrooms:level_1_mod_garage " + x + " 7 " + z));
                assertEquals(hallway, level1.placed.contains("accbackrooms:level_1_baseroom " + x + " 7 " + z));
                // Hallway cells need CEILING_PIPE at y 11 every 5 blocks with z shifted by 1, e.g.
                // x, 11, z + 1.
                for (int i = 0; hallway && i < 20; i += 5)
                    for (int j = 0; j < 20; j += 5)
                        assertSame(AccbackroomsModBlocks.CEILING_PIPE.get(), level1.m_8055_(new BlockPos(x + i, 11, z + j + 1)).m_60734_(), (x + i) + " " + (z + j + 1));
            }
        // Both kinds must occur: at least one hallway and fewer than all 121 cells.
        assertTrue(hallways > 0 && hallways < 121, "" + hallways);
    }

    @Test
    void surfaceReturnsToTheLastBedAndHoldsSanity() {
        host.player().m_6021_(40, 70, -12);
        // Sleeping stores the bed position as the saved return point.
        host.sleepInBed(new BlockPos(40, 70, -12));
        assertEquals(List.of(40.0, 70.0, -12.0), List.of(vars().savedX, vars().savedY, vars().savedZ));
        host.command("noclip level_0");
        host.tick(3);
        // Sanity is set to 5 in level 0, yet one surface tick later realPlayerSanity must be
        // exactly 19.999 and no bar is drawn.
        host.command("setsanity 5");
        host.command("noclip surface");
        host.tick(1);
        assertEquals("minecraft:overworld", dimension());
        assertEquals(List.of(40.0, 70.0, -12.0), List.of(host.player().m_20185_(), host.player().m_20186_(), host.player().m_20189_()));
        host.tick(1);
        assertEquals(19.999, vars().realPlayerSanity);
        assertEquals(0, sanityBarSegments());
    }

    @Test
    void standingInAWallNoclipsIntoALevel() {
        // The wall block at 0, 65, 0 sits at the eye level of a player standing at 0.5, 64, 0.5.
        BlockPos eyes = new BlockPos(0, 65, 0);
        host.overworld().m_7731_(eyes, AccbackroomsModBlocks.YELLOWED_WALLPAPER.get().m_49966_(), 3);
        try {
            host.tick(1);
            // The first tick in the wall sets noclipSuffocatingTimer between 19 and 60; up to 62
            // further ticks must then carry the player into one of the three levels.
            assertTrue(vars().noclipSuffocatingTimer >= 19 && vars().noclipSuffocatingTimer <= 60, "" + vars().noclipSuffocatingTimer);
            for (int i = 0; i < 62 && dimension().equals("minecraft:overworld"); i++)
                host.tick(1);
            assertTrue(Set.of("accbackrooms:level_0_dim", "accbackrooms:level_1_dim", "accbackrooms:level_2_dim").contains(dimension()), dimension());
        } finally {
            host.overworld().m_7731_(eyes, Blocks.f_50016_.m_49966_(), 3);
        }
    }

    @Test
    void aNoclipableBlockSendsToItsLevelAfterTenTicks() {
        // The last argument chooses the destination: 2 leads to level_2_dim here, and 9999 back to
        // the overworld below.
        host.command("noclippable 0 64 0 false 2");
        try {
            host.tick(1);
            assertTrue(vars().showGlitchOverlay);
            // The player is still on the surface after nine ticks and moves on the tenth.
            host.tick(8);
            assertEquals("minecraft:overworld", dimension());
            host.tick(1);
            assertEquals("accbackrooms:level_2_dim", dimension());
            host.tick(1);
            host.overworld().m_7731_(new BlockPos(0, 64, 0), Blocks.f_50016_.m_49966_(), 3);
            // Placed in level 2 with destination 9999, the block must return the player to the
            // overworld within 11 ticks with the overlay flag off and no glitch_overlay drawn.
            host.command("noclippable 3 8 3 false 9999");
            host.tick(11);
            assertEquals("minecraft:overworld", dimension());
            assertFalse(vars().showGlitchOverlay);
            assertTrue(host.frame().stream().noneMatch(d -> d.what().contains("glitch_overlay")));
        } finally {
            host.overworld().m_7731_(new BlockPos(0, 64, 0), Blocks.f_50016_.m_49966_(), 3);
            LevelsTest.level(host, "accbackrooms:level_2_dim").m_7731_(new BlockPos(3, 8, 3), Blocks.f_50016_.m_49966_(), 3);
        }
    }

    @Test
    void anOverworldNoclipableBlockAtTheHeadLowersThePlayerTwoBlocks() {
        BlockPos head = new BlockPos(0, 65, 0);
        host.player().m_6021_(0.5, 64, 0.5);
        host.command("noclippable 0 65 0 false 2");
        // With the overworld flag set on the block entity, touching the block at head height
        // lowers the player from 64 to 62 instead of changing dimension.
        host.overworld().m_7702_(head).getPersistentData().m_128379_("overworld", true);
        try {
            host.tick(1);
            assertEquals(62, host.player().m_20186_());
            assertEquals("minecraft:overworld", dimension());
        } finally {
            host.overworld().m_7731_(head, Blocks.f_50016_.m_49966_(), 3);
        }
    }

    @Test
    void aHallucinationLookedAtVanishes() {
        HallucinationEntity ahead = AccbackroomsModEntities.HALLUCINATION.get().m_20615_(host.overworld());
        HallucinationEntity behind = AccbackroomsModEntities.HALLUCINATION.get().m_20615_(host.overworld());
        HallucinationEntity walled = AccbackroomsModEntities.HALLUCINATION.get().m_20615_(host.overworld());
        // One hallucination stands ahead along z at 8.5, one behind at -7.5, and one at 16.5 past
        // a wall block at z 12; only the unblocked one ahead must be removed after two ticks.
        ahead.m_6034_(0.5, 64, 8.5);
        behind.m_6034_(0.5, 64, -7.5);
        walled.m_6034_(0.5, 64, 16.5);
        host.overworld().m_7731_(new BlockPos(0, 65, 12), AccbackroomsModBlocks.YELLOWED_WALLPAPER.get().m_49966_(), 3);
        host.overworld().m_7967_(ahead);
        host.overworld().m_7967_(behind);
        host.overworld().m_7967_(walled);
        host.player().m_146922_(0);
        host.tick(2);
        assertTrue(ahead.m_213877_());
        assertFalse(behind.m_213877_());
        assertFalse(walled.m_213877_());
        // The two left standing are discarded by hand and the wall removed.
        behind.m_146870_();
        walled.m_146870_();
        host.overworld().m_7731_(new BlockPos(0, 65, 12), Blocks.f_50016_.m_49966_(), 3);
    }

    @Test
    void starvingBringsWretchedAndJarsChangeSanityAndGrantAdvancements() {
        host.command("noclip level_0");
        host.tick(2);
        // Food level 5 for one tick in level 0 must bring WRETCHED.
        host.player().m_36324_().m_38705_(5);
        host.tick(1);
        assertTrue(host.player().m_21023_(AccbackroomsModMobEffects.WRETCHED.get()));
        host.player().m_36324_().m_38705_(20);
        host.player().m_21195_(AccbackroomsModMobEffects.WRETCHED.get());
        // Peaceful gives the smallest level 0 loss, 0.00055 per tick.
        host.server().m_129827_(Difficulty.PEACEFUL, true);
        host.command("setsanity 10");
        List<String> granted = chatOf(() -> {
            // Holding RED_MEMORY_JAR for one tick takes a further 0.000138 on top of the loss,
            // leaving 10 - 0.00055 - 0.000138, and grants memory_jar_adva.
            host.hold(new ItemStack(AccbackroomsModBlocks.RED_MEMORY_JAR.get()));
            host.tick(1);
        });
        assertEquals(10 - 0.00055 - 0.000138, vars().realPlayerSanity, 1e-9);
        assertTrue(granted.contains("Dev has made the advancement [accbackrooms:memory_jar_adva]"), granted.toString());
        // Leaving and re-entering level 0 must announce no advancement, as level_0_adva and
        // backrooms_adva are already complete, which the checks below confirm.
        List<String> again = chatOf(() -> {
            host.command("noclip surface");
            host.tick(2);
            host.command("noclip level_0");
            host.tick(2);
        });
        assertTrue(again.stream().noneMatch(line -> line.contains("has made the advancement")), again.toString());
        assertTrue(host.player().m_8960_().m_135996_(host.server().m_129889_().m_136041_(new ResourceLocation("accbackrooms:level_0_adva"))).m_8193_());
        assertTrue(host.player().m_8960_().m_135996_(host.server().m_129889_().m_136041_(new ResourceLocation("accbackrooms:backrooms_adva"))).m_8193_());
        assertSame(host.player().m_21120_(InteractionHand.MAIN_HAND).m_41720_(), AccbackroomsModBlocks.RED_MEMORY_JAR.get().m_5456_());
    }
}
