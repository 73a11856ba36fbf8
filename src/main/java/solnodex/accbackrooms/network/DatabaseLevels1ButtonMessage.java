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
 * A button pressed on the Normal Levels page; the server opens the next page at the same block.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class DatabaseLevels1ButtonMessage {
	/**
	 * The block position travels with the button, so the chosen page opens bound to the same
	 * block.
	 */
	private final int buttonID, x, y, z;

	public DatabaseLevels1ButtonMessage(FriendlyByteBuf buffer) {
		// The read order matches buffer(): buttonID, then x, y and z, 16 bytes in all.
		this(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt());
	}

	public DatabaseLevels1ButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(DatabaseLevels1ButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(DatabaseLevels1ButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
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
		// Only buttons 0 and 4 act; buttons 1 to 3 open nothing.
		BlockPos pos = new BlockPos(x, y, z);
		// "Level 0 - Tutorial Level"
		if (buttonID == 0)
			BlockMenu.open(entity, AccbackroomsModMenus.DATABASE_LEVEL_0.get(), pos);
		// "Next": no second page of levels
		if (buttonID == 4)
			BlockMenu.open(entity, AccbackroomsModMenus.DATABASE_404.get(), pos);
	}

	/**
	 * Registered at common setup, so both sides know this message.
	 */
	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		AccbackroomsMod.addNetworkMessage(DatabaseLevels1ButtonMessage.class, DatabaseLevels1ButtonMessage::buffer, DatabaseLevels1ButtonMessage::new, DatabaseLevels1ButtonMessage::handler);
	}
}
