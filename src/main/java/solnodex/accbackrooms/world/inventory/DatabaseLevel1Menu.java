/*
 * A Database page menu of the DATABASE_LEVEL_1 type; reading the block position, validity and
 * opening all come from BlockMenu.
 */
package solnodex.accbackrooms.world.inventory;

import solnodex.accbackrooms.init.AccbackroomsModMenus;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

public class DatabaseLevel1Menu extends BlockMenu {
	public DatabaseLevel1Menu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(AccbackroomsModMenus.DATABASE_LEVEL_1.get(), id, inv, extraData);
	}
}
