/*
 * Shows a list page titled "Normal Levels" on a 316 by 166 panel bound to a DatabaseLevels1Menu,
 * drawn from database_levels_1.png. m_7856_ adds four level buttons in a column and a "Next"
 * button in the lower right. The "Level 0 - Tutorial Level" button sends a
 * DatabaseLevels1ButtonMessage with id 0, and "Next" sends one with id 4. Each goes through
 * AccbackroomsMod.PACKET_HANDLER and is followed by a local handleButtonAction call with the same
 * id, x, y, z and player.
 */
package solnodex.accbackrooms.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import solnodex.accbackrooms.AccbackroomsMod;
import solnodex.accbackrooms.network.DatabaseLevels1ButtonMessage;
import solnodex.accbackrooms.world.inventory.DatabaseLevels1Menu;

import java.util.HashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class DatabaseLevels1Screen extends AbstractContainerScreen<DatabaseLevels1Menu> {
	private final static HashMap<String, Object> guistate = DatabaseLevels1Menu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	public DatabaseLevels1Screen(DatabaseLevels1Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		// Final copies from the menu; both sending buttons pass these same x, y, z and player,
		// differing only in id.
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 316;
		this.f_97727_ = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("accbackrooms:textures/screens/database_levels_1.png");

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
		// The only text line; x 121 and y 7 are given without the f_97735_, f_97736_ offset that
		// m_7286_ and the buttons add.
		this.f_96547_.m_92883_(ms, "Normal Levels", 121, 7, -12829636);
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
		// The level buttons share left edge 58 and step 27 down (25, 52, 79, 106), which is their
		// height of 20 plus a gap of 7; only their widths differ.
		m_142416_(new Button(this.f_97735_ + 58, this.f_97736_ + 25, 150, 20, Component.m_237113_("Level 0 - Tutorial Level"), e -> {
			AccbackroomsMod.PACKET_HANDLER.sendToServer(new DatabaseLevels1ButtonMessage(0, x, y, z));
			DatabaseLevels1ButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}));
		m_142416_(new Button(this.f_97735_ + 58, this.f_97736_ + 52, 150, 20, Component.m_237113_("Level 1 - Habitable Zone"), e -> {
		}));
		m_142416_(new Button(this.f_97735_ + 58, this.f_97736_ + 79, 134, 20, Component.m_237113_("Level 2 - Pipe Dreams"), e -> {
		}));
		m_142416_(new Button(this.f_97735_ + 58, this.f_97736_ + 106, 171, 20, Component.m_237113_("Level 3 - Electrical Station"), e -> {
		}));
		// Right edge 256 + 46 = 302 and bottom 133 + 20 = 153, inside the 316 by 166 panel and
		// below the last level button's bottom at 106 + 20 = 126.
		m_142416_(new Button(this.f_97735_ + 256, this.f_97736_ + 133, 46, 20, Component.m_237113_("Next"), e -> {
			// Same send-then-local path as the first button; id 4 is the only value that tells the
			// two presses apart.
			AccbackroomsMod.PACKET_HANDLER.sendToServer(new DatabaseLevels1ButtonMessage(4, x, y, z));
			DatabaseLevels1ButtonMessage.handleButtonAction(entity, 4, x, y, z);
		}));
	}
}
