/*
 * Hangs short columns from a tree's leaves. For each leaf position, four neighbours (m_122024_,
 * m_122029_, m_122012_, m_122019_) each get a separate 0.25F draw. If context.m_226059_ accepts a
 * neighbour, addVine places a block there and continues downward. The singleton, its unit codec
 * and its TreeDecoratorType are built and registered during static initialization.
 */
package solnodex.accbackrooms.world.features.treedecorators;

import com.mojang.serialization.Codec;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.feature.treedecorators.LeaveVineDecorator;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecoratorType;
import net.minecraftforge.registries.ForgeRegistries;

public class Level0DarkLeaveDecorator extends LeaveVineDecorator
{
    /**
     * Created before codec and tdt are assigned, which works because the constructor reads neither
     * field.
     */
    public static final Level0DarkLeaveDecorator INSTANCE = new Level0DarkLeaveDecorator();
    public static Codec<LeaveVineDecorator> codec = Codec.unit(() -> INSTANCE);
    public static TreeDecoratorType<?> tdt = new TreeDecoratorType<>(codec);

    static {
        // Runs once, when the class is first initialized, after all three static fields hold their
        // values.
        ForgeRegistries.TREE_DECORATOR_TYPES.register("level_0_dark_tree_leave_decorator", tdt);
    }

    public Level0DarkLeaveDecorator(){
        // The override reads no field and uses its own 0.25F literals, so this argument does not
        // change its rates.
        super(0.25F);
    }

    @Override
    protected TreeDecoratorType<?> m_6663_() {
        return tdt;
    }

    @Override
    public void m_214187_(Context context) {
        // Every leaf takes exactly four draws, whatever the outcome, because each draw comes
        // before its position check.
        context.m_226069_().forEach((leafPos) -> {
            if (context.m_226067_().m_188501_() < 0.25F) {
                BlockPos blockpos = leafPos.m_122024_();
                if (context.m_226059_(blockpos)) {
                    addVine(blockpos,context);
                }
            }

            if (context.m_226067_().m_188501_() < 0.25F) {
                BlockPos blockpos1 = leafPos.m_122029_();
                if (context.m_226059_(blockpos1)) {
                    addVine(blockpos1,context);
                }
            }

            if (context.m_226067_().m_188501_() < 0.25F) {
                BlockPos blockpos2 = leafPos.m_122012_();
                if (context.m_226059_(blockpos2)) {
                    addVine(blockpos2,context);
                }
            }

            if (context.m_226067_().m_188501_() < 0.25F) {
                BlockPos blockpos3 = leafPos.m_122019_();
                if (context.m_226059_(blockpos3)) {
                    addVine(blockpos3,context);
                }
            }

        });
    }

    /**
     * Places pos without checking it again. It then steps by m_7495_ up to four times and stops at
     * the first cell m_226059_ rejects, so it places at most five blocks. For example, a pos with
     * two accepted cells below it gives three blocks.
     */
    private static void addVine(BlockPos pos, Context context)
    {
        context.m_226061_(pos, Blocks.f_50016_.m_49966_());
        int i = 4;
        for(BlockPos blockpos = pos.m_7495_(); context.m_226059_(blockpos) && i > 0; --i) {
            context.m_226061_(blockpos, Blocks.f_50016_.m_49966_());
            blockpos = blockpos.m_7495_();
        }
    }
}
