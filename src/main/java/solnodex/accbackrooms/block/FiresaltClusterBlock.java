/*
 * Defines a crystal that attaches to a floor, ceiling or wall, carries a FACING and a WATERLOGGED
 * flag, and owns a FiresaltClusterBlockEntity. m_5573_ sets FACE, FACING and WATERLOGGED from the
 * click and from the fluid already at the spot, and m_5940_ picks a box from FACE and, for walls
 * only, from FACING. m_6807_ makes a first world.m_186460_ call with 20. Each m_213897_ run then
 * passes the position to FiresaltCrystalTickProcProcedure and makes the same call again. Block
 * events go on to the block entity at the position.
 */
package solnodex.accbackrooms.block;

import solnodex.accbackrooms.block.entity.FiresaltClusterBlockEntity;
import solnodex.accbackrooms.procedures.FiresaltCrystalTickProcProcedure;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.FaceAttachedHorizontalDirectionalBlock;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SimpleWaterloggedBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.AttachFace;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * A firesalt cluster, the last stage: FiresaltCrystalTickProcProcedure leaves it as it is.
 */
public class FiresaltClusterBlock extends Block implements SimpleWaterloggedBlock, EntityBlock {
	/**
	 * m_5940_ reads this only when FACE is WALL; its switch sends every value other than NORTH,
	 * EAST and WEST to the default branch.
	 */
	public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;
	/**
	 * Set by m_5573_ to CEILING or FLOOR for a clicked face on the Y axis, and to WALL otherwise.
	 */
	public static final EnumProperty<AttachFace> FACE = FaceAttachedHorizontalDirectionalBlock.f_53179_;
	/**
	 * m_5573_ sets this to true only when Fluids.f_76193_ already sits at the spot; m_5888_ and
	 * m_7417_ read it.
	 */
	public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;

