// Stands in for the host's Blocks: the vanilla blocks the mod names, registered under minecraft: ids.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Material;
import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {
	/**
	 * Plain blocks here, unlike the host's AirBlock and FireBlock.
	 */
	public static final Block f_50016_ = register("air", new Block(BlockBehaviour.Properties.m_60939_(Material.AIR).m_60910_().m_222994_()));
	public static final Block f_50083_ = register("fire", new Block(BlockBehaviour.Properties.m_60939_(Material.FIRE).m_60910_().m_222994_()));
	// Which vanilla blocks these two are is not known here; they keep neutral ids.
	public static final Block f_50251_ = register("block_50251", new Block(BlockBehaviour.Properties.m_60939_(Material.f_76310_)));
	public static final Block f_50400_ = register("block_50400", new Block(BlockBehaviour.Properties.m_60939_(Material.f_76310_)));

	private static Block register(String id, Block block) {
		ForgeRegistries.BLOCKS.register("minecraft:" + id, block);
		return block;
	}
}
