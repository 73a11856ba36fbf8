/*
 * Sets each Difficulty in turn and checks that SwitchVars returns its name and its level 0 sanity
 * loss, from 0.00055 on Peaceful to 0.0018 on Hard, restoring Normal afterwards.
 */
package solnodex.accbackrooms;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import net.minecraft.world.Difficulty;
import standin.Host;

class SwitchVarsTest {

    @Test
    void eachDifficultyPicksItsValue() {
        Host host = Host.boot();
        // Both arrays are indexed by Difficulty ordinal, Peaceful first.
        String[] names = {"Peaceful", "Easy", "Normal", "Hard"};
        double[] loss = {0.00055, 0.00073, 0.00111, 0.0018};
        try {
            for (Difficulty d : Difficulty.values()) {
                host.server().m_129827_(d, true);
                assertEquals(names[d.ordinal()], SwitchVars.Difficulty_Test(host.overworld()));
                assertEquals(loss[d.ordinal()], SwitchVars.Level_0_SanityLoss(host.overworld()));
            }
        } finally {
            host.server().m_129827_(Difficulty.NORMAL, true);
        }
    }
}
