/*
 * Places the block state from Blocks.f_50016_ against the sides of a tree's logs during
 * decoration. The class holds one INSTANCE, a unit codec that returns it, and a TreeDecoratorType
 * that is registered with Forge in the static block and exposed through m_6663_. m_214187_ loops
 * over every log position in the context. For each log it makes a separate m_188503_(3) draw for
 * each of four neighbors, and places the block when the result is above 0 and m_226059_ accepts
 * the position.
 */
package solnodex.accbackrooms.world.features.treedecorators;

import com.mojang.serialization.Codec;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecorator;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecoratorType;
import net.minecraft.world.level.levelgen.feature.treedecorators.TrunkVineDecorator;
import net.minecraftforge.registries.ForgeRegistries;

public class Level0WallpapersTrunkDecorator extends TrunkVineDecorator {

    public static final Level0WallpapersTrunkDecorator INSTANCE = new Level0WallpapersTrunkDecorator();

    // A Codec has to be defined to use the treedecorator. The instance of the treedecorator will be attached to the codec.
    public static Codec<Level0WallpapersTrunkDecorator> codec = Codec.unit(() -> INSTANCE);


    /**
     * Must stay below codec, because static fields initialize top to bottom and the codec is read
     * here.
     */
    public static TreeDecoratorType<?> tdt = new TreeDecoratorType<>(codec);

    // Registering the TreeDecoratorType.
    static {
        ForgeRegistries.TREE_DECORATOR_TYPES.register("level_0_wallpapers_tree_trunk_decorator",tdt);
    }

    protected TreeDecoratorType<?> m_6663_() {
        return tdt;
    }

    /**
     * With no constructor declared, INSTANCE relies on the parent's no-argument constructor.
     */
    public void m_214187_(TreeDecorator.Context context) {
        context.m_226068_().forEach((logPos) -> {
            // A result above 0 places on this side and 0 skips it. Each log always uses four draws
            // in this order, so three logs use twelve.
            if (context.m_226067_().m_188503_(3) > 0) {
                BlockPos blockpos = logPos.m_122024_();
                // A neighbor that m_226059_ rejects stays untouched, but its draw still counts
                // toward the sequence.
                if (context.m_226059_(blockpos)) {
                    context.m_226061_(blockpos, Blocks.f_50016_.m_49966_());
                }
            }

            if (context.m_226067_().m_188503_(3) > 0) {
                BlockPos blockpos1 = logPos.m_122029_();
                if (context.m_226059_(blockpos1)) {
                    context.m_226061_(blockpos1, Blocks.f_50016_.m_49966_());
                }
            }

            if (context.m_226067_().m_188503_(3) > 0) {
                BlockPos blockpos2 = logPos.m_122012_();
                if (context.m_226059_(blockpos2)) {
                    context.m_226061_(blockpos2, Blocks.f_50016_.m_49966_());
                }
            }

            if (context.m_226067_().m_188503_(3) > 0) {
                BlockPos blockpos3 = logPos.m_122019_();
                if (context.m_226059_(blockpos3)) {
                    context.m_226061_(blockpos3, Blocks.f_50016_.m_49966_());
                }
            }

        });
    }
}
