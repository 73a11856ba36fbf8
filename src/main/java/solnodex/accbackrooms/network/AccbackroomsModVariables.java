package solnodex.accbackrooms.network;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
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
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Holds the mod's state: per player in PLAYER_VARIABLES_CAPABILITY, world-wide in MapVariables.
 */
@Mod.EventBusSubscriber
public class AccbackroomsModVariables {
	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	/**
	 * Every player but a fake one gets its own variables.
	 */
	@SubscribeEvent
	public static void onAttachCapabilities(AttachCapabilitiesEvent<?> event) {
		if (event.getObject() instanceof Player && !(event.getObject() instanceof FakePlayer))
			event.addCapability(new ResourceLocation("accbackrooms", "player_variables"), new PlayerVariablesProvider());
	}

	private static class PlayerVariablesProvider implements ICapabilityProvider {
		private final PlayerVariables playerVariables = new PlayerVariables();
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}
	}

	public static class PlayerVariables {
		public boolean playerBackrooms = false;
		public boolean isSpawning = false;
		public boolean isNoclipping = false;
		public boolean showGlitchOverlay = false;
		public double playerLevel = 9999;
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
		 * Hands the variables to the player's client. Only a server player has one; in the stand-in
		 * host the client reads these same variables, so nothing has to be copied.
		 */
		public void syncPlayerVariables(Entity entity) {
			if (!(entity instanceof ServerPlayer))
				return;
		}
	}

	public static class MapVariables extends SavedData {
		public static final String DATA_NAME = "accbackrooms_mapvars";
		public double blackout_num = 0;
		public boolean blackout_state = false;
		public boolean world_created = false;
		public double ManilaX = 0;
		public double ManilaZ = 0;
		public double MegX = 0;
		public double MegZ = 0;
		static MapVariables clientSide = new MapVariables();

		/**
		 * The one world-wide instance, kept with the overworld's saved data.
		 */
		public static MapVariables get(LevelAccessor world) {
			if (world instanceof ServerLevelAccessor serverLevelAcc)
				return serverLevelAcc.m_6018_().m_7654_().m_129880_(Level.f_46428_).m_8895_().m_164861_(tag -> new MapVariables(), MapVariables::new, DATA_NAME);
			return clientSide;
		}

		public void syncData(LevelAccessor world) {
			this.m_77762_();
		}
	}
}
