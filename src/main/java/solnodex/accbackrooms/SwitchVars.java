/*
 * Supplies tuning values that depend on the world's difficulty. Each public method passes four
 * candidates, in the order peaceful, easy, normal and hard, to switchDouble or switchString. These
 * read the Difficulty from world.m_46791_() and return the matching candidate, so adding a setting
 * means adding one more delegating method with its four values.
 */
package solnodex.accbackrooms;

import net.minecraft.world.Difficulty;
import net.minecraft.world.level.LevelAccessor;

public final class SwitchVars
{

    public static String Difficulty_Test(LevelAccessor world) {
        return switchString("Peaceful", "Easy", "Normal", "Hard", world);
    }

    public static double Level_0_SanityLoss(LevelAccessor world)
    {
        return switchDouble(0.00055, 0.00073, 0.00111, 0.0018, world);
    }

    public static double Level_1_LightsOff_Max(LevelAccessor world)
    {
        return switchDouble(1.75, 1.25, 1, 0.35, world);
    }
    
    public static double Level_1_LightsOff_Min(LevelAccessor world)
    {
        return switchDouble(2.0, 1.5, 1, 0.3, world);
    }

    public static double Level_1_LightsOn_Max(LevelAccessor world)
    {
        // Easy and normal share the value 1 here and in Level_1_LightsOn_Min, so only peaceful and
        // hard differ from the default.
        return switchDouble(0.729, 1, 1, 2.857, world);
    }
    
    public static double Level_1_LightsOn_Min(LevelAccessor world)
    {
        return switchDouble(0.5, 1, 1, 3.333, world);
    }

    public static double Level_1_Supply(LevelAccessor world)
    {
        return switchDouble(12_667.0, 33_333.0, 33_333.0, 66_666.0, world);
    }

    public static double Level_1_Object(LevelAccessor world)
    {
        return switchDouble(20_000.0, 70_000.0, 100_000.0, 150_000.0, world);
    }

    public static double Level_1_Entity(LevelAccessor world)
    {
        return switchDouble(10_000.0, 7_500.0, 5_000.0, 3_750.0, world);
    }

    public static double Level_1_Entity_Blackout(LevelAccessor world)
    {
        return switchDouble(1.0, 2.0, 2.0, 4.0, world);
    }

    /** Converts minutes into server ticks.
     *  Each server tick is 1/20th of a second.
     *  @param min Input number in minutes.
     *  @return the duration in ticks.
     */
    private static double mTick(double min)
    {
        // 60 seconds per minute times 20 ticks per second; for example, mTick(2) = 2 * 60 * 20 =
        // 2400.
        return min * 60 * 20;
    }
    
    /** Converts seconds into server ticks.
     *  Each server tick is 1/20th of a second.
     *  @param sec Input number in seconds.
     *  @return the duration in ticks.
     */
    private static double sTick(double sec)
    {
        // For example, sTick(3) = 60 ticks.
        return sec * 20;
    }

    
    private static double switchDouble(double peaceful, double easy, double normal, double hard, LevelAccessor world)
    {
        Difficulty dif = world.m_46791_();
        if (dif == Difficulty.PEACEFUL) {
            return peaceful;
        } else if (dif == Difficulty.EASY) {
            return easy;
        } else if (dif == Difficulty.NORMAL) {
            return normal;
        } else if (dif == Difficulty.HARD) {
            return hard;
        } else {
            return normal;
        }
    }

    /**
     * This mirrors switchDouble branch for branch, so a change to the fallback rule must be made
     * in both methods.
     */
    private static String switchString(String peaceful, String easy, String normal, String hard, LevelAccessor world) {
        Difficulty dif = world.m_46791_();
        if (dif == Difficulty.PEACEFUL) {
            return peaceful;
        } else if (dif == Difficulty.EASY) {
            return easy;
        } else if (dif == Difficulty.NORMAL) {
            return normal;
        } else if (dif == Difficulty.HARD) {
            return hard;
        } else {
            return normal;
        }
    }
}
