/*
 * When a ChildFacelingEntity attacks a player, this may move one stack from the player's hands
 * into the faceling's. If the random gate passes and neither faceling hand holds the f_50016_
 * item, one of those stacks is dropped as an item entity at the faceling's position and that hand
 * is reset. The player's m_21205_ stack is then taken, or the m_21206_ stack when the first is the
 * f_50016_ item. The faceling receives it in MAIN_HAND when that slot is free, otherwise in
 * OFF_HAND, and the player's emptied hand is set to a single f_50016_ stack.
 */
package solnodex.accbackrooms.procedures;

import solnodex.accbackrooms.entity.ChildFacelingEntity;

import javax.annotation.Nullable;

import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class ChildFacelingItemStealProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingAttackEvent event) {
		if (event != null && event.getEntity() != null) {
			// The attacker passed on is event.getSource().m_7639_(), which may be null, and
			// execute then returns early.
			execute(event, event.getEntity().f_19853_, event.getEntity(), event.getSource().m_7639_());
		}
	}

	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		// Entry point for callers that have no event; the event argument is never read below.
		execute(null, world, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// Only a ChildFacelingEntity attacking a Player is handled; every other pairing does
		// nothing.
		if (sourceentity instanceof ChildFacelingEntity && entity instanceof Player) {
			// This is a random gate with bounds 1 and 4. On any other draw, the attack leaves
			// every hand as it was.
			if (Mth.m_216271_(RandomSource.m_216327_(), 1, 4) == 1) {
				// When both faceling hands hold something other than the f_50016_ item, one of
				// them is emptied first, so the stolen stack has somewhere to go.
				if (((sourceentity instanceof LivingEntity _living ? _living.m_21205_() : ItemStack.f_41583_).m_41720_() != Blocks.f_50016_.m_5456_() && (sourceentity instanceof LivingEntity _living ? _living.m_21206_() : ItemStack.f_41583_).m_41720_() != Blocks.f_50016_.m_5456_())) {
					// A second draw with bounds 1 and 2 picks the hand. A result of 1 drops the
					// m_21205_ stack and resets MAIN_HAND, and any other result drops the m_21206_
					// stack and resets OFF_HAND.
					if (Mth.m_216271_(RandomSource.m_216327_(), 1, 2) == 1) {
						// The drop spawns only when world is a Level whose m_5776_() is false, but
						// the hand reset below runs in either case.
						if (world instanceof Level _level && !_level.m_5776_()) {
							ItemEntity entityToSpawn = new ItemEntity(_level, sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_(), (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_));
							entityToSpawn.m_32010_(10);
							_level.m_7967_(entityToSpawn);
						}
						if (sourceentity instanceof LivingEntity _entity) {
							ItemStack _setstack = new ItemStack(Blocks.f_50016_);
							_setstack.m_41764_(1);
							_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
							if (_entity instanceof Player _player)
								_player.m_150109_().m_6596_();
						}
					} else {
						if (world instanceof Level _level && !_level.m_5776_()) {
							ItemEntity entityToSpawn = new ItemEntity(_level, sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_(), (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_));
							entityToSpawn.m_32010_(10);
							_level.m_7967_(entityToSpawn);
						}
						if (sourceentity instanceof LivingEntity _entity) {
							ItemStack _setstack = new ItemStack(Blocks.f_50016_);
							_setstack.m_41764_(1);
							_entity.m_21008_(InteractionHand.OFF_HAND, _setstack);
							if (_entity instanceof Player _player)
								_player.m_150109_().m_6596_();
						}
					}
				}
				// The player's m_21205_ stack is taken when it is not the f_50016_ item; otherwise
				// the else branch tries m_21206_.
				if ((entity instanceof LivingEntity _living ? _living.m_21205_() : ItemStack.f_41583_).m_41720_() != Blocks.f_50016_.m_5456_()) {
					// An occupied faceling MAIN_HAND sends the stack to OFF_HAND, and a free one
					// takes it directly. For example, a faceling holding stacks in both hands
					// whose draws are 1 and then 2 drops its m_21206_ stack and then receives the
					// player's m_21205_ stack in OFF_HAND.
					if ((sourceentity instanceof LivingEntity _living ? _living.m_21205_() : ItemStack.f_41583_).m_41720_() != Blocks.f_50016_.m_5456_()) {
						if (((sourceentity instanceof LivingEntity _living ? _living.m_21206_() : ItemStack.f_41583_).m_41720_() == Blocks.f_50016_.m_5456_())) {
							if (sourceentity instanceof LivingEntity _entity) {
								ItemStack _setstack = (entity instanceof LivingEntity _living ? _living.m_21205_() : ItemStack.f_41583_);
								_setstack.m_41764_((entity instanceof LivingEntity _living ? _living.m_21205_() : ItemStack.f_41583_).m_41613_());
								_entity.m_21008_(InteractionHand.OFF_HAND, _setstack);
								if (_entity instanceof Player _player)
									_player.m_150109_().m_6596_();
							}
						}
					} else {
						if (sourceentity instanceof LivingEntity _entity) {
							ItemStack _setstack = (entity instanceof LivingEntity _living ? _living.m_21205_() : ItemStack.f_41583_);
							_setstack.m_41764_((entity instanceof LivingEntity _living ? _living.m_21205_() : ItemStack.f_41583_).m_41613_());
							_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
							if (_entity instanceof Player _player)
								_player.m_150109_().m_6596_();
						}
					}
					// The player's MAIN_HAND is set to one f_50016_ stack after the branch above,
					// in every case.
					if (entity instanceof LivingEntity _entity) {
						ItemStack _setstack = new ItemStack(Blocks.f_50016_);
						_setstack.m_41764_(1);
						_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
						if (_entity instanceof Player _player)
							_player.m_150109_().m_6596_();
					}
				} else {
					// This is the same steal for the m_21206_ stack, reached when the player's
					// m_21205_ slot holds the f_50016_ item. If m_21206_ is the f_50016_ item too,
					// nothing is taken.
					if ((entity instanceof LivingEntity _living ? _living.m_21206_() : ItemStack.f_41583_).m_41720_() != Blocks.f_50016_.m_5456_()) {
						if ((sourceentity instanceof LivingEntity _living ? _living.m_21205_() : ItemStack.f_41583_).m_41720_() != Blocks.f_50016_.m_5456_()) {
							if (((sourceentity instanceof LivingEntity _living ? _living.m_21206_() : ItemStack.f_41583_).m_41720_() == Blocks.f_50016_.m_5456_())) {
								if (sourceentity instanceof LivingEntity _entity) {
									ItemStack _setstack = (entity instanceof LivingEntity _living ? _living.m_21206_() : ItemStack.f_41583_);
									_setstack.m_41764_((entity instanceof LivingEntity _living ? _living.m_21206_() : ItemStack.f_41583_).m_41613_());
									_entity.m_21008_(InteractionHand.OFF_HAND, _setstack);
									if (_entity instanceof Player _player)
										_player.m_150109_().m_6596_();
								}
							}
						} else {
							if (sourceentity instanceof LivingEntity _entity) {
								ItemStack _setstack = (entity instanceof LivingEntity _living ? _living.m_21206_() : ItemStack.f_41583_);
								_setstack.m_41764_((entity instanceof LivingEntity _living ? _living.m_21206_() : ItemStack.f_41583_).m_41613_());
								_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
								if (_entity instanceof Player _player)
									_player.m_150109_().m_6596_();
							}
						}
						// Empties the player's OFF_HAND, matching the MAIN_HAND reset in the other
						// branch.
						if (entity instanceof LivingEntity _entity) {
							ItemStack _setstack = new ItemStack(Blocks.f_50016_);
							_setstack.m_41764_(1);
							_entity.m_21008_(InteractionHand.OFF_HAND, _setstack);
							if (_entity instanceof Player _player)
								_player.m_150109_().m_6596_();
						}
					}
				}
			}
		}
	}
}
