/*
 * Places the block state from Blocks.f_50016_ beside a tree's lower logs during tree decoration,
 * driven by random draws from the decoration context. The static fields set up one shared
 * INSTANCE, a unit codec that hands back that instance, and a TreeDecoratorType that wraps the
 * codec; the TreeDecoratorType is registered with Forge when the class initializes, and m_6663_
 * returns it. In m_214187_, one draw decides whether the tree is decorated at all. If it is, each
 * log near the first log's height tries each horizontal neighbor with its own draw.
 */
package solnodex.accbackrooms.world.features.treedecorators;

import com.mojang.serialization.Codec;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.feature.treedecorators.CocoaDecorator;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecorator;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecoratorType;
import net.minecraftforge.registries.ForgeRegistries;

public class Level0DarkWallpapersFruitDecorator extends CocoaDecorator {

    public static final Level0DarkWallpapersFruitDecorator INSTANCE = new Level0DarkWallpapersFruitDecorator();
    // A Codec has to be defined to use the treedecorator. The instance of the treedecorator will be attached to the codec.

    public static Codec<Level0DarkWallpapersFruitDecorator> codec = Codec.unit(() -> INSTANCE);


    /**
     * Static fields initialize from top to bottom, so codec is already set when this line runs;
     * moving this line above it would give the type a null codec.
     */
    public static TreeDecoratorType<?> tdt = new TreeDecoratorType<>(codec);

    // Registering the TreeDecoratorType.
    static {
        ForgeRegistries.TREE_DECORATOR_TYPES.register("level_0_dark_wallpapers_tree_fruit_decorator",tdt);
    }

    protected TreeDecoratorType<?> m_6663_() {
        return tdt;
    }

    /**
     * The 0.2F passed to the parent matches the gate in m_214187_, but that method compares
     * against its own literal, so each value has to be edited separately.
     */
    public Level0DarkWallpapersFruitDecorator() {
        super(0.2F);
    }

    public void m_214187_(TreeDecorator.Context context) {
        RandomSource randomsource = context.m_226067_();
        // Whole-tree gate: work goes ahead only for a draw below 0.2F, so a draw of exactly 0.2F
        // skips the tree.
        if (!(randomsource.m_188501_() >= 0.2F)) {
            List<BlockPos> list = context.m_226068_();
            // get(0) needs a non-empty log list, and every later height comparison is measured
            // from this first entry's y.
            int i = list.get(0).m_123342_();
            list.stream().filter((logPos) -> {
                // Keeps logs no more than 2 above that y: with i = 64, logs at 64, 65 and 66 pass
                // and a log at 67 is dropped.
                return logPos.m_123342_() - i <= 2;
            }).forEach((logPos) -> {
                for(Direction direction : Direction.Plane.HORIZONTAL) {
                    if (randomsource.m_188501_() <= 0.25F) {
                        Direction direction1 = direction.m_122424_();
                        // Shifts x and z by direction1's m_122429_ and m_122431_ values and leaves
                        // y unchanged; the block is placed only where m_226059_ accepts the new
                        // spot.
                        BlockPos blockpos = logPos.m_7918_(direction1.m_122429_(), 0, direction1.m_122431_());
                        if (context.m_226059_(blockpos)) {
                            context.m_226061_(blockpos, Blocks.f_50016_.m_49966_());
                        }
                    }
                }

            });
        }
    }
}
