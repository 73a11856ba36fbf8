/*
 * Runs the mod's per-player tick logic. Once per tick, at the end phase, it refreshes the player's
 * variables. While the playerBackrooms flag is set, it then manages sanity by game mode, runs tick
 * and teleport procedures for levels 0, 1 and 2, and sends a set of other playerLevel values out
 * of the backrooms, either through 9999 or directly. All state lives in the player-variables
 * capability, which is read fresh before each check and written one field at a time, with a sync
 * after each write. Because the level checks are plain ifs in sequence, a write made by an earlier
 * branch is seen by later branches in the same call.
 */
package solnodex.accbackrooms.procedures;

import solnodex.accbackrooms.init.AccbackroomsModMobEffects;
import solnodex.accbackrooms.network.AccbackroomsModVariables;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * The annotation registers the class on the Forge event bus, so the static onPlayerTick below
 * receives tick events without being registered by hand.
 */
@Mod.EventBusSubscriber
public class LocalModProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// PlayerTickEvent fires in a START and an END phase each tick, so filtering on END makes
		// the body run once per tick per player rather than twice.
		if (event.phase == TickEvent.Phase.END) {
			// The player's level and coordinates are passed as world and x, y, z, and the event
			// itself is passed as the nullable event argument.
			execute(event, event.player.f_19853_, event.player.m_20185_(), event.player.m_20186_(), event.player.m_20189_(), event.player);
		}
	}

	/**
	 * Entry point for callers that have no event; it delegates with a null event.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity returns before any procedure runs, including the three at the end of the
		// method.
		if (entity == null)
			return;
		// Runs before any capability field is read here.
		PlayerVarsProcProcedure.execute(entity);
		// When the capability is absent, orElse supplies a fresh PlayerVariables with default
		// values, so the read does not fail, and the ifPresent writes below then change nothing.
		if ((entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AccbackroomsModVariables.PlayerVariables())).playerBackrooms) {
			// Creative or spectator players get both sanity fields pinned at 19.999 on every tick.
			// Each check is an anonymous object so that it can hold its own local checkGamemode
			// method.
			if (new Object() {
				public boolean checkGamemode(Entity _ent) {
					// A ServerPlayer is tested through its own game-mode object. Otherwise the
					// test goes through the Minecraft client, keyed by the player's profile id,
					// and a missing entry yields false instead of a null dereference.
					if (_ent instanceof ServerPlayer _serverPlayer)
						return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
					else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player)
						return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
								&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
					// Reached by entities that neither branch matches, which includes every
					// non-player entity.
					return false;
				}
			}.checkGamemode(entity) || new Object() {
				public boolean checkGamemode(Entity _ent) {
					if (_ent instanceof ServerPlayer _serverPlayer)
						return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
					else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player)
						return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
								&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
					return false;
				}
			}.checkGamemode(entity)) {
				{
					// Each field gets its own capability lookup and its own sync, so a creative or
					// spectator player is synced twice per tick here.
					double _setval = 19.999;
					entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.playerSanity = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// realPlayerSanity gets the same value, which keeps the two sanity fields
					// equal while the player is in these modes.
					double _setval = 19.999;
					entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.realPlayerSanity = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// This is the exact negation of the check above, so every tick takes exactly one of
			// the two branches. Survival and adventure players land here, and so do non-player
			// entities, since checkGamemode returns false for them.
			if (!new Object() {
				public boolean checkGamemode(Entity _ent) {
					if (_ent instanceof ServerPlayer _serverPlayer)
						return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
					else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player)
						return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
								&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
					return false;
				}
			}.checkGamemode(entity) && !new Object() {
				public boolean checkGamemode(Entity _ent) {
					if (_ent instanceof ServerPlayer _serverPlayer)
						return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
					else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player)
						return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
								&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
					return false;
				}
			}.checkGamemode(entity)) {
				SanityCeilProcProcedure.execute(entity);
				// The effect lasts 20 ticks, with amplifier 1 and ambient and visible both false.
				// Re-adding it each tick keeps it running without a gap, so it ends about one
				// second after the player stops taking this branch.
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19599_, 20, 1, false, false));
			}
			// Runs on every backrooms tick, whatever the game mode.
			MemoryJarSanityProcProcedure.execute(entity);
			// Level 0 runs its tick procedure and then the teleport procedure with 3, 8, 3.
			if ((entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AccbackroomsModVariables.PlayerVariables())).playerLevel == 0) {
				Level0TickProcProcedure.execute(world, x, y, z, entity);
				LocalModTPProcProcedure.execute(3, 8, 3, entity);
			}
			// playerLevel is a double compared against whole numbers, so only exact values match.
			// Levels 27502, 3, 4, 19, 4760 and 2800 each have isSpawning cleared and are rewritten
			// to 9999. Because the 9999 check comes later in the chain, it then fires in the same
			// call.
			if ((entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AccbackroomsModVariables.PlayerVariables())).playerLevel == 27502) {
				{
					double _setval = 9999;
					entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						// Example: playerLevel 4 becomes 9999 here. The 9999 branch further down
						// then sets spawnLevel to 9999, calls EnterDimProcProcedure and clears
						// playerBackrooms, all within one tick.
						capability.playerLevel = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					boolean _setval = false;
					entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.isSpawning = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			if ((entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AccbackroomsModVariables.PlayerVariables())).playerLevel == 1) {
				Level1TickProcProcedure.execute(world, x, y, z, entity);
				// Level 1 passes 7, 8, 7 where levels 0 and 2 pass 3, 8, 3.
				LocalModTPProcProcedure.execute(7, 8, 7, entity);
			}
			if ((entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AccbackroomsModVariables.PlayerVariables())).playerLevel == 2) {
				// Unlike levels 0 and 1, the level 2 tick procedure receives no y coordinate.
				Level2TickProcProcedure.execute(world, x, z, entity);
				LocalModTPProcProcedure.execute(3, 8, 3, entity);
			}
			if ((entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AccbackroomsModVariables.PlayerVariables())).playerLevel == 3) {
				{
					double _setval = 9999;
					entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.playerLevel = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					boolean _setval = false;
					entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.isSpawning = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			if ((entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AccbackroomsModVariables.PlayerVariables())).playerLevel == 4) {
				{
					double _setval = 9999;
					entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.playerLevel = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					boolean _setval = false;
					entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.isSpawning = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			if ((entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AccbackroomsModVariables.PlayerVariables())).playerLevel == 19) {
				{
					double _setval = 9999;
					entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.playerLevel = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					boolean _setval = false;
					entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.isSpawning = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			if ((entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AccbackroomsModVariables.PlayerVariables())).playerLevel == 4760) {
				{
					double _setval = 9999;
					entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.playerLevel = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					boolean _setval = false;
					entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.isSpawning = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			if ((entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AccbackroomsModVariables.PlayerVariables())).playerLevel == 2800) {
				{
					double _setval = 9999;
					entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.playerLevel = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					boolean _setval = false;
					entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.isSpawning = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// This is the exit path. spawnLevel is written before EnterDimProcProcedure is called,
			// so that call already sees the updated value; playerBackrooms and isSpawning are
			// cleared afterwards.
			if ((entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AccbackroomsModVariables.PlayerVariables())).playerLevel == 9999) {
				{
					double _setval = 9999;
					entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.spawnLevel = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				EnterDimProcProcedure.execute(entity);
				{
					boolean _setval = false;
					entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						// Clearing playerBackrooms stops the whole backrooms block from running on
						// later ticks until the flag is set again.
						capability.playerBackrooms = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					boolean _setval = false;
					entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.isSpawning = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// 6356 and 3630 leave through the same steps as 9999 but store their own number as
			// spawnLevel. Neither branch rewrites playerLevel, so no further level branch fires
			// after them.
			if ((entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AccbackroomsModVariables.PlayerVariables())).playerLevel == 6356) {
				{
					double _setval = 6356;
					entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.spawnLevel = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				EnterDimProcProcedure.execute(entity);
				{
					boolean _setval = false;
					entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.playerBackrooms = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					boolean _setval = false;
					entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.isSpawning = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			if ((entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AccbackroomsModVariables.PlayerVariables())).playerLevel == 3630) {
				{
					double _setval = 3630;
					entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.spawnLevel = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				EnterDimProcProcedure.execute(entity);
				{
					boolean _setval = false;
					entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.playerBackrooms = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					boolean _setval = false;
					entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.isSpawning = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// A non-player entity reads as 0 here and passes the at-most-5 test. Both game-mode
			// checks return false for it, though, so only survival or adventure players whose
			// value is 5 or below can reach the effect.
			if ((entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0) <= 5
					&& (new Object() {
						public boolean checkGamemode(Entity _ent) {
							if (_ent instanceof ServerPlayer _serverPlayer)
								return _serverPlayer.f_8941_.m_9290_() == GameType.SURVIVAL;
							else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player)
								return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
										&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SURVIVAL;
							return false;
						}
					}.checkGamemode(entity) || new Object() {
						public boolean checkGamemode(Entity _ent) {
							if (_ent instanceof ServerPlayer _serverPlayer)
								return _serverPlayer.f_8941_.m_9290_() == GameType.ADVENTURE;
							else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player)
								return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
										&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.ADVENTURE;
							return false;
						}
					}.checkGamemode(entity))) {
				// The effect runs 1200 ticks at amplifier 0 and is added only when absent, so it
				// is not refreshed each tick. It runs its full minute (1200 ticks at 20 per
				// second) and is added again on the next tick if the condition still holds.
				if (!(entity instanceof LivingEntity _livingEntity ? _livingEntity.m_21023_(AccbackroomsModMobEffects.WRETCHED.get()) : false)) {
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(AccbackroomsModMobEffects.WRETCHED.get(), 1200, 0));
				}
			}
			// Only on a ServerLevel, on every backrooms tick, this runs the command with
			// permission level 4 from a source placed at x, y, z. It removes item frames whose NBT
			// does not match {Item:{}} and that carry Invisible:1b.
			if (world instanceof ServerLevel _level)
				_level.m_7654_().m_129892_().m_230957_(
						new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
						"kill @e[type=item_frame,nbt=!{Item:{}},nbt={Invisible:1b}]");
		}
		// This reads playerBackrooms again instead of reusing the value read at the top, because
		// the 9999, 6356 and 3630 branches can clear it earlier in this same tick, so the
		// suffocation step then runs on that tick.
		if (!(entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AccbackroomsModVariables.PlayerVariables())).playerBackrooms) {
			// Runs only on ticks where the player is outside the backrooms.
			SuffocatingNoclipProcProcedure.execute(entity);
		}
		// These three run on every tick for any non-null entity, inside or outside the backrooms,
		// after all the capability writes above.
		LookingAtEntityProcProcedure.execute(world, entity);
		NoclipBlockTickProcProcedure.execute(world, x, y, z, entity);
		FrameAdvancementsProcedure.execute(entity);
	}
}
