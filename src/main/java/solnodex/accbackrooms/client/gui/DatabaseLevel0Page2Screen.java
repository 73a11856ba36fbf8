/*
 * Shows a page of Level 0 text on a 316 by 166 panel bound to a DatabaseLevel0Page2Menu. m_7286_
 * draws database_level_0_page_2.png across the panel, m_7027_ writes a title and three headed
 * paragraphs, and m_7856_ adds one "Previous" button. Pressing it sends a
 * DatabaseLevel0Page2ButtonMessage with id 0 through AccbackroomsMod.PACKET_HANDLER and then runs
 * handleButtonAction locally with the same values. That press path is the only use of the copied
 * x, y, z and player.
 */
package solnodex.accbackrooms.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import solnodex.accbackrooms.AccbackroomsMod;
import solnodex.accbackrooms.network.DatabaseLevel0Page2ButtonMessage;
import solnodex.accbackrooms.world.inventory.DatabaseLevel0Page2Menu;

import java.util.HashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class DatabaseLevel0Page2Screen extends AbstractContainerScreen<DatabaseLevel0Page2Menu> {
	private final static HashMap<String, Object> guistate = DatabaseLevel0Page2Menu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	public DatabaseLevel0Page2Screen(DatabaseLevel0Page2Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		// Copied once from the menu into final fields, so the button's lambda always uses the
		// values the menu held when this screen was built.
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 316;
		this.f_97727_ = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("accbackrooms:textures/screens/database_level_0_page_2.png");

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		this.m_7333_(ms);
		// The order matters: m_7333_ before and m_7025_ after the inherited m_6305_ put their
		// output under and over it.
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
		// Headings use -15066598 and body lines -12829636. Lines within a paragraph step 9 in y,
		// and each new heading sits 18 below the last body line, for example 34, 43, then
		// "Entrances:" at 61.
		this.f_96547_.m_92883_(ms, "Entities:", 4, 25, -15066598);
		this.f_96547_.m_92883_(ms, "No Entities are known to exist within the Level, including", 4, 34, -12829636);
		this.f_96547_.m_92883_(ms, "other humans.", 4, 43, -12829636);
		this.f_96547_.m_92883_(ms, "Entrances:", 4, 61, -15066598);
		this.f_96547_.m_92883_(ms, "Accidental no-clipping out of the bounds of reality is the", 4, 70, -12829636);
		this.f_96547_.m_92883_(ms, "most consistent way of accessing Level 0, and, by", 4, 79, -12829636);
		this.f_96547_.m_92883_(ms, "extension, The Backrooms.", 4, 88, -12829636);
		this.f_96547_.m_92883_(ms, "Exits:", 4, 106, -15066598);
		this.f_96547_.m_92883_(ms, "Exiting Level 0 is only possible by noclipping, which will", 4, 115, -12829636);
		this.f_96547_.m_92883_(ms, "always result in entry to Level 1.", 4, 124, -12829636);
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
		// The position adds 4 and 142 to f_97735_ and f_97736_ as they stand after super.m_7856_()
		// returns; the bottom edge at 142 + 20 = 162 stays inside the 166 panel height.
		m_142416_(new Button(this.f_97735_ + 4, this.f_97736_ + 142, 67, 20, Component.m_237113_("Previous"), e -> {
			// The message is sent before the local call, and both carry id 0 and the same x, y, z,
			// so a change to one must be made in the other too.
			AccbackroomsMod.PACKET_HANDLER.sendToServer(new DatabaseLevel0Page2ButtonMessage(0, x, y, z));
			DatabaseLevel0Page2ButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}));
	}
}
