/*
 * A Database page menu of the DATABASE_MAIN type; reading the block position, validity and opening
 * all come from BlockMenu.
 */
package solnodex.accbackrooms.world.inventory;

import solnodex.accbackrooms.init.AccbackroomsModMenus;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

public class DatabaseMainMenu extends BlockMenu {
	public DatabaseMainMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(AccbackroomsModMenus.DATABASE_MAIN.get(), id, inv, extraData);
	}
}
