/*
 * Keeps the mod's per-player and world-wide variables and moves them between save data, respawns
 * and the network. Per-player values live in a PlayerVariables object attached to each non-fake
 * player through PlayerVariablesProvider; they are saved as NBT, copied on a Clone event and
 * pushed to the owning client by syncPlayerVariables. World-wide values live in MapVariables,
 * stored in the overworld's saved data on the server and mirrored in a static clientSide copy on
 * clients. Both sync messages are registered in init, and each message's writer and reading
 * constructor must keep the same field order.
 */
package solnodex.accbackrooms.network;

import solnodex.accbackrooms.AccbackroomsMod;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

/**
 * Holds the mod's state: per player in PLAYER_VARIABLES_CAPABILITY, world-wide in MapVariables.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class AccbackroomsModVariables {
	/**
	 * Every getCapability lookup in this file compares against this one constant, so the provider
	 * hands out data only for it.
	 */
	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// Registers each sync message with its writer, reading constructor and handler at common
		// setup, on the mod bus this outer class listens to.
		AccbackroomsMod.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new, PlayerVariablesSyncMessage::handler);
		AccbackroomsMod.addNetworkMessage(MapVariablesSyncMessage.class, MapVariablesSyncMessage::buffer, MapVariablesSyncMessage::new, MapVariablesSyncMessage::handler);
	}

	/**
	 * No bus is named, so this nested class listens on Forge's default event bus, where the attach
	 * and clone events are posted, not on the mod bus.
	 */
	@Mod.EventBusSubscriber
	public static class EventBusVariableEvents {
		/**
		 * Every player but a fake one gets its own variables.
		 */
		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<?> event) {
			// Checked for each attached object; any other entity, and FakePlayer instances, get no
			// variables at all.
			if (event.getObject() instanceof Player && !(event.getObject() instanceof FakePlayer))
				event.addCapability(new ResourceLocation("accbackrooms", "player_variables"), new PlayerVariablesProvider());
		}

		/**
		 * The new player object of a respawn takes the old one's variables; the old one's
		 * capabilities are revived to be read.
		 */
		@SubscribeEvent
		public static void clonePlayer(PlayerEvent.Clone event) {
			event.getOriginal().reviveCaps();
			// If the original has no capability, a fresh PlayerVariables with its defaults (levels
			// 9999, sanity 19.999) is copied instead.
			PlayerVariables original = event.getOriginal().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
			// The copy goes through writeNBT and readNBT, so a field survives a respawn only if it
			// appears in both.
			event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).ifPresent(clone -> clone.readNBT(original.writeNBT()));
			// Invalidated again after the copy, pairing with the reviveCaps call at the start.
			event.getOriginal().invalidateCaps();
		}
	}

	/**
	 * Owns one PlayerVariables per player; the same object backs the capability and its save data,
	 * so changes made through getCapability are what serializeNBT writes.
	 */
	private static class PlayerVariablesProvider implements ICapabilitySerializable<CompoundTag> {
		private final PlayerVariables playerVariables = new PlayerVariables();
		/**
		 * Built once, so every lookup returns the same optional over the same object.
		 */
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// Any other capability gets an empty optional, whatever side is asked.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}

		@Override
		public CompoundTag serializeNBT() {
			return playerVariables.writeNBT();
		}

		@Override
		public void deserializeNBT(CompoundTag nbt) {
			playerVariables.readNBT(nbt);
		}
	}

	/**
	 * Plain mutable fields with no checks; procedures such as EnterDimProcProcedure set them and
	 * then call syncPlayerVariables so the client sees the change.
	 */
	public static class PlayerVariables {
		public boolean playerBackrooms = false;
		public boolean isSpawning = false;
		public boolean isNoclipping = false;
		public boolean showGlitchOverlay = false;
		public double playerLevel = 9999;
		/**
		 * Picks the target dimension in EnterDimProcProcedure, where 9999 is the overworld, so the
		 * default sends a new player nowhere else.
		 */
		public double spawnLevel = 9999;
		// 19.999 is the value held outside the levels: it shows no sanity bar.
		public double playerSanity = 19.999;
		public double realPlayerSanity = 19.999;
		public double level0buzzTimer = 0;
		public double noclipSuffocatingTimer = 0;
		public double entitySpawnX = 0;
		public double entitySpawnY = 0;
		public double entitySpawnZ = 0;
		public double spawnX = 0;
		public double spawnY = 0;
		public double spawnZ = 0;
		public double savedX = 0;
		public double savedY = 0;
		public double savedZ = 0;

		/**
		 * Sends the variables to the player's client; only a server player has one.
		 */
		public void syncPlayerVariables(Entity entity) {
			if (entity instanceof ServerPlayer serverPlayer)
				AccbackroomsMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PlayerVariablesSyncMessage(this));
		}

		/**
		 * Key names must match readNBT exactly. A key missing from a tag reads back as false or
		 * 0.0, not as the field default, so an older save without spawnLevel would load 0 rather
		 * than 9999.
		 */
		CompoundTag writeNBT() {
			CompoundTag nbt = new CompoundTag();
			nbt.m_128379_("playerBackrooms", playerBackrooms);
			nbt.m_128379_("isSpawning", isSpawning);
			nbt.m_128379_("isNoclipping", isNoclipping);
			nbt.m_128379_("showGlitchOverlay", showGlitchOverlay);
			nbt.m_128347_("playerLevel", playerLevel);
			nbt.m_128347_("spawnLevel", spawnLevel);
			nbt.m_128347_("playerSanity", playerSanity);
			nbt.m_128347_("realPlayerSanity", realPlayerSanity);
			nbt.m_128347_("level0buzzTimer", level0buzzTimer);
			nbt.m_128347_("noclipSuffocatingTimer", noclipSuffocatingTimer);
			nbt.m_128347_("entitySpawnX", entitySpawnX);
			nbt.m_128347_("entitySpawnY", entitySpawnY);
			nbt.m_128347_("entitySpawnZ", entitySpawnZ);
			nbt.m_128347_("spawnX", spawnX);
			nbt.m_128347_("spawnY", spawnY);
			nbt.m_128347_("spawnZ", spawnZ);
			nbt.m_128347_("savedX", savedX);
			nbt.m_128347_("savedY", savedY);
			nbt.m_128347_("savedZ", savedZ);
			return nbt;
		}

		void readNBT(CompoundTag nbt) {
			playerBackrooms = nbt.m_128471_("playerBackrooms");
			isSpawning = nbt.m_128471_("isSpawning");
			isNoclipping = nbt.m_128471_("isNoclipping");
			showGlitchOverlay = nbt.m_128471_("showGlitchOverlay");
			playerLevel = nbt.m_128459_("playerLevel");
			spawnLevel = nbt.m_128459_("spawnLevel");
			playerSanity = nbt.m_128459_("playerSanity");
			realPlayerSanity = nbt.m_128459_("realPlayerSanity");
			level0buzzTimer = nbt.m_128459_("level0buzzTimer");
			noclipSuffocatingTimer = nbt.m_128459_("noclipSuffocatingTimer");
			entitySpawnX = nbt.m_128459_("entitySpawnX");
			entitySpawnY = nbt.m_128459_("entitySpawnY");
			entitySpawnZ = nbt.m_128459_("entitySpawnZ");
			spawnX = nbt.m_128459_("spawnX");
			spawnY = nbt.m_128459_("spawnY");
			spawnZ = nbt.m_128459_("spawnZ");
			savedX = nbt.m_128459_("savedX");
			savedY = nbt.m_128459_("savedY");
			savedZ = nbt.m_128459_("savedZ");
		}

		/**
		 * Wire layout: four booleans, then fifteen doubles in the array's order, which comes to 4
		 * + 15 × 8 = 124 bytes; the buffer carries no names, so read must take them in exactly
		 * this order.
		 */
		void write(FriendlyByteBuf buffer) {
			buffer.writeBoolean(playerBackrooms).writeBoolean(isSpawning).writeBoolean(isNoclipping).writeBoolean(showGlitchOverlay);
			for (double value : new double[] {playerLevel, spawnLevel, playerSanity, realPlayerSanity, level0buzzTimer, noclipSuffocatingTimer, entitySpawnX, entitySpawnY, entitySpawnZ, spawnX, spawnY,
					spawnZ, savedX, savedY, savedZ})
				buffer.writeDouble(value);
		}

		/**
		 * Mirror of write; a new field must be added at the same position in both.
		 */
		void read(FriendlyByteBuf buffer) {
			playerBackrooms = buffer.readBoolean();
			isSpawning = buffer.readBoolean();
			isNoclipping = buffer.readBoolean();
			showGlitchOverlay = buffer.readBoolean();
			playerLevel = buffer.readDouble();
			spawnLevel = buffer.readDouble();
			playerSanity = buffer.readDouble();
			realPlayerSanity = buffer.readDouble();
			level0buzzTimer = buffer.readDouble();
			noclipSuffocatingTimer = buffer.readDouble();
			entitySpawnX = buffer.readDouble();
			entitySpawnY = buffer.readDouble();
			entitySpawnZ = buffer.readDouble();
			spawnX = buffer.readDouble();
			spawnY = buffer.readDouble();
			spawnZ = buffer.readDouble();
			savedX = buffer.readDouble();
			savedY = buffer.readDouble();
			savedZ = buffer.readDouble();
		}
	}

	/**
	 * Carries a player's variables to its client, which takes them into its own player's.
	 */
	public static class PlayerVariablesSyncMessage {
		/**
		 * When sending, this is the live PlayerVariables passed in, not a copy; when received, it
		 * is a fresh object filled from the buffer.
		 */
		private final PlayerVariables data;

		public PlayerVariablesSyncMessage(PlayerVariables data) {
			this.data = data;
		}

		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			this.data = new PlayerVariables();
			this.data.read(buffer);
		}

		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			message.data.write(buffer);
		}

		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// enqueueWork defers the copy to the main thread, out of the network thread that
			// delivered the packet.
			context.enqueueWork(() -> {
				if (!context.getDirection().getReceptionSide().isServer()) {
					// The data is written into a fresh buffer and read into the existing
					// capability object, so the client keeps its own instance and takes every
					// field at once.
					FriendlyByteBuf copy = new FriendlyByteBuf();
					message.data.write(copy);
					// If the player read here has no capability, ifPresent skips the update
					// without error.
					Minecraft.m_91087_().f_91074_.getCapability(PLAYER_VARIABLES_CAPABILITY, null).ifPresent(variables -> variables.read(copy));
				}
			});
			// Marked handled at once, even though the work itself runs later from the queue.
			context.setPacketHandled(true);
		}
	}

	public static class MapVariables extends SavedData {
		public static final String DATA_NAME = "accbackrooms_mapvars";
		public double blackout_num = 0;
		/**
		 * DullerAttackPlayerConditionProcProcedure reads this flag to decide whether the duller
		 * hunts players.
		 */
		public boolean blackout_state = false;
		public boolean world_created = false;
		public double ManilaX = 0;
		public double ManilaZ = 0;
		public double MegX = 0;
		public double MegZ = 0;
		/**
		 * Starts blank and is replaced wholesale by each MapVariablesSyncMessage; client code
		 * reading it before the first sync sees zeros and false.
		 */
		static MapVariables clientSide = new MapVariables();

		/**
		 * The one world-wide instance, kept with the overworld's saved data.
		 */
		public static MapVariables get(LevelAccessor world) {
			if (world instanceof ServerLevelAccessor serverLevelAcc)
				return serverLevelAcc.m_6018_().m_7654_().m_129880_(Level.f_46428_).m_8895_().m_164861_(MapVariables::load, MapVariables::new, DATA_NAME);
			// Any accessor that is not a ServerLevelAccessor, a client level included, gets the
			// client copy, so writes to it never reach the save.
			return clientSide;
		}

		/**
		 * Reads the data back from its saved tag.
		 */
		public static MapVariables load(CompoundTag tag) {
			// A missing key reads as 0 or false, which matches every field default here, so an
			// empty tag loads as a fresh instance.
			MapVariables data = new MapVariables();
			data.blackout_num = tag.m_128459_("blackout_num");
			data.blackout_state = tag.m_128471_("blackout_state");
			data.world_created = tag.m_128471_("world_created");
			data.ManilaX = tag.m_128459_("ManilaX");
			data.ManilaZ = tag.m_128459_("ManilaZ");
			data.MegX = tag.m_128459_("MegX");
			data.MegZ = tag.m_128459_("MegZ");
			return data;
		}

		@Override
		public CompoundTag m_7176_(CompoundTag nbt) {
			// Key names must match those load reads back.
			nbt.m_128347_("blackout_num", blackout_num);
			nbt.m_128379_("blackout_state", blackout_state);
			nbt.m_128379_("world_created", world_created);
			nbt.m_128347_("ManilaX", ManilaX);
			nbt.m_128347_("ManilaZ", ManilaZ);
			nbt.m_128347_("MegX", MegX);
			nbt.m_128347_("MegZ", MegZ);
			return nbt;
		}

		/**
		 * Marks the data to be saved and sends it to every client.
		 */
		public void syncData(LevelAccessor world) {
			this.m_77762_();
			// The broadcast goes out only from a Level that is not client side; a bare
			// LevelAccessor or a client level just marks the data. PacketDistributor.ALL reaches
			// every connected player, whatever their dimension.
			if (world instanceof Level level && !level.m_5776_())
				AccbackroomsMod.PACKET_HANDLER.send(PacketDistributor.ALL.noArg(), new MapVariablesSyncMessage(this));
		}
	}

	/**
	 * Carries the world-wide variables to the clients, where MapVariables.get reads them.
	 */
	public static class MapVariablesSyncMessage {
		/**
		 * The live server object when sending; a new one when read from the buffer.
		 */
		private final MapVariables data;

		public MapVariablesSyncMessage(MapVariables data) {
			this.data = data;
		}

		public MapVariablesSyncMessage(FriendlyByteBuf buffer) {
			this.data = new MapVariables();
			// Reads in the order buffer writes: one double, two booleans, four doubles, so seven
			// values and 5 × 8 + 2 = 42 bytes.
			this.data.blackout_num = buffer.readDouble();
			this.data.blackout_state = buffer.readBoolean();
			this.data.world_created = buffer.readBoolean();
			this.data.ManilaX = buffer.readDouble();
			this.data.ManilaZ = buffer.readDouble();
			this.data.MegX = buffer.readDouble();
			this.data.MegZ = buffer.readDouble();
		}

		public static void buffer(MapVariablesSyncMessage message, FriendlyByteBuf buffer) {
			MapVariables data = message.data;
			buffer.writeDouble(data.blackout_num).writeBoolean(data.blackout_state).writeBoolean(data.world_created).writeDouble(data.ManilaX).writeDouble(data.ManilaZ).writeDouble(data.MegX).writeDouble(data.MegZ);
		}

		public static void handler(MapVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				if (!context.getDirection().getReceptionSide().isServer())
					MapVariables.clientSide = message.data;
			});
			context.setPacketHandled(true);
		}
	}
}
