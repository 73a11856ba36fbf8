/*
 * Boots the mod: the constructor subscribes the instance to the Forge event bus and attaches each
 * init class's register to the mod event bus. Network messages go through one shared channel and
 * are numbered in the order addNetworkMessage is called. Delayed server work sits in one shared
 * queue. queueServerWork adds entries to it, and tick() counts every entry down once per server
 * tick, then removes and runs each entry whose count has reached zero.
 */
package solnodex.accbackrooms;

import solnodex.accbackrooms.init.AccbackroomsModBiomes;
import solnodex.accbackrooms.init.AccbackroomsModBlockEntities;
import solnodex.accbackrooms.init.AccbackroomsModBlocks;
import solnodex.accbackrooms.init.AccbackroomsModEntities;
import solnodex.accbackrooms.init.AccbackroomsModFeatures;
import solnodex.accbackrooms.init.AccbackroomsModFluidTypes;
import solnodex.accbackrooms.init.AccbackroomsModFluids;
import solnodex.accbackrooms.init.AccbackroomsModMenus;
import solnodex.accbackrooms.init.AccbackroomsModItems;
import solnodex.accbackrooms.init.AccbackroomsModMobEffects;
import solnodex.accbackrooms.init.AccbackroomsModParticleTypes;
import solnodex.accbackrooms.init.AccbackroomsModSounds;
import solnodex.accbackrooms.init.AccbackroomsModTabs;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

@Mod("accbackrooms")
public class AccbackroomsMod {
	public static final String MODID = "accbackrooms";
	private static final String PROTOCOL_VERSION = "1";
	/**
	 * The channel is named accbackrooms:accbackrooms. The two equals checks accept the other side,
	 * on the client and on the server, only when its protocol string matches PROTOCOL_VERSION
	 * exactly.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation(MODID, MODID), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
	/**
	 * Next message id. Ids start at 0 and rise with each registration, so both sides must register
	 * the same messages in the same order for an id to mean the same message type.
	 */
	private static int messageID = 0;

	/**
	 * Attaches every register of the init classes to the mod event bus, so their entries exist
	 * once registration fires.
	 */
	public AccbackroomsMod() {
		// Lets tick() below receive server tick events from the Forge bus.
		MinecraftForge.EVENT_BUS.register(this);
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		AccbackroomsModTabs.load();
		AccbackroomsModBlocks.REGISTRY.register(bus);
		AccbackroomsModBlockEntities.REGISTRY.register(bus);
		AccbackroomsModItems.REGISTRY.register(bus);
		AccbackroomsModEntities.REGISTRY.register(bus);
		AccbackroomsModFluidTypes.REGISTRY.register(bus);
		AccbackroomsModFluids.REGISTRY.register(bus);
		AccbackroomsModSounds.REGISTRY.register(bus);
		AccbackroomsModParticleTypes.REGISTRY.register(bus);
		AccbackroomsModMobEffects.REGISTRY.register(bus);
		AccbackroomsModFeatures.REGISTRY.register(bus);
		AccbackroomsModBiomes.REGISTRY.register(bus);
		AccbackroomsModMenus.REGISTRY.register(bus);
	}

	public static <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, T> decoder, BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		// The message takes the current id before the counter rises, so the first call gets 0 and
		// the second gets 1.
		PACKET_HANDLER.registerMessage(messageID, messageType, encoder, decoder, messageConsumer);
		messageID++;
	}

	/**
	 * Each entry pairs an action with the ticks it still has to wait, and tick() changes that
	 * count in place. A concurrent queue lets work be added while tick() walks it without a
	 * ConcurrentModificationException.
	 */
	private static final Collection<AbstractMap.SimpleEntry<Runnable, Integer>> workQueue = new ConcurrentLinkedQueue<>();

	/**
	 * Runs the action on the server once the given number of server ticks have passed.
	 */
	public static void queueServerWork(int tick, Runnable action) {
		// The count is decremented before it is checked. A tick of 0 or 1 therefore runs at the
		// end of the next server tick, and a tick of 3 runs at the end of the third.
		workQueue.add(new AbstractMap.SimpleEntry<>(action, tick));
	}

	@SubscribeEvent
	public void tick(TickEvent.ServerTickEvent event) {
		// Only the END phase counts; otherwise every entry would be decremented twice per tick.
		if (event.phase == TickEvent.Phase.END) {
			List<AbstractMap.SimpleEntry<Runnable, Integer>> actions = new ArrayList<>();
			workQueue.forEach(work -> {
				work.setValue(work.getValue() - 1);
				if (work.getValue() <= 0)
					actions.add(work);
			});
			// Due entries are removed first and run afterwards. An action that queues more work
			// therefore adds to the queue after the walk has finished, and that new entry is first
			// counted down on the following tick.
			workQueue.removeAll(actions);
			actions.forEach(e -> e.getKey().run());
		}
	}
}
