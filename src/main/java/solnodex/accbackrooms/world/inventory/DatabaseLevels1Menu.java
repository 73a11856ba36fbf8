/*
 * A Database page menu of the DATABASE_LEVELS_1 type; reading the block position, validity and
 * opening all come from BlockMenu.
 */
package solnodex.accbackrooms.world.inventory;

import solnodex.accbackrooms.init.AccbackroomsModMenus;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

public class DatabaseLevels1Menu extends BlockMenu {
	public DatabaseLevels1Menu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(AccbackroomsModMenus.DATABASE_LEVELS_1.get(), id, inv, extraData);
	}
}
