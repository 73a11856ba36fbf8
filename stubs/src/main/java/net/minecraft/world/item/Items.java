// Stands in for the host's Items: the vanilla items the mod names, registered under minecraft: ids.
package net.minecraft.world.item;

import net.minecraftforge.registries.ForgeRegistries;

public class Items {
	public static final Item f_41852_ = register("air", new Item(new Item.Properties()));
	public static final Item f_42446_ = register("bucket", new Item(new Item.Properties().m_41487_(16)));
	// Identities inferred from the callers: dropped items cleared next to paintings and item frames.
	public static final Item f_42487_ = register("painting", new Item(new Item.Properties()));
	public static final Item f_42617_ = register("item_frame", new Item(new Item.Properties()));

	private static Item register(String id, Item item) {
		ForgeRegistries.ITEMS.register("minecraft:" + id, item);
		return item;
	}
}
