/*
 * Defines an attachable block that can be waterlogged and carries a block entity. Placement picks
 * FACE and FACING from the clicked face, and the shape switch turns those two properties into a
 * 10×10×4-pixel box. The waterlogged flag drives both the reported fluid state and the fluid ticks
 * scheduled on neighbour updates. Once placed, the block schedules itself a tick every 20 game
 * ticks, and each tick runs FiresaltCrystalTickProcProcedure at its coordinates before
 * rescheduling. Menu lookup and block events are passed on to the block entity at the position.
 */
package solnodex.accbackrooms.block;

import solnodex.accbackrooms.block.entity.MediumFiresaltBudBlockEntity;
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

public class MediumFiresaltBudBlock extends Block implements SimpleWaterloggedBlock, EntityBlock {
	/**
	 * These reuse the vanilla property instances, so the state definition built in m_7926_ holds
	 * exactly these three properties, and every method here reads them from the state.
	 */
	public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;
	public static final EnumProperty<AttachFace> FACE = FaceAttachedHorizontalDirectionalBlock.f_53179_;
	public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;

	public MediumFiresaltBudBlock() {
		// The light function returns 2 for every state, and the predicate after it answers false
		// for every state and position.
		super(BlockBehaviour.Properties.m_60939_(Material.f_164531_)
				.m_60918_(SoundType.f_154657_).m_60913_(1f, 1.5f).m_60953_(s -> 2)
				.m_60955_().m_60924_((bs, br, bp) -> false).m_222994_());
		// This default state is the starting point in m_5573_: facing north, wall-mounted, not
		// waterlogged.
		this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH)
				.m_61124_(FACE, AttachFace.WALL).m_61124_(WATERLOGGED, false));
	}

	@Override
	public boolean m_7420_(BlockState state, BlockGetter reader, BlockPos pos) {
		// True only while the state holds no fluid, so a waterlogged bud stops passing sky light
		// down and a dry one lets it through.
		return state.m_60819_().m_76178_();
	}

	@Override
	public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
		// Reports 0 for every state, so the block dims no light passing through it.
		return 0;
	}

	@Override
	public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		// Coordinates are in sixteenths of a block. FLOOR and CEILING give the same 10×10 box
		// whatever the facing. WALL puts a box 4 pixels deep against the side opposite the facing:
		// EAST with WALL gives x 0–4 and y, z 3–13, touching the block the bud was placed on.
		VoxelShape shape;
		switch (state.m_61143_(FACING)) {
		case NORTH -> {
			switch (state.m_61143_(FACE)) {
			case FLOOR -> shape = Block.m_49796_(3, 0, 3, 13, 4, 13);
			case WALL -> shape = Block.m_49796_(3, 3, 12, 13, 13, 16);
			case CEILING -> shape = Block.m_49796_(3, 12, 3, 13, 16, 13);
			// AttachFace has only FLOOR, WALL and CEILING, so these arms are reached only by a
			// constant outside those three.
			default -> throw new IncompatibleClassChangeError();
			}
		}
		case EAST -> {
			switch (state.m_61143_(FACE)) {
			case FLOOR -> shape = Block.m_49796_(3, 0, 3, 13, 4, 13);
			case WALL -> shape = Block.m_49796_(0, 3, 3, 4, 13, 13);
			case CEILING -> shape = Block.m_49796_(3, 12, 3, 13, 16, 13);
			default -> throw new IncompatibleClassChangeError();
			}
		}
		case WEST -> {
			switch (state.m_61143_(FACE)) {
			case FLOOR -> shape = Block.m_49796_(3, 0, 3, 13, 4, 13);
			case WALL -> shape = Block.m_49796_(12, 3, 3, 16, 13, 13);
			case CEILING -> shape = Block.m_49796_(3, 12, 3, 13, 16, 13);
			default -> throw new IncompatibleClassChangeError();
			}
		}
		// FACING holds only horizontal directions, so this arm handles SOUTH, whose wall box hugs
		// the z = 0 side.
		default -> {
			switch (state.m_61143_(FACE)) {
			case FLOOR -> shape = Block.m_49796_(3, 0, 3, 13, 4, 13);
			case WALL -> shape = Block.m_49796_(3, 3, 0, 13, 13, 4);
			case CEILING -> shape = Block.m_49796_(3, 12, 3, 13, 16, 13);
			default -> throw new IncompatibleClassChangeError();
			}
		}
		}
		return shape;
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		builder.m_61104_(FACING, FACE, WATERLOGGED);
	}

	@Override
	public BlockState m_5573_(BlockPlaceContext context) {
		// Compares the fluid already at the target position with the water used for waterlogging,
		// so placing into water yields a waterlogged state.
		boolean flag = context.m_43725_().m_6425_(context.m_8083_()).m_76152_() == Fluids.f_76193_;
		// A vertical clicked face means a floor or ceiling mount. Clicking a block's underside
		// (face DOWN, whose opposite is UP) gives CEILING and anything else gives FLOOR, with
		// FACING taken from the placer's horizontal direction. A horizontal face gives WALL with
		// FACING equal to that face, so clicking a block's east side yields EAST.
		return context.m_43719_().m_122434_() == Direction.Axis.Y
				? this.m_49966_()
						.m_61124_(FACE,
								context.m_43719_().m_122424_() == Direction.UP ? AttachFace.CEILING
										: AttachFace.FLOOR)
						.m_61124_(FACING, context.m_8125_()).m_61124_(WATERLOGGED, flag)
				: this.m_49966_().m_61124_(FACE, AttachFace.WALL).m_61124_(FACING, context.m_43719_())
						.m_61124_(WATERLOGGED, flag);
	}

	@Override
	public BlockState m_6843_(BlockState state, Rotation rot) {
		// Only FACING turns; FACE and WATERLOGGED are kept.
		return state.m_61124_(FACING, rot.m_55954_(state.m_61143_(FACING)));
	}

	@Override
	public BlockState m_6943_(BlockState state, Mirror mirrorIn) {
		// Converts the mirror into the rotation that maps the current facing and applies that
		// rotation to the whole state.
		return state.m_60717_(mirrorIn.m_54846_(state.m_61143_(FACING)));
	}

	@Override
	public FluidState m_5888_(BlockState state) {
		// Waterlogged states report non-falling water. Otherwise the inherited fluid state is
		// returned.
		return state.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(state);
	}

	@Override
	public BlockState m_7417_(BlockState state, Direction facing, BlockState facingState, LevelAccessor world,
			BlockPos currentPos, BlockPos facingPos) {
		if (state.m_61143_(WATERLOGGED)) {
			// Schedules a water tick at the water's own delay, so water around the bud keeps
			// updating after a neighbour changes.
			world.m_186469_(currentPos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(world));
		}
		return super.m_7417_(state, facing, facingState, world, currentPos, facingPos);
	}

	@Override
	public void m_6807_(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
		super.m_6807_(blockstate, world, pos, oldState, moving);
		// This first scheduled tick starts the chain; without it m_213897_ would never run.
		world.m_186460_(pos, this, 20);
	}

	@Override
	public void m_213897_(BlockState blockstate, ServerLevel world, BlockPos pos, RandomSource random) {
		super.m_213897_(blockstate, world, pos, random);
		int x = pos.m_123341_();
		int y = pos.m_123342_();
		int z = pos.m_123343_();
		// Runs the shared procedure with plain integer coordinates. It runs only on the server,
		// since this method receives a ServerLevel.
		FiresaltCrystalTickProcProcedure.execute(world, x, y, z);
		// Reschedules itself, so the procedure repeats every 20 game ticks for as long as this
		// block stays at the position.
		world.m_186460_(pos, this, 20);
	}

	@Override
	public MenuProvider m_7246_(BlockState state, Level worldIn, BlockPos pos) {
		BlockEntity tileEntity = worldIn.m_7702_(pos);
		// Returns the block entity when it implements MenuProvider, else null.
		return tileEntity instanceof MenuProvider menuProvider ? menuProvider : null;
	}

	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		// Each placed block gets its own MediumFiresaltBudBlockEntity, which the lookups in
		// m_7246_ and m_8133_ rely on.
		return new MediumFiresaltBudBlockEntity(pos, state);
	}

	@Override
	public boolean m_8133_(BlockState state, Level world, BlockPos pos, int eventID, int eventParam) {
		super.m_8133_(state, world, pos, eventID, eventParam);
		BlockEntity blockEntity = world.m_7702_(pos);
		// Hands the event to the block entity and reports its answer. With no block entity
		// present, the event counts as unhandled.
		return blockEntity == null ? false : blockEntity.m_7531_(eventID, eventParam);
	}
}
