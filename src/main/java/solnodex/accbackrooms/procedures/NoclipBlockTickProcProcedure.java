/*
 * Checks an entity against the noclipable block at its feet (x, y, z) and at its head (x, y + 1,
 * z), then lets it pass through, sends it to another level, or removes the block. A non-spectator
 * who is not holding the block's item sinks through blocks tagged "overworld". On untagged blocks
 * it instead gets the glitch overlay and isNoclipping, and a task is queued on AccbackroomsMod.
 * That task clears isNoclipping, picks spawnLevel from the block entity's randomNoclip or
 * levelNoclip data, and calls EnterDimProcProcedure. Holding the block's item removes whichever of
 * the two positions holds the block.
 */
package solnodex.accbackrooms.procedures;

import solnodex.accbackrooms.AccbackroomsMod;
import solnodex.accbackrooms.init.AccbackroomsModBlocks;
import solnodex.accbackrooms.network.AccbackroomsModVariables;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;

public class NoclipBlockTickProcProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// On the server the spectator test reads the server player's game mode. On the client it
		// looks up the player's info entry by profile id. Any other entity counts as not
		// spectating, so spectators are never affected.
		if (!new Object() {
			public boolean checkGamemode(Entity _ent) {
				if (_ent instanceof ServerPlayer _serverPlayer)
					return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
				else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player)
					return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
							&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
				else
					return false;
			}
		}.checkGamemode(entity)
				&& (world.m_8055_(new BlockPos(x, y, z)).m_60734_() == AccbackroomsModBlocks.NOCLIPABLE_BLOCK.get()
						|| world.m_8055_(new BlockPos(x, y + 1, z)).m_60734_() == AccbackroomsModBlocks.NOCLIPABLE_BLOCK.get())) {
			// This branch and the removal branch below test the same item comparison, one with !=
			// and one with ==, so on any tick exactly one of them runs.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() != AccbackroomsModBlocks.NOCLIPABLE_BLOCK.get().m_5456_()) {
				if (world.m_8055_(new BlockPos(x, y, z)).m_60734_() == AccbackroomsModBlocks.NOCLIPABLE_BLOCK.get()) {
					// The per-block flags live in the block entity's persistent data. With no
					// block entity at the position the helper answers false, so the block counts
					// as untagged.
					if (new Object() {
						public boolean getValue(LevelAccessor world, BlockPos pos, String tag) {
							BlockEntity blockEntity = world.m_7702_(pos);
							if (blockEntity != null)
								return blockEntity.getPersistentData().m_128471_(tag);
							return false;
						}
					}.getValue(world, new BlockPos(x, y, z), "overworld")) {
						{
							Entity _ent = entity;
							// Sinking 0.1 below the current Y lets the player sink through a
							// feet-level block instead of changing dimension. The server player
							// also gets a connection teleport to the Y it now has, so the client
							// position stays in step.
							_ent.m_6021_(x, (entity.m_20186_() - 0.1), z);
							if (_ent instanceof ServerPlayer _serverPlayer)
								_serverPlayer.f_8906_.m_9774_(x, _ent.m_20186_(), z, _ent.m_146908_(), _ent.m_146909_());
						}
					} else {
						// isNoclipping stops a new task being queued on every tick the entity
						// stays in the block. Repeated ticks do nothing more until the queued task
						// clears the flag.
						if (!(entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AccbackroomsModVariables.PlayerVariables())).isNoclipping) {
							{
								final boolean _setval = true;
								entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.showGlitchOverlay = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							{
								final boolean _setval = true;
								entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.isNoclipping = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							// The queued work runs later, so it re-reads the block entity at (x,
							// y, z). If the block entity is gone by then, randomNoclip reads false
							// and levelNoclip falls back to -1.
							AccbackroomsMod.queueServerWork(10, () -> {
								{
									final boolean _setval = false;
									entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.isNoclipping = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								if (new Object() {
									public boolean getValue(LevelAccessor world, BlockPos pos, String tag) {
										BlockEntity blockEntity = world.m_7702_(pos);
										if (blockEntity != null)
											return blockEntity.getPersistentData().m_128471_(tag);
										return false;
									}
								}.getValue(world, new BlockPos(x, y, z), "randomNoclip")) {
									// In random mode the randomizer only changes spawnLevel when
									// playerLevel is one of its three values, but it calls
									// EnterDimProcProcedure in every case.
									NoclipBlockRandomizerProcProcedure.execute(entity);
								} else {
									{
										// In fixed mode the number stored in this block's
										// levelNoclip becomes spawnLevel. It is set and synced
										// before EnterDimProcProcedure is called.
										final double _setval = new Object() {
											public double getValue(LevelAccessor world, BlockPos pos, String tag) {
												BlockEntity blockEntity = world.m_7702_(pos);
												if (blockEntity != null)
													return blockEntity.getPersistentData().m_128459_(tag);
												return -1;
											}
										}.getValue(world, new BlockPos(x, y, z), "levelNoclip");
										entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.spawnLevel = _setval;
											capability.syncPlayerVariables(entity);
										});
									}
									EnterDimProcProcedure.execute(entity);
								}
							});
						}
					}
				}
				// This is not an else, so when both the feet and head blocks are noclipable, both
				// branches run in the same tick. By then the feet branch has already set
				// isNoclipping (if the capability exists), so only one delayed task is queued.
				if (world.m_8055_(new BlockPos(x, y + 1, z)).m_60734_() == AccbackroomsModBlocks.NOCLIPABLE_BLOCK.get()) {
					if (new Object() {
						public boolean getValue(LevelAccessor world, BlockPos pos, String tag) {
							BlockEntity blockEntity = world.m_7702_(pos);
							if (blockEntity != null)
								return blockEntity.getPersistentData().m_128471_(tag);
							return false;
						}
					}.getValue(world, new BlockPos(x, (y + 1), z), "overworld")) {
						{
							Entity _ent = entity;
							// A head-level block tagged "overworld" drops the entity 2 below its
							// current Y rather than 0.1. For example, Y 64.0 becomes 62.0,
							// followed by the same connection teleport.
							_ent.m_6021_(x, (entity.m_20186_() - 2), z);
							if (_ent instanceof ServerPlayer _serverPlayer)
								_serverPlayer.f_8906_.m_9774_(x, _ent.m_20186_(), z, _ent.m_146908_(), _ent.m_146909_());
						}
					} else {
						// This mirrors the feet branch but reads every tag at y + 1. It sets
						// isNoclipping before showGlitchOverlay, which does not change the
						// outcome.
						if (!(entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AccbackroomsModVariables.PlayerVariables())).isNoclipping) {
							{
								final boolean _setval = true;
								entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.isNoclipping = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							{
								final boolean _setval = true;
								entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.showGlitchOverlay = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							AccbackroomsMod.queueServerWork(10, () -> {
								{
									final boolean _setval = false;
									entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.isNoclipping = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								if (new Object() {
									public boolean getValue(LevelAccessor world, BlockPos pos, String tag) {
										BlockEntity blockEntity = world.m_7702_(pos);
										if (blockEntity != null)
											return blockEntity.getPersistentData().m_128471_(tag);
										return false;
									}
								}.getValue(world, new BlockPos(x, (y + 1), z), "randomNoclip")) {
									NoclipBlockRandomizerProcProcedure.execute(entity);
								} else {
									{
										final double _setval = new Object() {
											public double getValue(LevelAccessor world, BlockPos pos, String tag) {
												BlockEntity blockEntity = world.m_7702_(pos);
												if (blockEntity != null)
													return blockEntity.getPersistentData().m_128459_(tag);
												return -1;
											}
										}.getValue(world, new BlockPos(x, (y + 1), z), "levelNoclip");
										entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.spawnLevel = _setval;
											capability.syncPlayerVariables(entity);
										});
									}
									EnterDimProcProcedure.execute(entity);
								}
							});
						}
					}
				}
			}
			// Holding the block's item turns the tick into removal. Each of the two positions that
			// holds the block is replaced and reported separately.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == AccbackroomsModBlocks.NOCLIPABLE_BLOCK.get().m_5456_()) {
				if (world.m_8055_(new BlockPos(x, y, z)).m_60734_() == AccbackroomsModBlocks.NOCLIPABLE_BLOCK.get()) {
					// Flag 3 updates neighbours and also sends the change to clients.
					world.m_7731_(new BlockPos(x, y, z), Blocks.f_50016_.m_49966_(), 3);
					// The message is sent only when the level is not client side, and the true
					// argument shows it in the action bar. Coordinates are floored doubles, so x =
					// 10.7 prints as 10.0.
					if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(Component.m_237113_(
								"\u00A7bNoclipable Block removed at: \u00A7c" + Math.floor(x) + "\u00A7f, \u00A7a" + Math.floor(y) + "\u00A7f, \u00A79" + Math.floor(z)), true);
				}
				if (world.m_8055_(new BlockPos(x, y + 1, z)).m_60734_() == AccbackroomsModBlocks.NOCLIPABLE_BLOCK.get()) {
					world.m_7731_(new BlockPos(x, y + 1, z), Blocks.f_50016_.m_49966_(), 3);
					if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(Component.m_237113_(
								"\u00A7bNoclipable Block removed at: \u00A7c" + Math.floor(x) + "\u00A7f, \u00A7a" + Math.floor(y + 1) + "\u00A7f, \u00A79" + Math.floor(z)), true);
				}
			}
		}
	}
}
