/*
 * Client screen for a menu that draws no item slots of its own: it paints a 316×166 textured panel
 * with a logo, a title label and five buttons, all placed as offsets from the panel's top-left
 * corner. The menu supplies the position and player when the screen is built, and init then adds
 * the buttons. The first three buttons send a numeric id with the stored x, y, z to the server and
 * also pass it to the local handler. Key-repeat delivery to the screen is turned on in init and
 * off again in removed.
 */
package solnodex.accbackrooms.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import solnodex.accbackrooms.AccbackroomsMod;
import solnodex.accbackrooms.network.DatabaseMainButtonMessage;
import solnodex.accbackrooms.world.inventory.DatabaseMainMenu;

import java.util.HashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class DatabaseMainScreen extends AbstractContainerScreen<DatabaseMainMenu> {
	/**
	 * Refers to the menu class's static map itself rather than a copy, so both classes share one
	 * instance.
	 */
	private final static HashMap<String, Object> guistate = DatabaseMainMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	public DatabaseMainScreen(DatabaseMainMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The parent uses this panel size to centre the screen. On a 480-wide window, for example,
		// leftPos is (480-316)/2 = 82. The background blit below uses the same size.
		this.f_97726_ = 316;
		this.f_97727_ = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("accbackrooms:textures/screens/database_main.png");

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		// The world is dimmed first. The parent then draws the background, widgets, slots and
		// labels, and the tooltip comes last so it sits above everything else.
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		// A white, fully opaque shader colour leaves both textures untinted. Blending lets their
		// alpha show through and is turned off at the end, so later drawing is not blended.
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, texture);
		// The texture size equals the region size, so the whole image maps one-to-one onto the
		// panel.
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.m_157456_(0, new ResourceLocation("accbackrooms:textures/screens/t_database_logo.png"));
		this.m_93133_(ms, this.f_97735_ + 85, this.f_97736_ + 79, 0, 0, 140, 58, 140, 58);

		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// For key code 256 the local player closes the container and the key counts as handled.
		// Every other key goes to the parent.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	public void m_181908_() {
		super.m_181908_();
	}

	@Override
	protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {
		// Label coordinates are relative to the panel's corner, so the title sits 94 px right of
		// it and 7 px down.
		this.f_96547_.m_92883_(poseStack, "The Backrooms Database", 94, 7, -12829636);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		// Buttons are added after super.init because leftPos and topPos are only computed for the
		// current window size at that point.
		this.m_142416_(new Button(this.f_97735_ + 13, this.f_97736_ + 34, 56, 20, Component.m_237113_("Levels"), e -> {
			// The same id and coordinates go into the server packet and the local handler call, so
			// both sides act on one button index. The next two buttons use 1 and 2.
			AccbackroomsMod.PACKET_HANDLER.sendToServer(new DatabaseMainButtonMessage(0, x, y, z));
			DatabaseMainButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 13, this.f_97736_ + 70, 77, 20, Component.m_237113_("Sub-Levels"), e -> {
			AccbackroomsMod.PACKET_HANDLER.sendToServer(new DatabaseMainButtonMessage(1, x, y, z));
			DatabaseMainButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 13, this.f_97736_ + 106, 108, 20, Component.m_237113_("Enigmatic Levels"), e -> {
			AccbackroomsMod.PACKET_HANDLER.sendToServer(new DatabaseMainButtonMessage(2, x, y, z));
			DatabaseMainButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 121, this.f_97736_ + 34, 67, 20, Component.m_237113_("Entities"), e -> {
		}));
		this.m_142416_(new Button(this.f_97735_ + 238, this.f_97736_ + 34, 61, 20, Component.m_237113_("Objects"), e -> {
		}));
	}
}
