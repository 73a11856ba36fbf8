package solnodex.accbackrooms.network;

import solnodex.accbackrooms.AccbackroomsMod;
import solnodex.accbackrooms.init.AccbackroomsModMenus;
import solnodex.accbackrooms.world.inventory.BlockMenu;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

/**
 * A button pressed on the Level 0 page; the server opens the next page at the same block.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class DatabaseLevel0ButtonMessage {
	/**
	 * The block position travels with the button, so the next page opens bound to the same block.
	 */
	private final int buttonID, x, y, z;

	public DatabaseLevel0ButtonMessage(FriendlyByteBuf buffer) {
		// The read order matches buffer(): buttonID, then x, y and z, 16 bytes in all.
		this(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt());
	}

	public DatabaseLevel0ButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(DatabaseLevel0ButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(DatabaseLevel0ButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// The action runs on the main thread, not the network thread, with the player who sent the
		// press.
		context.enqueueWork(() -> handleButtonAction(context.getSender(), message.buttonID, message.x, message.y, message.z));
		context.setPacketHandled(true);
	}

	/**
	 * Also called by the screen on the client, where BlockMenu.open does nothing: not a server
	 * player there, or (in one process) the page is already open.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		// Any buttonID other than 0 opens nothing.
		BlockPos pos = new BlockPos(x, y, z);
		// "Next"
		if (buttonID == 0)
			BlockMenu.open(entity, AccbackroomsModMenus.DATABASE_LEVEL_0_PAGE_2.get(), pos);
	}

	/**
	 * Registered at common setup, so both sides know this message.
	 */
	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		AccbackroomsMod.addNetworkMessage(DatabaseLevel0ButtonMessage.class, DatabaseLevel0ButtonMessage::buffer, DatabaseLevel0ButtonMessage::new, DatabaseLevel0ButtonMessage::handler);
	}
}
