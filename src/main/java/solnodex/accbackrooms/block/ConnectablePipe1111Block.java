/*
 * A four-way connectable pipe whose shape is the same for every state, though FACING is still set
 * on placement, rotation and mirroring. Whenever the block is added to the world or a neighbour
 * changes, UpdateConnectablePipeProcedure runs at its position, so the crossing is re-evaluated as
 * surrounding pipes change.
 */
package solnodex.accbackrooms.block;

import solnodex.accbackrooms.procedures.UpdateConnectablePipeProcedure;

import java.util.Collections;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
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
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * A pipe crossing: open on all four sides, whatever FACING holds.
 */
public class ConnectablePipe1111Block extends Block {
	/**
	 * The only state property; it has no effect on the shape of this variant.
	 */
	public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;

	public ConnectablePipe1111Block() {
		super(BlockBehaviour.Properties.m_60939_(Material.f_76279_)
				.m_60918_(SoundType.f_56749_)
				.m_60913_(5f, 6f)
				.m_60955_()
				.m_60924_((bs, br, bp) -> false));

		// Defaults to NORTH, matching the fallback used on placement.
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

	@Override
	public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		// Joins the same two boxes that ConnectablePipe0101Block picks between. One spans the full
		// third coordinate and one the full first, both 2 to 14 on the remaining coordinates, so
		// FACING changes nothing here.
		return Shapes.m_83110_(m_49796_(2, 2, 0, 14, 14, 16), m_49796_(0, 2, 2, 16, 14, 14));
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		// Registers FACING with the state definition, which the constructor and the placement,
		// rotation and mirror methods need.
		builder.m_61104_(FACING);
	}

	@Override
	public BlockState m_5573_(BlockPlaceContext context) {
		// A Y-axis direction becomes NORTH and a horizontal one is stored unchanged; for example,
		// DOWN yields NORTH and WEST yields WEST.
		if (context.m_43719_().m_122434_() == Direction.Axis.Y) {
			return this.m_49966_().m_61124_(FACING, Direction.NORTH);
		} else {
			return this.m_49966_().m_61124_(FACING, context.m_43719_());
		}
	}

	@Override
	public BlockState m_6843_(BlockState state, Rotation rot) {
		// Rotation still turns FACING, keeping it consistent with the other pipe variants, even
		// though the shape stays the same.
		return state.m_61124_(FACING, rot.m_55954_(state.m_61143_(FACING)));
	}

	@Override
	public BlockState m_6943_(BlockState state, Mirror mirrorIn) {
		return state.m_60717_(mirrorIn.m_54846_(state.m_61143_(FACING)));
	}

	@Override
	public List<ItemStack> m_7381_(BlockState state, LootContext.Builder builder) {
		// The inherited loot result is used whenever it is not empty. Otherwise exactly one item
		// of this block drops.
		List<ItemStack> dropsOriginal = super.m_7381_(state, builder);
		if (!dropsOriginal.isEmpty())
			return dropsOriginal;
		return Collections.singletonList(new ItemStack(this, 1));
	}

	@Override
	public void m_6807_(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
		// The inherited handling runs before the procedure looks at this position.
		super.m_6807_(blockstate, world, pos, oldState, moving);
		// The procedure receives the position as three integer coordinates.
		UpdateConnectablePipeProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
	}

	@Override
	public void m_6861_(BlockState blockstate, Level world, BlockPos pos, Block neighborBlock, BlockPos fromPos, boolean moving) {
		// Any neighbour change re-runs the procedure after the inherited handling.
		super.m_6861_(blockstate, world, pos, neighborBlock, fromPos, moving);
		UpdateConnectablePipeProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
	}

}
