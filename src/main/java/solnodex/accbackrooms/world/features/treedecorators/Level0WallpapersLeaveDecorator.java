/*
 * Adds hanging columns of the block state from Blocks.f_50016_ beside a tree's leaves while the
 * tree is decorated. The static fields create one INSTANCE, a unit codec that returns it, and a
 * TreeDecoratorType that is registered with Forge and handed back by m_6663_. m_214187_ goes
 * through each leaf position in the context and tests four neighbors with separate draws. Every
 * draw below 0.25F starts a column at that neighbor through addVine, which then grows the column
 * downward.
 */
package solnodex.accbackrooms.world.features.treedecorators;

import com.mojang.serialization.Codec;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.feature.treedecorators.LeaveVineDecorator;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecorator;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecoratorType;
import net.minecraftforge.registries.ForgeRegistries;

public class Level0WallpapersLeaveDecorator extends LeaveVineDecorator {

    public static final Level0WallpapersLeaveDecorator INSTANCE = new Level0WallpapersLeaveDecorator();

    // A Codec has to be defined to use the treedecorator. The instance of the treedecorator will be attached to the codec.
    public static Codec<LeaveVineDecorator> codec = Codec.unit(() -> INSTANCE);

    /**
     * Depends on codec being set on the line above, because static fields are initialized in
     * declaration order.
     */
    public static TreeDecoratorType<?> tdt = new TreeDecoratorType<>(codec);

    // Registering the TreeDecoratorType.
    static {
        ForgeRegistries.TREE_DECORATOR_TYPES.register("level_0_wallpapers_tree_leave_decorator",tdt);
    }

    protected TreeDecoratorType<?> m_6663_() {
        return tdt;
    }

    public Level0WallpapersLeaveDecorator() {
        // The parent receives 0.25F, the same value as the side threshold in m_214187_, but that
        // method reads its own literal and ignores this one.
        super(0.25F);
    }

    public void m_214187_(TreeDecorator.Context context) {
        context.m_226069_().forEach((leafPos) -> {
            // Four independent draws per leaf mean one leaf can start between zero and four
            // columns. The draws are taken in this fixed order from the context's random source,
            // so moving the blocks around changes the output for a given seed.
            if (context.m_226067_().m_188501_() < 0.25F) {
                BlockPos blockpos = leafPos.m_122024_();
                // If m_226059_ refuses the neighbor, no column starts, although the draw has
                // already been consumed.
                if (context.m_226059_(blockpos)) {
                    addVine(blockpos, context);
                }
            }

            if (context.m_226067_().m_188501_() < 0.25F) {
                BlockPos blockpos1 = leafPos.m_122029_();
                if (context.m_226059_(blockpos1)) {
                    addVine(blockpos1, context);
                }
            }

            if (context.m_226067_().m_188501_() < 0.25F) {
                BlockPos blockpos2 = leafPos.m_122012_();
                if (context.m_226059_(blockpos2)) {
                    addVine(blockpos2, context);
                }
            }

            if (context.m_226067_().m_188501_() < 0.25F) {
                BlockPos blockpos3 = leafPos.m_122019_();
                if (context.m_226059_(blockpos3)) {
                    addVine(blockpos3, context);
                }
            }

        });
    }

    /**
     * Puts a block at pos without a check, since each caller has already confirmed pos with
     * m_226059_, then continues down through m_7495_.
     */
    private static void addVine(BlockPos pos, TreeDecorator.Context context) {
        context.m_226061_(pos, Blocks.f_50016_.m_49966_());
        int i = 4;

        // The loop ends at the first spot m_226059_ refuses or when i reaches 0. With i = 4 and
        // open space beneath, it places pos plus four more below, five blocks total.
        for(BlockPos blockpos = pos.m_7495_(); context.m_226059_(blockpos) && i > 0; --i) {
            context.m_226061_(blockpos, Blocks.f_50016_.m_49966_());
            blockpos = blockpos.m_7495_();
        }

    }
}
