// Stands in for Forge's NetworkHooks.
package net.minecraftforge.network;

import java.util.function.Consumer;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.protocol.Packet;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class NetworkHooks {
	private static int nextId = 1;

	public static Packet<?> getEntitySpawningPacket(Entity e) {
		// Forge builds a spawn packet instead.
		return null;
	}

	/** Opens the provider's menu for the player, then its screen on the client. */
	public static void openScreen(ServerPlayer player, MenuProvider provider, Consumer<FriendlyByteBuf> extraData) {
		// extraData is ignored; Forge sends it to the client.
		AbstractContainerMenu menu = provider.m_7208_(nextId++, player.m_150109_(), player);
		player.f_36096_ = menu;
		MenuScreens.open(menu, provider.m_5446_());
	}

	public static void openScreen(ServerPlayer player, MenuProvider provider, BlockPos pos) {
		openScreen(player, provider, buf -> buf.m_130064_(pos));
	}
}
