// The stand-in host's start: boots the mod once per JVM the way the host's loader and server would, then offers
// ticks, commands, the frame and the player's input to standin.Main and the tests.
package standin;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Modifier;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.stream.Stream;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.Vec2;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.entity.player.PlayerSleepInBedEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.simple.SimpleChannel;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;
import net.minecraftforge.server.ServerLifecycleHooks;

public final class Host {
	private static Host instance;
	private final MinecraftServer server;
	private LocalPlayer player;

	private Host() {
		Path root = modRoot();
		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		for (String vanilla : List.of("sounds.SoundEvents", "world.level.block.Blocks", "world.level.material.Fluids", "world.item.Items", "world.effect.MobEffects", "world.entity.EntityType"))
			load("net.minecraft." + vanilla, true);
		List<Class<?>> classes = modClasses(root);
		for (Class<?> cls : classes)
			if (cls.isAnnotationPresent(Mod.class))
				construct(cls);
		for (Class<?> cls : classes) {
			Mod.EventBusSubscriber subscriber = cls.getAnnotation(Mod.EventBusSubscriber.class);
			if (subscriber != null)
				(subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(load(cls.getName(), true));
		}
		ForgeRegistries.all().forEach(registry -> modBus.post(new RegisterEvent(registry)));
		modBus.post(new EntityAttributeCreationEvent(LivingEntity.ATTRIBUTES));
		modBus.post(new RegisterCapabilitiesEvent());
		modBus.post(new FMLCommonSetupEvent());
		modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions());
		modBus.post(new EntityRenderersEvent.RegisterRenderers());
		modBus.post(new RegisterParticleProvidersEvent());
		modBus.post(new FMLClientSetupEvent());
		server = new MinecraftServer(Files.isDirectory(root.resolve("data")) ? root.resolve("data") : null, 0L);
		ServerLifecycleHooks.setCurrentServer(server);
		MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(server.m_129892_().m_82094_()));
		player = (LocalPlayer) login("Dev", true);
	}

	/** Boots the host once per JVM and gives it. */
	public static synchronized Host boot() {
		if (instance == null)
			instance = new Host();
		return instance;
	}

	public MinecraftServer server() {
		return server;
	}

	public LocalPlayer player() {
		return player;
	}

	public ServerLevel overworld() {
		return server.m_129783_();
	}

	/** Logs a player in at the overworld's spawn; the first one is the client's own player. */
	public ServerPlayer login(String name, boolean local) {
		return login(name, local, null);
	}

	// saved, when given, is the player's saved tag, read before the login event as the host does.
	private ServerPlayer login(String name, boolean local, CompoundTag saved) {
		ServerLevel level = server.m_129783_();
		GameProfile profile = new GameProfile(UUID.nameUUIDFromBytes(name.getBytes()), name);
		ServerPlayer p = local ? new LocalPlayer(server, level, profile) : new ServerPlayer(server, level, profile);
		p.m_7678_(0.5, 64, 0.5, 0, 0);
		if (saved != null)
			p.m_20258_(saved);
		if (local)
			clientPlayer((LocalPlayer) p);
		level.addPlayer(p);
		server.m_6846_().players.add(p);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(p));
		return p;
	}

	private static void clientPlayer(LocalPlayer p) {
		SimpleChannel.clientPlayer = () -> p;
		Minecraft.m_91087_().f_91074_ = p;
	}

	/** The player respawns after a death (or, died false, on coming back from the End) as a new player object. */
	public void respawn(boolean died) {
		player = (LocalPlayer) server.m_6846_().m_11236_(player, !died);
		clientPlayer(player);
	}

	/**
	 * Saves the world and reads it back as a server restart does: each level's saved data, read back through its
	 * load function, and the player, who logs in again as a new player object from its saved tag. Blocks and
	 * entities stay as they are.
	 */
	public void saveAndReload() {
		CompoundTag saved = player.m_20240_(new CompoundTag());
		server.m_6846_().m_11286_(player);
		for (ServerLevel level : server.m_129785_()) {
			level.m_8895_().m_78151_();
			level.m_8895_().reload();
		}
		player = (LocalPlayer) login(player.m_36316_().getName(), true, saved);
	}

	public void tick(int n) {
		for (int i = 0; i < n; i++)
			server.tick();
	}

	/** Runs a command line as the player, as typed in chat. */
	public int command(String text) {
		CommandSourceStack source = new CommandSourceStack(message -> server.m_6846_().tell(message.getString()), player.m_20182_(), Vec2.f_82462_,
				player.m_9236_(), 4, player.m_36316_().getName(), Component.m_237113_(player.m_36316_().getName()), server, player);
		return server.m_129892_().m_230957_(source, text);
	}

	/** Puts the stack in the player's main hand. */
	public void hold(ItemStack stack) {
		player.m_21008_(InteractionHand.MAIN_HAND, stack);
	}

	/** The player right-clicks the block at pos on the given face: first the block, then the held item. */
	public InteractionResult useItemOn(BlockPos pos, Direction face) {
		Level level = player.f_19853_;
		BlockHitResult hit = new BlockHitResult(new Vec3(pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5), face, pos, false);
		// The block is used even while the player sneaks, and no right-click event is posted,
		// unlike the game.
		InteractionResult result = level.m_8055_(pos).m_60734_().m_6227_(level.m_8055_(pos), level, pos, player, InteractionHand.MAIN_HAND, hit);
		if (result.m_19077_())
			return result;
		return player.m_21205_().m_41720_().m_6225_(new UseOnContext(player, InteractionHand.MAIN_HAND, hit));
	}

	/** The player right-clicks the air with the held item. */
	public InteractionResult useItem() {
		InteractionResultHolder<ItemStack> result = player.m_21205_().m_41720_().m_7203_(player.f_19853_, player, InteractionHand.MAIN_HAND);
		player.m_21008_(InteractionHand.MAIN_HAND, result.m_19095_());
		return result.m_19089_();
	}

	/** The player breaks the block at pos; it drops its loot unless the player is in creative. A block of hardness -1 only breaks in creative. */
	public boolean breakBlock(BlockPos pos) {
		Level level = player.f_19853_;
		BlockState state = level.m_8055_(pos);
		if (!player.m_7500_() && state.m_60800_(level, pos) < 0)
			return false;
		// Forge posts a BlockEvent.BreakEvent before breaking, and the game checks the tool before
		// dropping loot; neither happens here.
		state.m_60734_().m_5707_(level, pos, state, player);
		return level.m_46961_(pos, !player.m_7500_());
	}

	/** The player lies down in the bed at pos, as a right-click on a bed does. */
	public void sleepInBed(BlockPos pos) {
		// Only the event is posted, so the player never starts sleeping, unlike a real bed.
		MinecraftForge.EVENT_BUS.post(new PlayerSleepInBedEvent(player, pos));
	}

	/** The player hits the entity with its bare hand. */
	public boolean attack(Entity target) {
		// Always 1 damage, with no cooldown, enchantments or knockback, while a real hit uses the
		// player's attack damage.
		return target.m_6469_(DamageSource.m_19344_(player), 1);
	}

	/** Draws one frame of the client: the HUD, then the open screen; gives what was drawn. */
	public List<Minecraft.Drawn> frame() {
		return Minecraft.m_91087_().renderFrame();
	}

	/** Presses the open screen's button with this label; false when there is none. */
	public boolean press(String label) {
		Minecraft mc = Minecraft.m_91087_();
		return mc.f_91080_ != null && mc.f_91080_.press(label);
	}

	/** Sends a key to the open screen (256 is Escape). */
	public void key(int key) {
		Minecraft.m_91087_().key(key);
	}

	/** Every chat line told so far. */
	public List<String> chat() {
		return server.m_6846_().chat;
	}

	private static Object construct(Class<?> cls) {
		try {
			return cls.getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Cannot construct the mod class " + cls, e);
		}
	}

	private static Class<?> load(String name, boolean init) {
		try {
			return Class.forName(name, init, Host.class.getClassLoader());
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}

	/** Where the mod's META-INF/mods.toml lies: its classes and data are found from there. */
	private static Path modRoot() {
		URL toml = Host.class.getClassLoader().getResource("META-INF/mods.toml");
		if (toml == null)
			throw new IllegalStateException("No META-INF/mods.toml on the class path");
		try {
			return Path.of(toml.toURI()).getParent().getParent();
		} catch (URISyntaxException e) {
			throw new IllegalStateException(e);
		}
	}

	/** The mod's own classes: those under its root, less the stand-in's packages. */
	private static List<Class<?>> modClasses(Path root) {
		List<Class<?>> found = new ArrayList<>();
		try (Stream<Path> files = Files.walk(root)) {
			for (Path file : files.filter(f -> f.toString().endsWith(".class")).sorted().toList()) {
				String name = root.relativize(file).toString().replace(File.separatorChar, '.').replaceAll("\\.class$", "");
				if (!name.startsWith("net.minecraft") && !name.startsWith("com.mojang") && !name.startsWith("standin."))
					found.add(load(name, false));
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return found;
	}
}
