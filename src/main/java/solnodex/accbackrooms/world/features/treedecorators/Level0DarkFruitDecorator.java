/*
 * Places blocks beside a tree's lowest logs. One draw from the context's RandomSource must fall
 * below 0.2F. Each log within two of the first log's m_123342_ value then gives every horizontal
 * direction a 0.25F chance of a placement at an offset cell. The singleton, its unit codec and its
 * TreeDecoratorType are built and registered during static initialization.
 */
package solnodex.accbackrooms.world.features.treedecorators;

import com.mojang.serialization.Codec;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.feature.treedecorators.CocoaDecorator;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecoratorType;
import net.minecraftforge.registries.ForgeRegistries;

public class Level0DarkFruitDecorator extends CocoaDecorator
{
    /**
     * Created before codec and tdt are assigned, which works because the constructor reads neither
     * field.
     */
    public static final Level0DarkFruitDecorator INSTANCE  = new Level0DarkFruitDecorator();
    public static Codec<Level0DarkFruitDecorator> codec = Codec.unit(() -> INSTANCE);
    public static TreeDecoratorType<?> tdt = new TreeDecoratorType<>(codec);

    static {
        // Runs once, when the class is first initialized, after all three static fields hold their
        // values.
        ForgeRegistries.TREE_DECORATOR_TYPES.register("level_0_dark_tree_fruit_decorator", tdt);
    }

    public Level0DarkFruitDecorator()
    {
        // m_214187_ below uses its own 0.2F literal and reads no field, so this argument does not
        // change its gate.
        super(0.2F);
    }
    protected TreeDecoratorType<?> m_6663_() {
        return tdt;
    }

    public void m_214187_(Context context) {
        RandomSource randomsource = context.m_226067_();
        // This gate takes the first draw from the shared RandomSource, so moving it changes every
        // later draw.
        if (!(randomsource.m_188501_() >= 0.2F)) {
            List<BlockPos> list = context.m_226068_();
            // get(0) needs a non-empty list; an empty one throws IndexOutOfBoundsException.
            int i = list.get(0).m_123342_();

            list.stream().filter((logPos) -> {
                // With the first value 64, values up to 66 pass and 67 is dropped; lower values
                // always pass.
                return logPos.m_123342_() - i <= 2;
            }).forEach((logPos) -> {
                for (Direction direction : Direction.Plane.HORIZONTAL) {
                    if (randomsource.m_188501_() <= 0.25F) {
                        Direction direction1 = direction.m_122424_();
                        // The second offset is 0, so the cell stays on the log's own m_123342_
                        // value.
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
