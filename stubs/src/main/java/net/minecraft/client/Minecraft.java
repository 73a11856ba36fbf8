// Stands in for the host's Minecraft: the client side of the one process; keeps the screen, the frame and the renderers.
package net.minecraft.client;

import com.mojang.blaze3d.platform.Window;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.common.MinecraftForge;

public class Minecraft {
	// One drawn thing: a texture id or the text, and where (GUI pixels; 0s for entities).
	public record Drawn(String what, int x, int y, int w, int h) {
	}

	private static final Minecraft INSTANCE = new Minecraft();
	public final Gui f_91065_ = new Gui();
	public final KeyboardHandler f_91068_ = new KeyboardHandler();
	public LocalPlayer f_91074_;
	public Screen f_91080_;
	public final Font font = new Font();
	/**
	 * A fixed size, unlike the host's window, which follows the framebuffer and GUI scale.
	 */
	public final Window window = new Window(427, 240);
	public final ParticleEngine particleEngine = new ParticleEngine();
	// Filled by EntityRenderersEvent: layer definitions and renderer providers by entity type.
	public final Map<ModelLayerLocation, Supplier<LayerDefinition>> layers = new HashMap<>();
	public final Map<EntityType<?>, EntityRendererProvider<?>> providers = new HashMap<>();
	private final Map<EntityType<?>, EntityRenderer<?>> renderers = new HashMap<>();
	private final ClientPacketListener connection = new ClientPacketListener();
	private final List<Drawn> frame = new ArrayList<>();

	private Minecraft() {
		// The host's own player layers, baked by the humanoid renderers.
		layers.put(ModelLayers.f_171162_, () -> LayerDefinition.m_171565_(HumanoidModel.createMesh(), 64, 64));
		layers.put(ModelLayers.f_171164_, () -> LayerDefinition.m_171565_(HumanoidModel.createMesh(), 64, 32));
		layers.put(ModelLayers.f_171165_, () -> LayerDefinition.m_171565_(HumanoidModel.createMesh(), 64, 32));
	}

	public static Minecraft m_91087_() {
		return INSTANCE;
	}

	public ClientPacketListener m_91403_() {
		return connection;
	}

	// setScreen: the old screen is told it is removed, the new one is initialised at the window size; null closes.
	public void m_91152_(Screen screen) {
		Screen old = f_91080_;
		f_91080_ = screen;
		if (old != null)
			old.m_7379_();
		if (screen != null)
			screen.m_6575_(this, window.m_85445_(), window.m_85446_());
	}

	// Closes a container screen whose menu the player no longer has open (plain).
	public void syncScreen() {
		if (f_91080_ instanceof AbstractContainerScreen<?> s && f_91074_ != null && s.m_6262_() != f_91074_.f_36096_)
			m_91152_(null);
	}

	// Sends a key to the open screen (plain); 256 is Escape.
	public boolean key(int key) {
		boolean used = f_91080_ != null && f_91080_.m_7933_(key, 0, 0);
		syncScreen();
		return used;
	}

	// Appends one record to the current frame (plain).
	public void draw(String what, int x, int y, int w, int h) {
		frame.add(new Drawn(what, x, y, w, h));
	}

	public List<Drawn> frame() {
		return new ArrayList<>(frame);
	}

	// One frame (plain): clears it, fires RenderGuiEvent.Pre, renders the open screen; returns what was drawn.
	public List<Drawn> renderFrame() {
		frame.clear();
		syncScreen();
		MinecraftForge.EVENT_BUS.post(new RenderGuiEvent.Pre(window, new PoseStack()));
		if (f_91080_ != null)
			f_91080_.m_6305_(new PoseStack(), 0, 0, 0);
		return frame();
	}

	// Renders an entity with its registered renderer into the current frame (plain); null when none is registered.
	@SuppressWarnings({"unchecked", "rawtypes"})
	public EntityRenderer<?> renderEntity(Entity entity) {
		EntityRenderer r = renderers.computeIfAbsent(entity.m_6095_(), t -> {
			EntityRendererProvider<?> p = providers.get(t);
			return p == null ? null : p.m_174009_(new EntityRendererProvider.Context());
		});
		if (r != null) {
			// Records only each render type's texture; vertices go nowhere.
			MultiBufferSource buffers = type -> {
				if (type.texture() != null)
					draw(type.texture().toString(), 0, 0, 0, 0);
				return new VertexConsumer() {
				};
			};
			// Yaw 0, partial tick 1 and full-bright light are fixed here; the host passes the
			// entity's own.
			r.m_7392_(entity, 0, 1, new PoseStack(), buffers, 15728880);
		}
		return r;
	}
}
