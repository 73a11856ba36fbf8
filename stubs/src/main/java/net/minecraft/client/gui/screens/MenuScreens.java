// Stands in for the host's MenuScreens: screen constructors by menu type; open makes and shows the screen.
package net.minecraft.client.gui.screens;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.inventory.MenuAccess;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;

public class MenuScreens {
	private static final Map<MenuType<?>, ScreenConstructor<?, ?>> SCREENS = new HashMap<>();

	public interface ScreenConstructor<T extends AbstractContainerMenu, U extends Screen & MenuAccess<T>> {
		U m_96214_(T menu, Inventory inventory, Component title);
	}

	public static <M extends AbstractContainerMenu, U extends Screen & MenuAccess<M>> void m_96206_(MenuType<? extends M> type, ScreenConstructor<M, U> ctor) {
		// A second registration for a type replaces the first, where the host throws.
		SCREENS.put(type, ctor);
	}

	// Makes the screen registered for the menu's type and sets it (plain); false when none is registered.
	@SuppressWarnings({"unchecked", "rawtypes"})
	public static boolean open(AbstractContainerMenu menu, Component title) {
		ScreenConstructor ctor = SCREENS.get(menu.m_6772_());
		if (ctor == null)
			return false;
		Minecraft mc = Minecraft.m_91087_();
		LocalPlayer player = mc.f_91074_;
		mc.m_91152_((Screen) ctor.m_96214_(menu, player == null ? null : player.m_150109_(), title));
		return true;
	}
}
