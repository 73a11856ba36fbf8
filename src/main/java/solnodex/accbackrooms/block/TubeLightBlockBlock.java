/*
 * Defines a lit ceiling tube that calls LightTubeOffTickProcedure on a repeating 20-tick schedule.
 * Its one state property, FACING, is set from the placer, follows rotation and mirroring, and
 * picks one of two thin ceiling boxes. m_6807_ queues the first tick when the block is placed.
 * Each m_213897_ then runs the procedure with the block's coordinates and queues the next tick, so
 * one placement starts an unbroken chain.
 */
package solnodex.accbackrooms.block;

import solnodex.accbackrooms.procedures.LightTubeOffTickProcedure;

import java.util.Collections;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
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
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * A lit ceiling tube of Level 1: during a blackout its tick turns it off (LightTubeOffTickProcedure).
 */
public class TubeLightBlockBlock extends Block {
	public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;

	public TubeLightBlockBlock() {
		// The constant 15 passed to m_60953_ applies to every state, and it is the one property
		// the unlit tube classes leave out; the rest of the chain matches theirs.
		super(BlockBehaviour.Properties.m_60939_(Material.f_76310_).m_60918_(SoundType.f_56742_).m_60913_(1.5f, 6f).m_60953_(s -> 15)
				.m_60955_().m_60924_((bs, br, bp) -> false));
		// NORTH becomes the default facing; this only works because the superclass constructor has
		// already run m_7926_, which adds FACING to the state definition.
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
	 * Box numbers are min then max corners in sixteenths of a block. North or south gives x 6–10,
	 * y 14–16, z 0–16: a strip four sixteenths wide and two high along the ceiling, running north
	 * to south. East and west swap the x and z ranges, so the strip runs east to west. SOUTH falls
	 * to the default branch.
	 */
	@Override
	public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		return switch (state.m_61143_(FACING)) {
			case NORTH -> m_49796_(6, 14, 0, 10, 16, 16);
			case EAST -> m_49796_(0, 14, 6, 16, 16, 10);
			case WEST -> m_49796_(0, 14, 6, 16, 16, 10);
			default -> m_49796_(6, 14, 0, 10, 16, 16);
		};
	}

	/**
	 * Without this registration, every read or write of FACING in this class would throw at run
	 * time.
	 */
	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		builder.m_61104_(FACING);
	}

	/**
	 * Worked case: a placer looking east gets FACING WEST, which picks the east-west strip in
	 * m_5940_.
	 */
	@Override
	public BlockState m_5573_(BlockPlaceContext context) {
		// The front is turned toward the placer.
		return this.m_49966_().m_61124_(FACING, context.m_8125_().m_122424_());
	}

	/**
	 * A clockwise quarter turn takes NORTH to EAST, which also switches the box axis in m_5940_.
	 */
	@Override
	public BlockState m_6843_(BlockState state, Rotation rot) {
		return state.m_61124_(FACING, rot.m_55954_(state.m_61143_(FACING)));
	}

	/**
	 * The mirror is first turned into the rotation that carries the current facing to its mirror
	 * image, and then that rotation is applied to the state.
	 */
	@Override
	public BlockState m_6943_(BlockState state, Mirror mirrorIn) {
		return state.m_60717_(mirrorIn.m_54846_(state.m_61143_(FACING)));
	}

	/**
	 * Falls back to one item of this block when the superclass yields no stacks, so the result is
	 * never empty; a non-empty superclass list is returned unchanged.
	 */
	@Override
	public List<ItemStack> m_7381_(BlockState state, LootContext.Builder builder) {
		List<ItemStack> dropsOriginal = super.m_7381_(state, builder);
		if (!dropsOriginal.isEmpty())
			return dropsOriginal;
		return Collections.singletonList(new ItemStack(this, 1));
	}

	/**
	 * The superclass runs first; then the first tick is queued 20 ticks ahead, without which the
	 * m_213897_ loop would never start.
	 */
	@Override
	public void m_6807_(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
		super.m_6807_(blockstate, world, pos, oldState, moving);
		world.m_186460_(pos, this, 20);
	}

	/**
	 * The re-queue after the procedure keeps the check repeating, since each queued tick fires
	 * once; the procedure receives the position as three separate ints.
	 */
	@Override
	public void m_213897_(BlockState blockstate, ServerLevel world, BlockPos pos, RandomSource random) {
		super.m_213897_(blockstate, world, pos, random);
		LightTubeOffTickProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
		world.m_186460_(pos, this, 20);
	}
}
