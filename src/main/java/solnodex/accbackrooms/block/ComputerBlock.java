/*
 * Defines a computer block that has a horizontal FACING direction and extends FallingBlock. Its
 * outline is a tall box with a low slab on the side that FACING names. The FACING value comes from
 * the placement context and is then kept in step with rotation and mirroring. Right-clicking opens
 * the database menu, and breaking the block drops the block itself when the loot tables produce
 * nothing.
 */
package solnodex.accbackrooms.block;

import solnodex.accbackrooms.init.AccbackroomsModMenus;
import solnodex.accbackrooms.world.inventory.BlockMenu;

import java.util.Collections;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.FallingBlock;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class ComputerBlock extends FallingBlock {
	public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;

	public ComputerBlock() {
		// The lambda returns false for every state, reader and position, whatever it is asked.
		super(BlockBehaviour.Properties.m_60939_(Material.f_76310_).m_60918_(SoundType.f_56742_).m_60913_(10f, 5f).m_60955_().m_60924_((bs, br, bp) -> false));
		// The default state faces NORTH, so any state built without an explicit facing starts
		// there.
		this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH));
	}

	@Override
	public boolean m_7420_(BlockState state, BlockGetter reader, BlockPos pos) {
		return true;
	}

	@Override
	public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
		return 0;
	}

	/**
	 * Each case combines two boxes built with m_49796_ in 0 to 16 block units. One is a 12-high
	 * body and the other a 2-high slab on the FACING side: for NORTH the slab spans z 1 to 7 and
	 * the body z 7 to 15. EAST puts the slab at x 9 to 15, WEST at x 1 to 7, and SOUTH (the
	 * default case) at z 9 to 15.
	 */
	@Override
	public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		VoxelShape shape = null;
		switch(state.m_61143_(FACING)) {
			case NORTH: {
				shape = Shapes.m_83110_(m_49796_(1, 0, 7, 15, 12, 15),
						m_49796_(1, 0, 1, 15, 2, 7));
				break;
			}case EAST: {
				shape = Shapes.m_83110_(m_49796_(1, 0, 1, 9, 12, 15),
						m_49796_(9, 0, 1, 15, 2, 15));
				break;
			}case WEST: {
				shape = Shapes.m_83110_(m_49796_(7, 0, 1, 15, 12, 15),
						m_49796_(1, 0, 1, 7, 2, 15));
				break;
			}default: {
				shape = Shapes.m_83110_(m_49796_(1, 0, 1, 15, 12, 9),
						m_49796_(1, 0, 9, 15, 2, 15));
				break;
			}
		}
		return shape;
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		// FACING must be registered here; every read or write of FACING in this class depends on
		// the state containing it.
		builder.m_61104_(FACING);
	}

	@Override
	public BlockState m_5573_(BlockPlaceContext context) {
		// The facing stored is not taken raw from the context; it is the result of m_122424_
		// applied to the context's m_8125_ direction.
		return this.m_49966_().m_61124_(FACING, context.m_8125_().m_122424_());
	}

	@Override
	public BlockState m_6843_(BlockState state, Rotation rot) {
		// Rotation maps the stored direction through rot, so the shape switch above follows the
		// rotated facing.
		return state.m_61124_(FACING, rot.m_55954_(state.m_61143_(FACING)));
	}

	@Override
	public BlockState m_6943_(BlockState state, Mirror mirrorIn) {
		return state.m_60717_(mirrorIn.m_54846_(state.m_61143_(FACING)));
	}

	// The Database's terminal: right-clicking opens its main page at this computer.
	@Override
	public InteractionResult m_6227_(BlockState state, Level world, BlockPos pos, Player entity, InteractionHand hand, BlockHitResult hit) {
		// The block position is passed to the menu, so the opened page knows which computer it
		// belongs to.
		BlockMenu.open(entity, AccbackroomsModMenus.DATABASE_MAIN.get(), pos);
		return InteractionResult.SUCCESS;
	}

	@Override
	public List<ItemStack> m_7381_(BlockState state, LootContext.Builder builder) {
		// If the loot tables produce any stacks, those are returned unchanged. Only an empty
		// result falls back to one item of this block.
		List<ItemStack> dropsOriginal = super.m_7381_(state, builder);
		if (!dropsOriginal.isEmpty())
			return dropsOriginal;
		return Collections.singletonList(new ItemStack(this, 1));
	}
}
