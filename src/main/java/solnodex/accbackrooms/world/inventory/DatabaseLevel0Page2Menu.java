/*
 * A Database page menu of the DATABASE_LEVEL_0_PAGE_2 type; reading the block position, validity
 * and opening come from BlockMenu.
 */
package solnodex.accbackrooms.world.inventory;

import solnodex.accbackrooms.init.AccbackroomsModMenus;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

public class DatabaseLevel0Page2Menu extends BlockMenu {
	public DatabaseLevel0Page2Menu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(AccbackroomsModMenus.DATABASE_LEVEL_0_PAGE_2.get(), id, inv, extraData);
	}
}
