/*
 * Creates the mod's creative tab inside load(). TAB_ACC_BACKROOMS stays null until that call, so
 * item constructors that read it must run afterwards.
 */
package solnodex.accbackrooms.init;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;

public class AccbackroomsModTabs {
	public static CreativeModeTab TAB_ACC_BACKROOMS;

	public static void load() {
		TAB_ACC_BACKROOMS = new CreativeModeTab("tabacc_backrooms") {
			public ItemStack m_6976_() {
				return new ItemStack(AccbackroomsModBlocks.YELLOWED_WALLPAPER.get());
			}

			public boolean hasSearchBar() {
				return false;
			}
		};
	}
}
