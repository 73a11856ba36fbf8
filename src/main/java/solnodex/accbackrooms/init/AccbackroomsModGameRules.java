/*
 * Defines four integer game rules that supply the lower and upper bounds for two blackout
 * durations, one for lights off and one for lights on.
 */
package solnodex.accbackrooms.init;

import net.minecraft.world.level.GameRules;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class AccbackroomsModGameRules {
	
	/**
	 * The defaults keep each min below its max (12000 under 24000, and 3600 under 8400). Players
	 * can set the rules freely, so code reading a pair should not assume min is at most max.
	 */
	public static final GameRules.Key<GameRules.IntegerValue> BLACKOUTLIGHTSOFFMIN = GameRules.m_46189_("blackoutLightsoffMin", GameRules.Category.MISC, GameRules.IntegerValue.m_46312_(12000));
	public static final GameRules.Key<GameRules.IntegerValue> BLACKOUTLIGHTSOFFMAX = GameRules.m_46189_("blackoutLightsoffMax", GameRules.Category.MISC, GameRules.IntegerValue.m_46312_(24000));
	public static final GameRules.Key<GameRules.IntegerValue> BLACKOUTLIGHTSONMIN = GameRules.m_46189_("blackoutLightsonMin", GameRules.Category.MISC, GameRules.IntegerValue.m_46312_(3600));
	public static final GameRules.Key<GameRules.IntegerValue> BLACKOUTLIGHTSONMAX = GameRules.m_46189_("blackoutLightsonMax", GameRules.Category.MISC, GameRules.IntegerValue.m_46312_(8400));
}
