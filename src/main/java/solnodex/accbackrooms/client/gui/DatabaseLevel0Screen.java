/*
 * Shows a page of Level 0 text on a 316 by 166 panel bound to a DatabaseLevel0Menu. m_7286_ draws
 * database_level_0.png across the panel and then a 110 by 63 picture in its top right. m_7027_
 * writes a title and two paragraphs, and m_7856_ adds a "Next" button. Pressing it sends a
 * DatabaseLevel0ButtonMessage with id 0 through AccbackroomsMod.PACKET_HANDLER and then calls
 * handleButtonAction locally with the same id, x, y, z and player.
 */
package solnodex.accbackrooms.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import solnodex.accbackrooms.AccbackroomsMod;
import solnodex.accbackrooms.network.DatabaseLevel0ButtonMessage;
import solnodex.accbackrooms.world.inventory.DatabaseLevel0Menu;

import java.util.HashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class DatabaseLevel0Screen extends AbstractContainerScreen<DatabaseLevel0Menu> {
	private final static HashMap<String, Object> guistate = DatabaseLevel0Menu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	public DatabaseLevel0Screen(DatabaseLevel0Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		// Copied once into final fields, so the "Next" lambda always sends the position and player
		// the menu held when this screen was built.
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 316;
		this.f_97727_ = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("accbackrooms:textures/screens/database_level_0.png");

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, texture);
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		// Bound after the first image is drawn, so the picture lands on top of it; it spans 193 to
		// 193 + 110 = 303 across and 16 to 16 + 63 = 79 down.
		RenderSystem.m_157456_(0, new ResourceLocation("accbackrooms:textures/screens/t_database_level0.png"));
		this.m_93133_(ms, this.f_97735_ + 193, this.f_97736_ + 16, 0, 0, 110, 63, 110, 63);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// escape closes the screen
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
	protected void m_7027_(PoseStack ms, int mouseX, int mouseY) {
		this.f_96547_.m_92883_(ms, "Level 0", 139, 7, -15066598);
		// Body lines at x 4 down to y 79 are short, and the first long line comes at 88, just
		// below the picture's bottom edge at 79. Lines step 9 apart, and a step of 18 separates
		// paragraphs (97 to 115).
		this.f_96547_.m_92883_(ms, "Level 0 is a non-linear space,", 4, 25, -12829636);
		this.f_96547_.m_92883_(ms, "resembling the back rooms of a", 4, 34, -12829636);
		this.f_96547_.m_92883_(ms, "retail outlet.", 4, 43, -12829636);
		this.f_96547_.m_92883_(ms, "Level 0 is entirely still and devoid", 4, 61, -12829636);
		this.f_96547_.m_92883_(ms, "of life. Despite the fact that it is", 4, 70, -12829636);
		this.f_96547_.m_92883_(ms, "the primary entrance to the", 4, 79, -12829636);
		this.f_96547_.m_92883_(ms, "Backrooms, contact with other wanderers within the Level", 4, 88, -12829636);
		this.f_96547_.m_92883_(ms, "has never been reported.", 4, 97, -12829636);
		this.f_96547_.m_92883_(ms, "Hallucinations are common in Level 0, if your sanity is", 4, 115, -12829636);
		this.f_96547_.m_92883_(ms, "low you may begin to hallucinate human-like figures.", 4, 124, -12829636);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// turn key repeat off again
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// enable key repeat while the screen is open
		this.f_96541_.f_91068_.m_90926_(true);
		// The button's right edge is at 265 + 46 = 311 and its bottom at 142 + 20 = 162, both
		// inside the 316 by 166 panel.
		m_142416_(new Button(this.f_97735_ + 265, this.f_97736_ + 142, 46, 20, Component.m_237113_("Next"), e -> {
			// The message and the local call both carry id 0 and the same x, y, z, so they must be
			// changed together.
			AccbackroomsMod.PACKET_HANDLER.sendToServer(new DatabaseLevel0ButtonMessage(0, x, y, z));
			DatabaseLevel0ButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}));
	}
}
