/*
 * Opens the mod's block menus through Host by placing a block at AT, using it as the player and
 * pressing labelled buttons and keys. Each step then checks which menu is open and which screen is
 * shown. open() reads the player's current menu, and f_36095_ is what it returns before the block
 * is used and after Escape. assertPage() also checks the menu's stored coordinates and that the
 * shown screen owns that menu. Both tests reset the menu, the screen and the block in finally, so
 * the next test starts with nothing open.
 */
package solnodex.accbackrooms;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandlerModifiable;
import solnodex.accbackrooms.init.AccbackroomsModBlocks;
import solnodex.accbackrooms.world.inventory.BlockMenu;
import solnodex.accbackrooms.world.inventory.Database404Menu;
import solnodex.accbackrooms.world.inventory.DatabaseLevel0Menu;
import solnodex.accbackrooms.world.inventory.DatabaseLevel0Page2Menu;
import solnodex.accbackrooms.world.inventory.DatabaseLevels1Menu;
import solnodex.accbackrooms.world.inventory.DatabaseMainMenu;
import solnodex.accbackrooms.world.inventory.SupplyCrateGUIMenu;
import standin.Host;

class GuisTest {
    private final Host host = Host.boot();

    /**
     * Both tests place their block here, and assertPage() expects each menu's x, y and z to equal
     * these.
     */
    private static final BlockPos AT = new BlockPos(700, 70, 700);

    private Level level() {
        return host.player().f_19853_;
    }

    private void set(Block block) {
        level().m_7731_(AT, block.m_49966_(), 3);
    }

    private AbstractContainerMenu open() {
        return host.player().f_36096_;
    }

    /** The open page is a menu of this class at AT, and its screen is the one shown. */
    private void assertPage(Class<?> page) {
        assertTrue(page.isInstance(open()), String.valueOf(open()));
        BlockMenu menu = (BlockMenu) open();
        // Comparing the coordinates as lists reports all three values together on a mismatch.
        assertEquals(List.of(AT.m_123341_(), AT.m_123342_(), AT.m_123343_()), List.of(menu.x, menu.y, menu.z));
        host.frame();
        assertSame(menu, ((AbstractContainerScreen<?>) Minecraft.m_91087_().f_91080_).m_6262_());
    }

    @Test
    void computerOpensTheDatabasePages() {
        set(AccbackroomsModBlocks.COMPUTER.get());
        try {
            assertSame(host.player().f_36095_, open());
            host.useItemOn(AT, Direction.UP);
            assertPage(DatabaseMainMenu.class);
            List<String> drawn = host.frame().stream().map(Minecraft.Drawn::what).toList();
            assertTrue(drawn.containsAll(List.of("The Backrooms Database", "Levels", "Sub-Levels", "Enigmatic Levels", "Entities", "Objects")), drawn.toString());
            AbstractContainerMenu main = open();
            // press returns true when the button is found. Entities and Objects must both be
            // found, yet the same main menu must stay open.
            assertTrue(host.press("Entities") && host.press("Objects"));
            assertSame(main, open());
            host.press("Levels");
            assertPage(DatabaseLevels1Menu.class);
            // f_38840_ must grow by exactly one from the main page, so a press that opened the
            // page twice fails with this message.
            assertEquals(main.f_38840_ + 1, open().f_38840_, "the page opened more than once");
            host.press("Level 0 - Tutorial Level");
            assertPage(DatabaseLevel0Menu.class);
            host.press("Next");
            assertPage(DatabaseLevel0Page2Menu.class);
            host.press("Previous");
            assertPage(DatabaseLevel0Menu.class);
            // Key 256 is GLFW's Escape. It must close the page back to the player's own menu and
            // leave no screen.
            host.key(256);
            assertSame(host.player().f_36095_, open());
            assertNull(Minecraft.m_91087_().f_91080_);
            // Using the block again starts at the main page, where Sub-Levels leads to
            // Database404Menu.
            host.useItemOn(AT, Direction.UP);
            host.press("Sub-Levels");
            assertPage(Database404Menu.class);
            host.key(256);
            assertSame(host.player().f_36095_, open());
        } finally {
            host.player().m_6915_();
            Minecraft.m_91087_().m_91152_(null);
            set(Blocks.f_50016_);
        }
    }

    @Test
    void supplyCrateShiftClicksStacksBothWays() {
        set(AccbackroomsModBlocks.SUPPLY_CRATE.get());
        try {
            IItemHandlerModifiable items = (IItemHandlerModifiable) level().m_7702_(AT).getCapability(ForgeCapabilities.ITEM_HANDLER, null).orElse(null);
            items.setStackInSlot(4, new ItemStack(Items.f_42617_, 5));
            assertSame(host.player().f_36095_, open());
            host.useItemOn(AT, Direction.UP);
            assertPage(SupplyCrateGUIMenu.class);
            AbstractContainerMenu menu = open();
            // The search below treats slots 27 to 62 as the player's, so 63 slots means 27 crate
            // slots followed by 36 player slots.
            assertEquals(63, menu.f_38839_.size());
            assertEquals(5, menu.m_38853_(4).m_7993_().m_41613_());
            // Quick-moving crate slot 4 must empty it and put the five items in a player slot.
            menu.quickMove(host.player(), 4);
            assertTrue(items.getStackInSlot(4).m_41619_());
            int at = 27;
            while (at < 63 && !menu.m_38853_(at).m_7993_().m_150930_(Items.f_42617_))
                at++;
            assertTrue(at < 63 && menu.m_38853_(at).m_7993_().m_41613_() >= 5, "not in the player's slots");
            int before = menu.m_38853_(at).m_7993_().m_41613_();
            // Moving the found stack back must put its whole count, which may be more than 5, into
            // crate slot 0.
            menu.quickMove(host.player(), at);
            assertEquals(before, items.getStackInSlot(0).m_41613_());
            assertTrue(items.getStackInSlot(0).m_150930_(Items.f_42617_));
            host.key(256);
            assertSame(host.player().f_36095_, open());
        } finally {
            host.player().m_6915_();
            Minecraft.m_91087_().m_91152_(null);
            set(Blocks.f_50016_);
        }
    }
}
