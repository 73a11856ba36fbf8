/*
 * Drives the mod's level-travel code through a booted Host and checks where the player ends up and
 * what gets placed in each dimension. Host.boot() runs for each test instance; vars() reads the
 * player's variables capability and dimension() the id of the player's current dimension. After
 * every test the player is sent back to 0.5, 64, 0.5 in the overworld and the level fields are
 * reset, so each test starts from the surface state. The tests cover the noclip command's targets,
 * the random level picker, object placement, each dimension's biome, one structure feature and
 * every tree decorator class found in the source folder.
 */
package solnodex.accbackrooms;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecorator;
import net.minecraftforge.registries.ForgeRegistries;
import solnodex.accbackrooms.init.AccbackroomsModFeatures;
import solnodex.accbackrooms.network.AccbackroomsModVariables;
import solnodex.accbackrooms.procedures.NoclipBlockRandomizerProcProcedure;
import solnodex.accbackrooms.procedures.ObjectRandomizerProcedure;
import solnodex.accbackrooms.world.features.NoclipableStrucFeature;
import standin.Host;

class LevelsTest {
    private final Host host = Host.boot();

    /**
     * Turns a dimension id such as accbackrooms:level_1_dim into a ResourceKey under
     * Registry.f_122819_ and asks the server for that ServerLevel; PlayerTickTest reuses it.
     */
    static ServerLevel level(Host host, String id) {
        return host.server().m_129880_(ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation(id)));
    }

    /**
     * orElse(null) gives null when the capability is absent, so every caller that dereferences the
     * result assumes the player has it.
     */
    private AccbackroomsModVariables.PlayerVariables vars() {
        return host.player().getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
    }

    /**
     * Gives a string such as accbackrooms:level_0_dim, which the tests compare against.
     */
    private String dimension() {
        return host.player().f_19853_.m_46472_().m_135782_().toString();
    }

    /**
     * 9999 is the level number these tests pair with the overworld (PlayerTickTest's noclippable
     * 9999 case returns there); isSpawning is cleared so no arrival is left pending.
     */
    @AfterEach
    void backToTheSurface() {
        host.player().m_8999_(host.overworld(), 0.5, 64, 0.5, 0, 0);
        vars().playerLevel = 9999;
        vars().spawnLevel = 9999;
        vars().isSpawning = false;
    }

    @Test
    void noclipMovesToEachDestination() {
        // These saved coordinates are what noclip surface restores at the end, checked there as
        // 10, 70, -4.
        vars().savedX = 10;
        vars().savedY = 70;
        vars().savedZ = -4;
        host.command("noclip level_0");
        assertEquals("accbackrooms:level_0_dim", dimension());
        assertTrue(vars().isSpawning);
        // Arrival in level 0 records the spawn point 3, 8, 3 and sets isSpawning; the player's own
        // position is not checked here.
        assertEquals(List.of(3.0, 8.0, 3.0), List.of(vars().spawnX, vars().spawnY, vars().spawnZ));
        // After moving to x 20, repeating level_0 and giving the unknown target fun must both
        // leave the player in level 0 at x 20.
        host.player().m_6021_(20, 8, 20);
        host.command("noclip level_0");
        host.command("noclip fun");
        assertEquals("accbackrooms:level_0_dim", dimension());
        assertEquals(20, host.player().m_20185_());
        host.command("noclip level_1");
        assertEquals("accbackrooms:level_1_dim", dimension());
        // Level 1 records spawn x 7, not level 0's 3.
        assertEquals(7, vars().spawnX);
        host.command("noclip level_2");
        assertEquals("accbackrooms:level_2_dim", dimension());
        host.command("noclip nether");
        assertEquals("minecraft:the_nether", dimension());
        host.command("noclip end");
        assertEquals("minecraft:the_end", dimension());
        host.command("noclip surface");
        assertEquals("minecraft:overworld", dimension());
        assertEquals(List.of(10.0, 70.0, -4.0), List.of(host.player().m_20185_(), host.player().m_20186_(), host.player().m_20189_()));
        // The chat length is taken first so the line at that index is the reply to noclip with no
        // target.
        int before = host.chat().size();
        host.command("noclip");
        assertEquals("Unknown or incomplete command: noclip", host.chat().get(before));
    }

    @Test
    void randomizerSendsOnlyASurfacePlayerIntoALevel() {
        // Any of the three generated levels passes, because the pick is random.
        Set<String> levels = Set.of("accbackrooms:level_0_dim", "accbackrooms:level_1_dim", "accbackrooms:level_2_dim");
        NoclipBlockRandomizerProcProcedure.execute(host.player());
        assertTrue(levels.contains(dimension()), dimension());
        assertTrue(vars().isSpawning);
        // With the player already in level 1 and both level fields at 1, a second call must change
        // neither the dimension nor spawnLevel.
        host.player().m_8999_(level(host, "accbackrooms:level_1_dim"), 7, 8, 7, 0, 0);
        vars().playerLevel = 1;
        vars().spawnLevel = 1;
        NoclipBlockRandomizerProcProcedure.execute(host.player());
        assertEquals("accbackrooms:level_1_dim", dimension());
        assertEquals(1, vars().spawnLevel);
    }

    @Test
    void eachObjectRollPlacesOneObject() {
        ServerLevel level2 = level(host, "accbackrooms:level_2_dim");
        // Each of the 100 rolls gets its own x from 900 to 999; exactly one new entry must appear
        // in level2.placed, and on failure the message lists what this roll added.
        for (int i = 0; i < 100; i++) {
            vars().entitySpawnX = 900 + i;
            vars().entitySpawnY = 9;
            vars().entitySpawnZ = 900;
            int before = level2.placed.size();
            ObjectRandomizerProcedure.execute(level2, host.player());
            assertEquals(1, level2.placed.size() - before, level2.placed.subList(before, level2.placed.size()).toString());
        }
    }

    @Test
    void eachDimensionHasItsBiomeAndHoldsTheMarkers() {
        // Each pair is a dimension path and the biome path expected at 5, 0, 5 inside it.
        String[][] expected = {{"wip_dimension", "default_bio"}, {"level_0_dim", "level_0"}, {"level_1_dim", "level_1"}, {"level_2_dim", "level_2"},
                {"level_3_dim", "level_3"}, {"level_7_dim", "level_7_bio"}};
        for (String[] e : expected) {
            ServerLevel level = level(host, "accbackrooms:" + e[0]);
            assertNotNull(level, e[0]);
            ResourceLocation biome = new ResourceLocation("accbackrooms", e[1]);
            assertNotNull(ForgeRegistries.BIOMES.getValue(biome), e[1]);
            assertTrue(level.m_204166_(new BlockPos(5, 0, 5)).m_203373_(biome));
            // A block placed at y -51 must be accepted in each dimension; the next line overwrites
            // that position with a second block state.
            assertTrue(level.m_7731_(new BlockPos(0, -51, 0), Blocks.f_50083_.m_49966_(), 3));
            level.m_7731_(new BlockPos(0, -51, 0), Blocks.f_50016_.m_49966_(), 3);
        }
        // Exactly 11 registered biomes must use the accbackrooms namespace, more than the six
        // checked above.
        assertEquals(11, ForgeRegistries.BIOMES.getValues().stream().filter(b -> ForgeRegistries.BIOMES.getKey(b).m_135827_().equals("accbackrooms")).count());
        // The same kind of placement one block higher, at y -50, must be refused in the level
        // keyed by Level.f_46429_.
        assertFalse(host.server().m_129880_(Level.f_46429_).m_7731_(new BlockPos(0, -50, 0), Blocks.f_50083_.m_49966_(), 3));
    }

    @Test
    void featurePlacesItsTemplate() {
        // The static FEATURE must be the very object the registry supplies, not a second instance.
        assertSame(NoclipableStrucFeature.FEATURE, AccbackroomsModFeatures.NOCLIPABLE_STRUC.get());
        ServerLevel level = level(host, "accbackrooms:wip_dimension");
        // Runs placement with a seeded random at 4, 10, -2; level.placed records entries as
        // template id plus x y z, so the check covers both the template and its origin.
        NoclipableStrucFeature.FEATURE.m_142674_(new FeaturePlaceContext<>(level, new BlockPos(4, 10, -2), RandomSource.m_216335_(1), NoneFeatureConfiguration.f_67737_));
        assertTrue(level.placed.contains("accbackrooms:noclipable_struc 4 10 -2"));
    }

    @Test
    void treeDecoratorsPlaceBesideTheirLogsAndLeaves() throws Exception {
        // The path is relative to the working directory, so the test must run from the project
        // root; each file name minus .java is loaded as a class that needs public static INSTANCE
        // and tdt fields.
        File dir = new File("src/main/java/solnodex/accbackrooms/world/features/treedecorators");
        ServerLevel level = level(host, "accbackrooms:level_7_dim");
        // Logs at y 64, 65 and 67, with a gap at 66, and one leaf at 5, 70, 5 give fixed positions
        // to judge placements against.
        List<BlockPos> logs = List.of(new BlockPos(0, 64, 0), new BlockPos(0, 65, 0), new BlockPos(0, 67, 0));
        List<BlockPos> leaves = List.of(new BlockPos(5, 70, 5));
        for (String file : dir.list()) {
            Class<?> cls = Class.forName("solnodex.accbackrooms.world.features.treedecorators." + file.replace(".java", ""));
            TreeDecorator decorator = (TreeDecorator) cls.getField("INSTANCE").get(null);
            assertTrue(ForgeRegistries.TREE_DECORATOR_TYPES.getValues().contains(cls.getField("tdt").get(null)), file);
            List<BlockPos> placed = new ArrayList<>();
            // Up to 20 seeds are tried, stopping at the first that places anything; each seed
            // comes from the loop counter times a fixed constant.
            for (int seed = 0; seed < 20 && placed.isEmpty(); seed++) {
                TreeDecorator.Context context = new TreeDecorator.Context(level, RandomSource.m_216335_(seed * 0x9E3779B97F4A7C15L), logs, leaves);
                decorator.m_214187_(context);
                placed.addAll(context.placed);
            }
            assertFalse(placed.isEmpty(), file);
            for (BlockPos p : placed) {
                // Beside a log means one step in x or z at the log's own height, e.g. 1, 64, 0
                // next to the log at 0, 64, 0.
                boolean besideLog = logs.stream().anyMatch(l -> Math.abs(l.m_123341_() - p.m_123341_()) + Math.abs(l.m_123343_() - p.m_123343_()) == 1 && l.m_123342_() == p.m_123342_());
                // Under the leaf means one step in x or z from 5, 70, 5 at y 66 to 70, so 5, 68, 6
                // passes and 5, 65, 6 fails.
                boolean underLeaf = Math.abs(p.m_123341_() - 5) + Math.abs(p.m_123343_() - 5) == 1 && p.m_123342_() <= 70 && p.m_123342_() >= 66;
                // Files whose name contains Leave must meet the leaf rule; all others the log
                // rule.
                assertTrue(file.contains("Leave") ? underLeaf : besideLog, file + " " + p);
                // Fruit decorators must also stay within two blocks above y 64, so a fruit at y 67
                // beside the top log fails.
                if (file.contains("Fruit"))
                    assertTrue(p.m_123342_() - 64 <= 2, file + " " + p);
            }
        }
    }
}
