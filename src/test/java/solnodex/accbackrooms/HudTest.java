/*
 * Renders the HUD through Host frames and inspects the draws that Minecraft records. bar() sets
 * playerSanity for one frame and counts the sanity textures by suffix. It also checks their size
 * and column, and restores the old value even on failure. The glitch test checks that a
 * full-window overlay appears only while showGlitchOverlay is set.
 */
package solnodex.accbackrooms;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import solnodex.accbackrooms.network.AccbackroomsModVariables;
import standin.Host;

class HudTest {
    private final Host host = Host.boot();

    private AccbackroomsModVariables.PlayerVariables vars() {
        return host.player().getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
    }

    /** The sanity segments drawn, by texture, with their positions. */
    private Map<String, Integer> bar(double sanity) {
        double old = vars().playerSanity;
        vars().playerSanity = sanity;
        try {
            Map<String, Integer> counts = new TreeMap<>();
            List<Minecraft.Drawn> drawn = host.frame().stream().filter(d -> d.what().contains("t_sanity")).toList();
            for (Minecraft.Drawn d : drawn) {
                // The window is 427 by 240, as the glitch overlay's size shows, so with integer
                // division the bar's column is 213 + 198 = 411.
                assertEquals(427 / 2 + 198, d.x());
                assertEquals(9, d.w());
                assertEquals(7, d.h());
                // Keeps the part between t_sanity_ and .png, so a path ending t_sanity_half.png
                // counts under "half".
                counts.merge(d.what().replaceAll(".*t_sanity_|\\.png", ""), 1, Integer::sum);
            }
            if (!drawn.isEmpty()) {
                // The first segment is at 120 + 41 = 161 and the last at 120 - 40 = 80, so the ten
                // segments are drawn upward, 9 apart.
                assertEquals(240 / 2 + 41, drawn.get(0).y());
                assertEquals(240 / 2 - 40, drawn.get(drawn.size() - 1).y());
            }
            return counts;
        } finally {
            vars().playerSanity = old;
        }
    }

    @Test
    void sanityBarDrawsOneOverlayPerWholeValue() {
        assertEquals(Map.of("empty", 10), bar(0));
        assertEquals(Map.of("empty", 10), bar(-3));
        // Sanity 5 gives two full, one half and seven empty, ten in all. Values below 0 show all
        // empty, and values above 20 show all full.
        assertEquals(Map.of("full", 2, "half", 1, "empty", 7), bar(5));
        assertEquals(Map.of("full", 10), bar(20));
        assertEquals(Map.of("full", 10), bar(27));
        // For non-whole values such as 19.999 and 12.5, no sanity segment is drawn at all.
        assertEquals(Map.of(), bar(19.999));
        assertEquals(Map.of(), bar(12.5));
    }

    @Test
    void glitchOverlayCoversTheWindowOnlyWhileSet() {
        vars().showGlitchOverlay = true;
        try {
            assertTrue(host.frame().contains(new Minecraft.Drawn("accbackrooms:textures/screens/glitch_overlay.png", 0, 0, 427, 240)));
        } finally {
            vars().showGlitchOverlay = false;
        }
        // Once the flag is cleared, no draw with "glitch" in its name may remain.
        assertTrue(host.frame().stream().noneMatch(d -> d.what().contains("glitch")));
    }
}
