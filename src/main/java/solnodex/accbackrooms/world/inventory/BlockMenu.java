package solnodex.accbackrooms.world.inventory;

import io.netty.buffer.Unpooled;

import java.util.HashMap;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * A menu opened at a block: the screens read its world, player and the block position the buffer
 * carries. The Database pages hold no slots.
 */
public class BlockMenu extends AbstractContainerMenu {
	/**
	 * Static, so one map is shared by every open menu of every player.
	 */
	public static final HashMap<String, Object> guistate = new HashMap<>();
	public final Level world;
	public final Player entity;
	public int x, y, z;

	public BlockMenu(MenuType<?> type, int id, Inventory inv, FriendlyByteBuf extraData) {
		super(type, id);
		this.entity = inv.f_35978_;
		this.world = inv.f_35978_.f_19853_;
		// Without a buffer, x, y and z stay 0.
		if (extraData != null) {
			BlockPos pos = extraData.m_130135_();
			this.x = pos.m_123341_();
			this.y = pos.m_123342_();
			this.z = pos.m_123343_();
		}
	}

	@Override
	public boolean m_6875_(Player player) {
		// The menu never closes for distance or for a missing block. It stays valid for as long as
		// the player keeps it open.
		return true;
	}

	/**
	 * Opens a menu of this type at pos for a server player. A player who already has one of this
	 * type open is left as is, so the screens' own client-side call after their message is harmless.
	 * Only the mod's own menus are asked for their type: the player's inventory menu has none.
	 */
	public static void open(Player entity, MenuType<?> type, BlockPos pos) {
		// A client-side player returns here. The server opens the menu and tells the client.
		if (!(entity instanceof ServerPlayer player) || player.f_36096_ instanceof BlockMenu && player.f_36096_.m_6772_() == type)
			return;
		NetworkHooks.openScreen(player, new MenuProvider() {
			@Override
			public Component m_5446_() {
				// The title is the menu type's registry path, without the namespace.
				return Component.m_237113_(ForgeRegistries.MENU_TYPES.getKey(type).m_135815_());
			}

			@Override
			public AbstractContainerMenu m_7208_(int id, Inventory inv, Player p) {
				// A fresh buffer holding only pos. The constructor reads it back as extraData, so
				// the server's menu gets the same position as the client's.
				return type.create(id, inv, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(pos));
			}
		}, pos);
	}
}
