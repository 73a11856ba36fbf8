// Stands in for the host's Entity: position, rotation, level, persistent data and capabilities.
package net.minecraft.world.entity;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class Entity implements ICapabilityProvider {
	public Level f_19853_;
	private final EntityType<?> type;
	private final UUID uuid = UUID.randomUUID();
	private final CompoundTag persistentData = new CompoundTag();
	private final Map<ResourceLocation, ICapabilityProvider> capabilities = new HashMap<>();
	private double x, y, z;
	private float yRot, xRot;
	private Vec3 deltaMovement = Vec3.f_82478_;
	private boolean removed, noGravity, capsValid = true;
	public int f_19797_;

	public Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.f_19853_ = level;
		MinecraftForge.EVENT_BUS.post(new AttachCapabilitiesEvent<Entity>(this, capabilities));
	}

	public double m_20185_() {
		return x;
	}

	public double m_20186_() {
		return y;
	}

	public double m_20189_() {
		return z;
	}

	public BlockPos m_20183_() {
		return new BlockPos(x, y, z);
	}

	public Vec3 m_20182_() {
		return new Vec3(x, y, z);
	}

	public void m_6034_(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public Vec2 m_20155_() {
		return new Vec2(xRot, yRot);
	}

	public float m_146908_() {
		return yRot;
	}

	public float m_146909_() {
		return xRot;
	}

	public void m_146922_(float yRot) {
		this.yRot = yRot;
	}

	public void m_146926_(float xRot) {
		this.xRot = xRot;
	}

	public Direction m_6350_() {
		int i = (int) Math.floor(yRot / 90.0 + 0.5) & 3;
		return new Direction[] {Direction.SOUTH, Direction.WEST, Direction.NORTH, Direction.EAST}[i];
	}

	public void m_7678_(double x, double y, double z, float yRot, float xRot) {
		m_6034_(x, y, z);
		this.yRot = yRot;
		this.xRot = xRot;
	}

	public void m_6021_(double x, double y, double z) {
		m_6034_(x, y, z);
	}

	public Vec3 m_20184_() {
		return deltaMovement;
	}

	public void m_20256_(Vec3 v) {
		deltaMovement = v;
	}

	public void m_20334_(double x, double y, double z) {
		deltaMovement = new Vec3(x, y, z);
	}

	public void m_5616_(float yRot) {
	}

	public void m_5618_(float yRot) {
	}

	public Component m_5446_() {
		ResourceLocation id = type == null ? null : ForgeRegistries.ENTITY_TYPES.getKey(type);
		// A literal of the type's path; the host's gives the custom name if any, else the type's
		// translated name.
		return Component.m_237113_(id == null ? getClass().getSimpleName() : id.m_135815_());
	}

	public Component m_7755_() {
		return m_5446_();
	}

	public UUID m_20148_() {
		return uuid;
	}

	public MinecraftServer m_20194_() {
		return f_19853_ == null ? null : f_19853_.m_7654_();
	}

	public void m_146870_() {
		removed = true;
	}

	public boolean m_213877_() {
		return removed;
	}

	/** isInWall: the block at the eyes is one that suffocates. */
	public boolean m_5830_() {
		// Tests one block at the eye point; the host's tests each block under a thin square 0.8 of
		// the width at eye height, against its collision shape.
		BlockPos eyes = new BlockPos(x, y + m_20192_(), z);
		BlockState state = f_19853_.m_8055_(eyes);
		return state.m_60828_(f_19853_, eyes);
	}

	public boolean m_20069_() {
		// Any fluid at the feet counts, lava included; the host's tracks water only.
		return !f_19853_.m_6425_(m_20183_()).m_76178_();
	}

	public boolean m_6084_() {
		return !removed;
	}

	public EntityType<?> m_6095_() {
		return type;
	}

	public float m_20205_() {
		return type == null ? 0.6f : type.m_20678_();
	}

	public float m_20206_() {
		return type == null ? 1.8f : type.m_20679_();
	}

	public float m_20192_() {
		return m_20206_() * 0.85f;
	}

	public AABB m_20191_() {
		double w = m_20205_() / 2;
		return new AABB(x - w, y, z - w, x + w, y + m_20206_(), z + w);
	}

	public double m_20280_(Entity e) {
		return m_20238_(e.m_20182_());
	}

	public double m_20238_(Vec3 v) {
		return m_20182_().m_82557_(v);
	}

	public Vec3 m_20299_(float partial) {
		return new Vec3(x, y + m_20192_(), z);
	}

	/** getViewVector: the unit vector the entity looks along. */
	public Vec3 m_20252_(float partial) {
		double pitch = Math.toRadians(xRot), yaw = Math.toRadians(-yRot);
		return new Vec3(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
	}

	public void m_20242_(boolean noGravity) {
		this.noGravity = noGravity;
	}

	public boolean m_6469_(DamageSource src, float amount) {
		return false;
	}

	public void m_5496_(SoundEvent s, float vol, float pitch) {
		// Plays at the block position with the NEUTRAL source; the host's uses the exact position
		// and the entity's own source, and skips silent entities.
		f_19853_.m_5594_(null, m_20183_(), s, net.minecraft.sounds.SoundSource.NEUTRAL, vol, pitch);
	}

	protected void m_7355_(BlockPos pos, BlockState state) {
	}

	protected void m_7840_(double y, boolean onGround, BlockState state, BlockPos pos) {
	}

	public boolean m_142535_(float dist, float mult, DamageSource src) {
		return false;
	}

	public void m_5993_(Entity killed, int score, DamageSource src) {
	}

	/** tick: one game tick of this entity. */
	public void m_8119_() {
		f_19797_++;
		m_6075_();
	}

	public void m_6075_() {
	}

	public Packet<?> m_5654_() {
		return null;
	}

	public void m_8061_(EquipmentSlot slot, ItemStack stack) {
	}

	public CompoundTag getPersistentData() {
		return persistentData;
	}

	// Invalid capabilities (as on a removed entity) give nothing until revived.
	public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
		if (!capsValid)
			return LazyOptional.empty();
		for (ICapabilityProvider provider : capabilities.values()) {
			LazyOptional<T> found = provider.getCapability(cap, side);
			if (found.isPresent())
				return found;
		}
		return LazyOptional.empty();
	}

	public void invalidateCaps() {
		capsValid = false;
	}

	public void reviveCaps() {
		capsValid = true;
	}

	/** saveWithoutId: writes the entity's saved tag; in the stand-in, its serialisable capabilities (ForgeCaps). */
	public CompoundTag m_20240_(CompoundTag tag) {
		CompoundTag caps = new CompoundTag();
		capabilities.forEach((key, cap) -> {
			if (cap instanceof ICapabilitySerializable<?> s && s.serializeNBT() instanceof CompoundTag t)
				caps.m_128365_(key.toString(), t);
		});
		// The host's also writes position, motion, rotation, UUID and the persistent data
		// (ForgeData), so those do not survive a save and load here.
		tag.m_128365_("ForgeCaps", caps);
		return tag;
	}

	/** load: reads back what m_20240_ wrote. */
	@SuppressWarnings("unchecked")
	public void m_20258_(CompoundTag tag) {
		CompoundTag caps = tag.m_128469_("ForgeCaps");
		capabilities.forEach((key, cap) -> {
			if (cap instanceof ICapabilitySerializable<?> && caps.m_128441_(key.toString()))
				((ICapabilitySerializable<CompoundTag>) cap).deserializeNBT(caps.m_128469_(key.toString()));
		});
	}
}
