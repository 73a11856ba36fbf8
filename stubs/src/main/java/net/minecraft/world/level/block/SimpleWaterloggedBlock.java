// Stands in for the host's SimpleWaterloggedBlock (a marker here; blocks keep WATERLOGGED themselves).
package net.minecraft.world.level.block;

public interface SimpleWaterloggedBlock {
}