	public FiresaltClusterBlock() {
		// s -> 5 gives the same value to every state, one more than LargeFiresaltBudBlock's s ->
		// 4; the sound type also differs from the bud's.
		super(BlockBehaviour.Properties.m_60939_(Material.f_164531_)
				.m_60918_(SoundType.f_154655_).m_60913_(1f, 1.5f).m_60953_(s -> 5)
				.m_60955_().m_60924_((bs, br, bp) -> false).m_222994_());
		// Starting values for all three properties declared in m_7926_: NORTH, WALL, and not
		// waterlogged.
		this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH)
				.m_61124_(FACE, AttachFace.WALL).m_61124_(WATERLOGGED, false));
	}

	/**
	 * The answer comes from m_76178_ on the state's fluid state, not from a constant as in the jar
	 * blocks.
	 */
	@Override
	public boolean m_7420_(BlockState state, BlockGetter reader, BlockPos pos) {
		return state.m_60819_().m_76178_();
	}

	@Override
	public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
		return 0;
	}

	/**
	 * Worked example: a NORTH wall crystal spans 3 to 13 on x and y and 9 to 16 on z, so it is 7
	 * deep and touches the z=16 side. EAST moves that box to x 0 to 7, WEST to x 9 to 16, and the
	 * default branch, which SOUTH reaches, to z 0 to 7. The floor box is 10 by 10 and 7 high from
	 * 0, and the ceiling box covers 9 to 16. Every box is 2 units deeper than the matching
	 * LargeFiresaltBudBlock box.
	 */
	@Override
	public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		VoxelShape shape;
		// FLOOR and CEILING are the same for every facing; the WALL box sits opposite FACING.
		switch (state.m_61143_(FACING)) {
		case NORTH -> {
			switch (state.m_61143_(FACE)) {
			case FLOOR -> shape = Block.m_49796_(3, 0, 3, 13, 7, 13);
			case WALL -> shape = Block.m_49796_(3, 3, 9, 13, 13, 16);
			case CEILING -> shape = Block.m_49796_(3, 9, 3, 13, 16, 13);
			default -> throw new IncompatibleClassChangeError();
			}
		}
		case EAST -> {
			switch (state.m_61143_(FACE)) {
			case FLOOR -> shape = Block.m_49796_(3, 0, 3, 13, 7, 13);
			case WALL -> shape = Block.m_49796_(0, 3, 3, 7, 13, 13);
			case CEILING -> shape = Block.m_49796_(3, 9, 3, 13, 16, 13);
			default -> throw new IncompatibleClassChangeError();
			}
		}
		case WEST -> {
			switch (state.m_61143_(FACE)) {
			case FLOOR -> shape = Block.m_49796_(3, 0, 3, 13, 7, 13);
			case WALL -> shape = Block.m_49796_(9, 3, 3, 16, 13, 13);
			case CEILING -> shape = Block.m_49796_(3, 9, 3, 13, 16, 13);
			default -> throw new IncompatibleClassChangeError();
			}
		}
		default -> {
			switch (state.m_61143_(FACE)) {
			case FLOOR -> shape = Block.m_49796_(3, 0, 3, 13, 7, 13);
			case WALL -> shape = Block.m_49796_(3, 3, 0, 13, 13, 7);
			case CEILING -> shape = Block.m_49796_(3, 9, 3, 13, 16, 13);
			default -> throw new IncompatibleClassChangeError();
			}
		}
		}
		return shape;
	}

	/**
	 * This list must keep matching the properties that the constructor, m_5573_, m_6843_ and
	 * m_5888_ set or read.
	 */
	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		builder.m_61104_(FACING, FACE, WATERLOGGED);
	}

	/**
	 * Example: a click on a horizontal face such as EAST gives WALL with FACING EAST, which
	 * m_5940_ maps to the box at x 0 to 7. A Y-axis face whose m_122424_ is UP gives CEILING, and
	 * the other Y-axis face gives FLOOR; for both of these, FACING comes from context.m_8125_()
	 * instead of from the face.
	 */
	@Override
	public BlockState m_5573_(BlockPlaceContext context) {
		// Only Fluids.f_76193_ at the context position counts; any other fluid, or none, leaves
		// the crystal not waterlogged.
		boolean flag = context.m_43725_().m_6425_(context.m_8083_()).m_76152_() == Fluids.f_76193_;
		return context.m_43719_().m_122434_() == Direction.Axis.Y
				? this.m_49966_()
						.m_61124_(FACE,
								context.m_43719_().m_122424_() == Direction.UP ? AttachFace.CEILING
										: AttachFace.FLOOR)
						.m_61124_(FACING, context.m_8125_()).m_61124_(WATERLOGGED, flag)
				: this.m_49966_().m_61124_(FACE, AttachFace.WALL).m_61124_(FACING, context.m_43719_())
						.m_61124_(WATERLOGGED, flag);
	}

	/**
	 * Only FACING changes; FACE and WATERLOGGED are carried over, so a crystal on the floor stays
	 * on the floor.
	 */
	@Override
	public BlockState m_6843_(BlockState state, Rotation rot) {
		return state.m_61124_(FACING, rot.m_55954_(state.m_61143_(FACING)));
	}

	/**
	 * The new state depends only on FACING, passed through mirrorIn.m_54846_ and then
	 * state.m_60717_.
	 */
	@Override
	public BlockState m_6943_(BlockState state, Mirror mirrorIn) {
		return state.m_60717_(mirrorIn.m_54846_(state.m_61143_(FACING)));
	}

	/**
	 * A waterlogged state reports the fluid state that Fluids.f_76193_.m_76068_(false) gives; a
	 * state that is not waterlogged defers to the superclass.
	 */
	@Override
	public FluidState m_5888_(BlockState state) {
		return state.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(state);
	}

	/**
	 * When waterlogged, the method first passes the position, Fluids.f_76193_ and that fluid's
	 * m_6718_ value for this world to world.m_186469_. It then returns the superclass result, so
	 * nothing here changes the state itself.
	 */
	@Override
	public BlockState m_7417_(BlockState state, Direction facing, BlockState facingState, LevelAccessor world,
			BlockPos currentPos, BlockPos facingPos) {
		if (state.m_61143_(WATERLOGGED)) {
			world.m_186469_(currentPos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(world));
		}
		return super.m_7417_(state, facing, facingState, world, currentPos, facingPos);
	}

	/**
	 * Runs the superclass step first, then makes the first world.m_186460_ call with delay 20,
	 * which starts the cycle that m_213897_ carries on.
	 */
	@Override
	public void m_6807_(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
		super.m_6807_(blockstate, world, pos, oldState, moving);
		world.m_186460_(pos, this, 20);
	}

	@Override
	public void m_213897_(BlockState blockstate, ServerLevel world, BlockPos pos, RandomSource random) {
		super.m_213897_(blockstate, world, pos, random);
		int x = pos.m_123341_();
		int y = pos.m_123342_();
		int z = pos.m_123343_();
		FiresaltCrystalTickProcProcedure.execute(world, x, y, z);
		world.m_186460_(pos, this, 20);
	}

	/**
	 * Returns the block entity at pos when it implements MenuProvider; returns null when it does
	 * not, or when pos holds no block entity.
	 */
	@Override
	public MenuProvider m_7246_(BlockState state, Level worldIn, BlockPos pos) {
		BlockEntity tileEntity = worldIn.m_7702_(pos);
		return tileEntity instanceof MenuProvider menuProvider ? menuProvider : null;
	}

	/**
	 * Each cluster gets its own new FiresaltClusterBlockEntity built from its pos and state.
	 */
	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		return new FiresaltClusterBlockEntity(pos, state);
	}

	/**
	 * The superclass result is discarded. The method returns false when pos holds no block entity;
	 * otherwise it returns whatever that entity's m_7531_ gives for the same eventID and
	 * eventParam.
	 */
	@Override
	public boolean m_8133_(BlockState state, Level world, BlockPos pos, int eventID, int eventParam) {
		super.m_8133_(state, world, pos, eventID, eventParam);
		BlockEntity blockEntity = world.m_7702_(pos);
		return blockEntity == null ? false : blockEntity.m_7531_(eventID, eventParam);
	}
}
