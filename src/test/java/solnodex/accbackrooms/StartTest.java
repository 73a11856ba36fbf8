/*
 * Checks the mod's chat commands, world setup and saved variables on a booted Host, reading output
 * through run(), which returns only the lines a command added. It covers setsanity and the state
 * printout, the blackout subcommands, the one-time colony roll on first login, survival of map and
 * player variables across save, reload and respawn, regenmodule, and the registration of sounds,
 * particles and a game rule. Tests that change shared values put them back in finally blocks.
 */
package solnodex.accbackrooms;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;
import solnodex.accbackrooms.network.AccbackroomsModVariables;
import standin.Host;

class StartTest {
    private final Host host = Host.boot();

    private List<String> run(String command) {
        int before = host.chat().size();
        host.command(command);
        return List.copyOf(host.chat().subList(before, host.chat().size()));
    }

    private AccbackroomsModVariables.PlayerVariables vars() {
        return host.player().getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
    }

    @Test
    void setsanityThenStatePrintsIt() {
        run("setsanity 12");
        assertTrue(run("accbackrooms").contains("Sanity: 12.0"));
        // setsanity with no number or with a non-number must leave the value at 12.
        run("setsanity");
        run("setsanity abc");
        assertEquals(12.0, vars().realPlayerSanity);
    }

    @Test
    void blackoutSetTimeSwitchState() {
        // 200 ticks at 20 per second print as 10.0 seconds.
        run("blackout set 200");
        assertEquals(List.of("Time before switch Blackout State: 10.0 \u00A7aseconds"), run("blackout time"));
        run("blackout switch");
        assertEquals(1.0, AccbackroomsModVariables.MapVariables.get(host.overworld()).blackout_num);
        assertEquals(List.of("Blackout State: \u00A7efalse"), run("blackout state"));
    }

    @Test
    void firstLoginRollsTheColoniesOnce() {
        AccbackroomsModVariables.MapVariables map = AccbackroomsModVariables.MapVariables.get(host.overworld());
        assertTrue(map.world_created);
        // World creation rolls the colonies: the absolute value of ManilaX is 1 or 2 and of MegZ 4
        // to 10.
        assertTrue(Math.abs(map.ManilaX) >= 1 && Math.abs(map.ManilaX) <= 2 && Math.abs(map.MegZ) >= 4 && Math.abs(map.MegZ) <= 10);
        double manilaX = map.ManilaX, megZ = map.MegZ;
        // Colony indices are scaled to blocks: Manila is index * 30 plus 14 in x and plus 10 in z,
        // so ManilaX 2 prints 74; M.E.G. is index * 15 with no offset.
        assertEquals(List.of("Manila Position: \u00A7c" + (manilaX * 30 + 14) + "\u00A7f, \u00A79" + (map.ManilaZ * 30 + 10)), run("locatecolony level0_manila"));
        assertEquals(List.of("M.E.G. Position: \u00A7c" + map.MegX * 15 + "\u00A7f, \u00A79" + megZ * 15), run("locatecolony level1_meg"));
        // A second login must not roll again, so both values stay.
        host.login("Second", false);
        assertEquals(manilaX, map.ManilaX);
        assertEquals(megZ, map.MegZ);
    }

    @Test
    void variablesSurviveASaveAndLoadAndARespawn() {
        AccbackroomsModVariables.MapVariables map = AccbackroomsModVariables.MapVariables.get(host.overworld());
        double manilaX = map.ManilaX, megZ = map.MegZ, blackout = map.blackout_num;
        map.blackout_num = 321;
        map.syncData(host.overworld());
        AccbackroomsModVariables.PlayerVariables vars = vars();
        double[] kept = {vars.realPlayerSanity, vars.savedX, vars.savedY, vars.savedZ};
        // Expected after reload: playerLevel unchanged plus the four values set below.
        List<Double> set = List.of(vars.playerLevel, 7.5, 10.0, 20.0, 30.0);
        vars.realPlayerSanity = 7.5;
        vars.savedX = 10;
        vars.savedY = 20;
        vars.savedZ = 30;
        try {
            host.saveAndReload();
            AccbackroomsModVariables.MapVariables loaded = AccbackroomsModVariables.MapVariables.get(host.overworld());
            // A reload and then a respawn must each yield new objects that still hold the set
            // values.
            assertNotSame(map, loaded);
            assertTrue(loaded.world_created);
            assertEquals(List.of(manilaX, megZ, 321.0), List.of(loaded.ManilaX, loaded.MegZ, loaded.blackout_num));
            AccbackroomsModVariables.PlayerVariables relogged = vars();
            assertNotSame(vars, relogged);
            assertEquals(set, List.of(relogged.playerLevel, relogged.realPlayerSanity, relogged.savedX, relogged.savedY, relogged.savedZ));
            host.respawn(true);
            AccbackroomsModVariables.PlayerVariables respawned = vars();
            assertNotSame(relogged, respawned);
            assertEquals(set, List.of(respawned.playerLevel, respawned.realPlayerSanity, respawned.savedX, respawned.savedY, respawned.savedZ));
        } finally {
            // Restores the originals on whatever objects are current after the reload.
            AccbackroomsModVariables.MapVariables.get(host.overworld()).blackout_num = blackout;
            vars().realPlayerSanity = kept[0];
            vars().savedX = kept[1];
            vars().savedY = kept[2];
            vars().savedZ = kept[3];
        }
    }

    @Test
    void regenmoduleClearsTheLevelsMarker() {
        AccbackroomsModVariables.PlayerVariables vars = vars();
        double level = vars.playerLevel;
        try {
            // With playerLevel 1 and the player at 3, 64, 3, regenmodule must clear the marker at
            // 7, 12, 7.
            vars.playerLevel = 1;
            BlockPos marker = new BlockPos(7, 12, 7);
            host.overworld().m_7731_(marker, Blocks.f_50083_.m_49966_(), 3);
            host.player().m_6021_(3, 64, 3);
            run("regenmodule");
            assertTrue(host.overworld().m_46859_(marker));
        } finally {
            vars.playerLevel = level;
            host.player().m_6021_(0.5, 64, 0.5);
        }
    }

    @Test
    void soundsRulesAndParticlesAreRegistered() {
        assertTrue(ForgeRegistries.SOUND_EVENTS.containsKey(new ResourceLocation("accbackrooms:s_blackout_on")));
        assertTrue(ForgeRegistries.PARTICLE_TYPES.containsKey(new ResourceLocation("accbackrooms:paranormal")));
        // BLACKOUTLIGHTSOFFMIN must read 12000 in the booted world.
        assertEquals(12000, host.overworld().m_6106_().m_5470_().m_46215_(solnodex.accbackrooms.init.AccbackroomsModGameRules.BLACKOUTLIGHTSOFFMIN));
    }
}
