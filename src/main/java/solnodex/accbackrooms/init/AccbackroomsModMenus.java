/*
 * Lists seven container menu types under the accbackrooms namespace: a supply crate and six
 * database pages. Each id is paired with its menu class constructor. The client screen registry
 * looks these same handles up by get() to attach a screen to each one. Each id string must stay in
 * step with the entry used to open that menu.
 */
package solnodex.accbackrooms.init;

import solnodex.accbackrooms.world.inventory.Database404Menu;
import solnodex.accbackrooms.world.inventory.DatabaseLevel0Menu;
import solnodex.accbackrooms.world.inventory.DatabaseLevel0Page2Menu;
import solnodex.accbackrooms.world.inventory.DatabaseLevel1Menu;
import solnodex.accbackrooms.world.inventory.DatabaseLevels1Menu;
import solnodex.accbackrooms.world.inventory.DatabaseMainMenu;
import solnodex.accbackrooms.world.inventory.SupplyCrateGUIMenu;

import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class AccbackroomsModMenus {
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "accbackrooms");
	/**
	 * IForgeMenuType.create takes a three-argument factory (window id, player inventory, extra
	 * buffer). Any data written when the menu is opened therefore reaches the client-side
	 * constructor.
	 */
	public static final RegistryObject<MenuType<SupplyCrateGUIMenu>> SUPPLY_CRATE_GUI = REGISTRY.register("supply_crate_gui", () -> IForgeMenuType.create(SupplyCrateGUIMenu::new));
	public static final RegistryObject<MenuType<DatabaseMainMenu>> DATABASE_MAIN = REGISTRY.register("database_main", () -> IForgeMenuType.create(DatabaseMainMenu::new));
	public static final RegistryObject<MenuType<Database404Menu>> DATABASE_404 = REGISTRY.register("database_404", () -> IForgeMenuType.create(Database404Menu::new));
	public static final RegistryObject<MenuType<DatabaseLevels1Menu>> DATABASE_LEVELS_1 = REGISTRY.register("database_levels_1", () -> IForgeMenuType.create(DatabaseLevels1Menu::new));
	public static final RegistryObject<MenuType<DatabaseLevel0Menu>> DATABASE_LEVEL_0 = REGISTRY.register("database_level_0", () -> IForgeMenuType.create(DatabaseLevel0Menu::new));
	public static final RegistryObject<MenuType<DatabaseLevel0Page2Menu>> DATABASE_LEVEL_0_PAGE_2 = REGISTRY.register("database_level_0_page_2", () -> IForgeMenuType.create(DatabaseLevel0Page2Menu::new));
	/**
	 * A new page needs an entry here and a matching screen pairing on the client, or opening it
	 * shows no screen.
	 */
	public static final RegistryObject<MenuType<DatabaseLevel1Menu>> DATABASE_LEVEL_1 = REGISTRY.register("database_level_1", () -> IForgeMenuType.create(DatabaseLevel1Menu::new));
}
