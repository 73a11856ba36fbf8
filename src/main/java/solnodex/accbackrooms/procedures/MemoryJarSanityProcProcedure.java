/*
 * Adjusts a player's realPlayerSanity by a small fixed amount for each coloured memory jar held,
 * so repeated calls add up over time. Fourteen independent checks compare the item of a held stack
 * with a jar block's item: the first seven read the stack from m_21205_, the last seven the one
 * from m_21206_. Yellow, green and pink jars raise sanity; red, blue, purple and black lower it.
 * Every change is written back through the capability and synced at once.
 */
package solnodex.accbackrooms.procedures;

import solnodex.accbackrooms.init.AccbackroomsModBlocks;
import solnodex.accbackrooms.network.AccbackroomsModVariables;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class MemoryJarSanityProcProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// A non-living entity is tested with the empty stack in place of a held item.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
				.m_41720_() == AccbackroomsModBlocks.RED_MEMORY_JAR.get().m_5456_()) {
			{
				// Each check reads the current value again, so when both stacks hold jars their
				// changes add up. Two black jars take sanity from 50 to 49.9995834 in one call,
				// and a red jar with a yellow one cancels out up to rounding.
				final double _setval = (entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AccbackroomsModVariables.PlayerVariables())).realPlayerSanity + -0.000138;
				entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.realPlayerSanity = _setval;
					// A sync follows every single write, so a call that matches both stacks syncs
					// twice.
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
				.m_41720_() == AccbackroomsModBlocks.YELLOW_MEMORY_JAR.get().m_5456_()) {
			{
				// Yellow adds exactly the amount red subtracts; 1000 calls with one yellow jar
				// raise sanity by 0.138.
				final double _setval = (entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AccbackroomsModVariables.PlayerVariables())).realPlayerSanity + 0.000138;
				entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.realPlayerSanity = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
				.m_41720_() == AccbackroomsModBlocks.GREEN_MEMORY_JAR.get().m_5456_()) {
			{
				// Green's gain is roughly half of yellow's.
				final double _setval = (entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AccbackroomsModVariables.PlayerVariables())).realPlayerSanity + 0.0000694;
				entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.realPlayerSanity = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
				.m_41720_() == AccbackroomsModBlocks.BLUE_MEMORY_JAR.get().m_5456_()) {
			{
				// Blue and pink use the same magnitude with opposite signs, so one of each in the
				// two stacks cancels out.
				final double _setval = (entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AccbackroomsModVariables.PlayerVariables())).realPlayerSanity + -0.0000972;
				entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.realPlayerSanity = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
				.m_41720_() == AccbackroomsModBlocks.PURPLE_MEMORY_JAR.get().m_5456_()) {
			{
				// Purple subtracts the same amount as red.
				final double _setval = (entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AccbackroomsModVariables.PlayerVariables())).realPlayerSanity + -0.000138;
				entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.realPlayerSanity = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
				.m_41720_() == AccbackroomsModBlocks.PINK_MEMORY_JAR.get().m_5456_()) {
			{
				final double _setval = (entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AccbackroomsModVariables.PlayerVariables())).realPlayerSanity + 0.0000972;
				entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.realPlayerSanity = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
				.m_41720_() == AccbackroomsModBlocks.BLACK_MEMORY_JAR.get().m_5456_()) {
			{
				// Black has the largest loss, about one and a half times red's.
				final double _setval = (entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AccbackroomsModVariables.PlayerVariables())).realPlayerSanity + -0.0002083;
				entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.realPlayerSanity = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// The second group repeats the same seven amounts against the stack from m_21206_. Each
		// check only adds a constant, so their order does not change the result beyond rounding.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)
				.m_41720_() == AccbackroomsModBlocks.RED_MEMORY_JAR.get().m_5456_()) {
			{
				final double _setval = (entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AccbackroomsModVariables.PlayerVariables())).realPlayerSanity + -0.000138;
				entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.realPlayerSanity = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)
				.m_41720_() == AccbackroomsModBlocks.YELLOW_MEMORY_JAR.get().m_5456_()) {
			{
				final double _setval = (entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AccbackroomsModVariables.PlayerVariables())).realPlayerSanity + 0.000138;
				entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.realPlayerSanity = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)
				.m_41720_() == AccbackroomsModBlocks.GREEN_MEMORY_JAR.get().m_5456_()) {
			{
				final double _setval = (entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AccbackroomsModVariables.PlayerVariables())).realPlayerSanity + 0.0000694;
				entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.realPlayerSanity = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)
				.m_41720_() == AccbackroomsModBlocks.BLUE_MEMORY_JAR.get().m_5456_()) {
			{
				final double _setval = (entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AccbackroomsModVariables.PlayerVariables())).realPlayerSanity + -0.0000972;
				entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.realPlayerSanity = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)
				.m_41720_() == AccbackroomsModBlocks.PURPLE_MEMORY_JAR.get().m_5456_()) {
			{
				final double _setval = (entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AccbackroomsModVariables.PlayerVariables())).realPlayerSanity + -0.000138;
				entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.realPlayerSanity = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)
				.m_41720_() == AccbackroomsModBlocks.PINK_MEMORY_JAR.get().m_5456_()) {
			{
				final double _setval = (entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AccbackroomsModVariables.PlayerVariables())).realPlayerSanity + 0.0000972;
				entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.realPlayerSanity = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)
				.m_41720_() == AccbackroomsModBlocks.BLACK_MEMORY_JAR.get().m_5456_()) {
			{
				final double _setval = (entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AccbackroomsModVariables.PlayerVariables())).realPlayerSanity + -0.0002083;
				entity.getCapability(AccbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.realPlayerSanity = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
