// Stands in for the host's StructureTemplate: empty; placing it records its id and position on the level.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ServerLevelAccessor;

public class StructureTemplate {
	private final ResourceLocation id;

	StructureTemplate(ResourceLocation id) {
		this.id = id;
	}

	public boolean m_230328_(ServerLevelAccessor level, BlockPos pos, BlockPos pivot, StructurePlaceSettings s, RandomSource r, int flags) {
		// Sets no blocks and always returns true, while Minecraft returns false for an empty
		// template.
		level.m_6018_().placed.add(id + " " + pos);
		return true;
	}
}
