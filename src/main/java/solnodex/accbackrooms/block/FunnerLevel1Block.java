/*
 * Defines a full block with a single FACING property. m_5573_ sets FACING from the clicked face,
 * and m_6843_ and m_6943_ derive new states from that value alone. FunnestLevel1Block and
 * FunnyLevel1Block carry the same code, and the item list falls back to the block's own item.
 */
package solnodex.accbackrooms.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.core.Direction;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.level.storage.loot.LootContext;

/**
 * A funner Level 1 block. Its "facing" takes any of the six directions; Level 1 turns it at random.
 */
public class FunnerLevel1Block extends Block {
	/**
	 * FACING is the only property declared in m_7926_; the constructor starts it at NORTH, and
	 * m_5573_ replaces it with the clicked face.
	 */
	public static final DirectionProperty FACING = BlockStateProperties.f_61372_;

	public FunnerLevel1Block() {
		super(BlockBehaviour.Properties.m_60939_(Material.f_76310_).m_60918_(SoundType.f_56742_).m_60913_(1.5f, 6f));
		this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH));
	}

	/**
	 * FACING must stay declared here, because the constructor, m_5573_, m_6843_ and m_6943_ all
	 * set or read it.
	 */
	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		builder.m_61104_(FACING);
	}

	/**
	 * Example: a click reported on face DOWN stores DOWN. Because there is no FACE property,
	 * unlike the firesalt blocks, a vertical face is kept in FACING itself.
	 */
	@Override
	public BlockState m_5573_(BlockPlaceContext context) {
		// Any of the six directions: the face that was clicked.
		return this.m_49966_().m_61124_(FACING, context.m_43719_());
	}

	/**
	 * rot.m_55954_ maps the stored direction; no other property needs carrying over.
	 */
	@Override
	public BlockState m_6843_(BlockState state, Rotation rot) {
		return state.m_61124_(FACING, rot.m_55954_(state.m_61143_(FACING)));
	}

	/**
	 * The mirrored state is built from FACING alone through mirrorIn.m_54846_ and state.m_60717_.
	 */
	@Override
	public BlockState m_6943_(BlockState state, Mirror mirrorIn) {
		return state.m_60717_(mirrorIn.m_54846_(state.m_61143_(FACING)));
	}

	/**
	 * An empty superclass list turns into one stack of this block's item; anything else passes
	 * through.
	 */
	@Override
	public List<ItemStack> m_7381_(BlockState state, LootContext.Builder builder) {
		List<ItemStack> dropsOriginal = super.m_7381_(state, builder);
		if (!dropsOriginal.isEmpty())
			return dropsOriginal;
		return Collections.singletonList(new ItemStack(this, 1));
	}
}
