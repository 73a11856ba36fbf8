/*
 * Shows a fixed 316 by 166 panel bound to a Database404Menu. The constructor copies the menu's
 * world, x, y, z and player and sets f_97726_ and f_97727_. m_7286_ binds database_404.png and
 * draws it from f_97735_, f_97736_ at that size, and m_7027_ writes the two text lines. No buttons
 * are added, and m_7856_ and m_7379_ set and clear the same flag on f_91068_, so they work as a
 * pair over the screen's lifetime.
 */
package solnodex.accbackrooms.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import solnodex.accbackrooms.world.inventory.Database404Menu;

import java.util.HashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class Database404Screen extends AbstractContainerScreen<Database404Menu> {
	private final static HashMap<String, Object> guistate = Database404Menu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	public Database404Screen(Database404Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// m_7286_ passes these two values twice to m_93133_, once as the drawn size and once as
		// the image size, so changing them changes both together.
		this.f_97726_ = 316;
		this.f_97727_ = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("accbackrooms:textures/screens/database_404.png");

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		// m_7333_ runs before the inherited m_6305_ and m_7025_ runs after it, on the same
		// PoseStack, so what they draw falls under and over the inherited output.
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
			// Returning true without calling super keeps the inherited handler from also acting on
			// key 256.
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
		this.f_96547_.m_92883_(ms, "404", 148, 61, -12829636);
		this.f_96547_.m_92883_(ms, "Page not found", 121, 79, -10066330);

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
	}
}
