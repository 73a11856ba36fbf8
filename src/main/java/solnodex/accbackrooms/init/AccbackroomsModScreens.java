/*
 * On the client, pairs each of the seven menu types with the constructor of its screen during
 * client setup. When the server opens one of these menus, the client then builds the matching
 * screen.
 */
package solnodex.accbackrooms.init;

import solnodex.accbackrooms.client.gui.Database404Screen;
import solnodex.accbackrooms.client.gui.DatabaseLevel0Page2Screen;
import solnodex.accbackrooms.client.gui.DatabaseLevel0Screen;
import solnodex.accbackrooms.client.gui.DatabaseLevel1Screen;
import solnodex.accbackrooms.client.gui.DatabaseLevels1Screen;
import solnodex.accbackrooms.client.gui.DatabaseMainScreen;
import solnodex.accbackrooms.client.gui.SupplyCrateGUIScreen;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class AccbackroomsModScreens {
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// Client setup handlers can run in parallel with other mods. enqueueWork defers these
		// calls to the main thread, because the screen table they write to is shared state. A menu
		// type left out of this block has no screen to display when it is opened.
		event.enqueueWork(() -> {
			MenuScreens.m_96206_(AccbackroomsModMenus.SUPPLY_CRATE_GUI.get(), SupplyCrateGUIScreen::new);
			MenuScreens.m_96206_(AccbackroomsModMenus.DATABASE_MAIN.get(), DatabaseMainScreen::new);
			MenuScreens.m_96206_(AccbackroomsModMenus.DATABASE_404.get(), Database404Screen::new);
			MenuScreens.m_96206_(AccbackroomsModMenus.DATABASE_LEVELS_1.get(), DatabaseLevels1Screen::new);
			MenuScreens.m_96206_(AccbackroomsModMenus.DATABASE_LEVEL_0.get(), DatabaseLevel0Screen::new);
			MenuScreens.m_96206_(AccbackroomsModMenus.DATABASE_LEVEL_0_PAGE_2.get(), DatabaseLevel0Page2Screen::new);
			MenuScreens.m_96206_(AccbackroomsModMenus.DATABASE_LEVEL_1.get(), DatabaseLevel1Screen::new);
		});
	}
}
