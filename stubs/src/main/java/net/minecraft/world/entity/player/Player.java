// Stands in for the host's Player: inventory, food, abilities, game profile; ticks fire PlayerTickEvent.
package net.minecraft.world.entity.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.items.wrapper.InvWrapper;

/**
 * Dying here only sends a line through the server; the game's Player.die also drops the player's
 * death loot.
 */
public abstract class Player extends LivingEntity {
	private final GameProfile profile;
	private final Inventory inventory = new Inventory(this);
	private final Abilities abilities = new Abilities();
	private final FoodData foodData = new FoodData();
	public final InventoryMenu f_36095_ = new InventoryMenu();
	public AbstractContainerMenu f_36096_ = f_36095_;

	protected Player(Level level, GameProfile profile) {
		super(EntityType.f_20532_, level);
		this.profile = profile;
	}

	public Inventory m_150109_() {
		return inventory;
	}

	public GameProfile m_36316_() {
		return profile;
	}

	public Abilities m_150110_() {
		return abilities;
	}

	public FoodData m_36324_() {
		return foodData;
	}

	@Override
	public Component m_5446_() {
		return Component.m_237113_(profile.getName());
	}

	public abstract GameType gameType();

	// The inventory is the player's item handler, as Forge attaches it.
	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
		// Every side gets one wrapper over the whole inventory here, even for a dead player;
		// Forge's Player picks main, equipment or joined handlers by side, and only while alive.
		return cap == ForgeCapabilities.ITEM_HANDLER ? LazyOptional.of(() -> new InvWrapper(inventory)).cast() : super.getCapability(cap, side);
	}

	public boolean m_7500_() {
		return gameType() == GameType.CREATIVE;
	}

	public boolean m_5833_() {
		return gameType() == GameType.SPECTATOR;
	}

	@Override
	protected boolean isInvulnerableTo(DamageSource src) {
		return (abilities.f_35934_ || m_5833_()) && src != DamageSource.f_19313_;
	}

	private int slotIndex(EquipmentSlot slot) {
		return switch (slot) {
			case MAINHAND -> inventory.f_35977_;
			case OFFHAND -> 40;
			case FEET -> 36;
			case LEGS -> 37;
			case CHEST -> 38;
			case HEAD -> 39;
		};
	}

	@Override
	public ItemStack m_6844_(EquipmentSlot slot) {
		return inventory.m_8020_(slotIndex(slot));
	}

	@Override
	public void m_8061_(EquipmentSlot slot, ItemStack stack) {
		inventory.m_6836_(slotIndex(slot), stack);
	}

	/** drop: throws the stack in front of the player. */
	public ItemEntity m_36176_(ItemStack stack, boolean traceItem) {
		if (stack.m_41619_())
			return null;
		// The stack just appears above the feet with no throw motion or pickup delay, unlike the
		// game's drop.
		ItemEntity item = new ItemEntity(f_19853_, m_20185_(), m_20186_() + 1.3, m_20189_(), stack);
		f_19853_.m_7967_(item);
		return item;
	}

	// closeContainer: back to the inventory menu.
	public void m_6915_() {
		f_36096_ = f_36095_;
	}

	public void m_5661_(Component msg, boolean actionBar) {
		m_213846_(msg);
	}

	public void m_213846_(Component msg) {
		if (m_20194_() != null)
			m_20194_().m_6846_().tell(msg.getString());
	}

	@Override
	public void m_8119_() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
		super.m_8119_();
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
	}

	@Override
	public void m_6667_(DamageSource src) {
		m_20194_().m_6846_().tell(profile.getName() + " died (" + src.m_19385_() + ")");
	}
}
