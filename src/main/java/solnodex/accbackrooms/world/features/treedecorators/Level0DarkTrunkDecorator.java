/*
 * For each position in context.m_226068_, tries four neighbours (m_122024_, m_122029_, m_122012_,
 * m_122019_). It places a single block at each neighbour whose m_188503_(3) draw is positive and
 * which context.m_226059_ accepts. Unlike the leaf decorators, it builds no downward chain. The
 * singleton, its unit codec and its TreeDecoratorType are created and registered during static
 * initialization. No constructor is declared, so the implicit one calls the superclass no-argument
 * constructor.
 */
package solnodex.accbackrooms.world.features.treedecorators;

import com.mojang.serialization.Codec;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecorator;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecoratorType;
import net.minecraft.world.level.levelgen.feature.treedecorators.TrunkVineDecorator;
import net.minecraftforge.registries.ForgeRegistries;

public class Level0DarkTrunkDecorator extends TrunkVineDecorator
{
    /**
     * Created before codec and tdt are assigned; the implicit constructor reads neither field.
     */
    public static final Level0DarkTrunkDecorator INSTANCE  = new Level0DarkTrunkDecorator();
    public static Codec<Level0DarkTrunkDecorator> codec = Codec.unit(() -> INSTANCE);
    public static TreeDecoratorType<?> tdt = new TreeDecoratorType<>(codec);

    static {
        // Runs once, when the class is first initialized, after all three static fields hold their
        // values.
        ForgeRegistries.TREE_DECORATOR_TYPES.register("level_0_dark_tree_trunk_decorator", tdt);
    }

    @Override
    protected TreeDecoratorType<?> m_6663_() {
        // Returns the registered tdt, whose codec always yields INSTANCE.
        return tdt;
    }

    @Override
    public void m_214187_(TreeDecorator.Context context) {
        context.m_226068_().forEach((blockPos) -> {
            // Each neighbour gets its own draw from context.m_226067_(), taken before the position
            // check, so every position uses exactly four draws.
            if (context.m_226067_().m_188503_(3) > 0) {
                BlockPos pos = blockPos.m_122024_();
                if (context.m_226059_(pos)) {
                    context.m_226061_(pos, Blocks.f_50016_.m_49966_());
                }
            }

            if (context.m_226067_().m_188503_(3) > 0) {
                BlockPos blockPos1 = blockPos.m_122029_();
                if (context.m_226059_(blockPos1)) {
                    context.m_226061_(blockPos1, Blocks.f_50016_.m_49966_());
                }
            }

            if (context.m_226067_().m_188503_(3) > 0) {
                BlockPos blockPos1 = blockPos.m_122012_();
                if (context.m_226059_(blockPos1)) {
                    context.m_226061_(blockPos1, Blocks.f_50016_.m_49966_());
                }
            }

            if (context.m_226067_().m_188503_(3) > 0) {
                BlockPos blockPos1 = blockPos.m_122019_();
                if (context.m_226059_(blockPos1)) {
                    context.m_226061_(blockPos1, Blocks.f_50016_.m_49966_());
                }
            }

        });
    }



}
