/*
 * A Database page menu of the DATABASE_404 type; reading the block position, validity and opening
 * all come from BlockMenu.
 */
package solnodex.accbackrooms.world.inventory;

import solnodex.accbackrooms.init.AccbackroomsModMenus;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

public class Database404Menu extends BlockMenu {
	public Database404Menu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(AccbackroomsModMenus.DATABASE_404.get(), id, inv, extraData);
	}
}
