/*
 * Reports whether any slot of the entity's item-handler capability holds a SQUIRT_GUN_TANK item.
 * The result is false for a null entity or for an entity without that capability.
 */
package solnodex.accbackrooms.procedures;

import solnodex.accbackrooms.init.AccbackroomsModItems;

import java.util.concurrent.atomic.AtomicReference;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandler;

public class SquirtGunAmmoProcProcedure {
	public static boolean execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return false;
		boolean squirt_gun_tank_detected = false;
		{
			AtomicReference<IItemHandler> _ihr = new AtomicReference<>();
			// The AtomicReference carries the handler out of the ifPresent lambda, because a
			// lambda may only capture effectively final locals.
			entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _ihr.set(capability));
			if (_ihr.get() != null) {
				// Scanning stops at the first matching slot.
				for (int _idx = 0; _idx < _ihr.get().getSlots(); _idx++) {
					ItemStack itemstackiterator = _ihr.get().getStackInSlot(_idx).m_41777_();
					if (itemstackiterator.m_41720_() == AccbackroomsModItems.SQUIRT_GUN_TANK.get()) {
						squirt_gun_tank_detected = true;
						break;
					}
				}
			}
		}
		if (squirt_gun_tank_detected == true) {
			return true;
		}
		return false;
	}
}
