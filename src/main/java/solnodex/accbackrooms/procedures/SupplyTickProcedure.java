/*
 * On each call, rolls a 1-in-1000 chance. When it hits, the code overwrites slots 0 to 26 of the
 * item handler on the block entity at the position, then replaces the block with air.
 */
package solnodex.accbackrooms.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandlerModifiable;

public class SupplyTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		double index = 0;
		if (Mth.m_216271_(RandomSource.m_216327_(), 1, 1000) == 1) {
			index = 0;
			// empty all 27 slots, then remove the block
			for (int index1 = 0; index1 < 27; index1++) {
				{
					// The block entity is looked up again for every slot; if there is none, the
					// slot writes are skipped but the block is still removed.
					BlockEntity _ent = world.m_7702_(new BlockPos(x, y, z));
					if (_ent != null) {
						// index is a double counter kept in step with index1 and cast back to an
						// int slot id.
						int _slotid = (int) index;
						// An air stack stands for an empty slot; slots are written only if the
						// handler is modifiable.
						ItemStack _setstack = new ItemStack(Blocks.f_50016_);
						_setstack.m_41764_(1);
						_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
							if (capability instanceof IItemHandlerModifiable _modHandlerSet)
								_modHandlerSet.setStackInSlot(_slotid, _setstack);
						});
					}
				}
				index = index + 1;
			}
			world.m_7731_(new BlockPos(x, y, z), Blocks.f_50016_.m_49966_(), 3);
		}
	}
}
