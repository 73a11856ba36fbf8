/*
 * Draws a column of ten sanity icons to the right of the screen centre on each Pre GUI render
 * event, but only when SanityOverlay17ProcProcedure.execute returns true for the local player. The
 * window values are halved into an anchor, blending is set up, and each icon is drawn as an image
 * call followed by a draw call at its own offset. Here the first eight icons are full, the ninth
 * is half and the tenth is empty. The render calls after the branch run on both paths.
 */
package solnodex.accbackrooms.client.screens;

import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;

import solnodex.accbackrooms.procedures.SanityOverlay17ProcProcedure;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber({Dist.CLIENT})
public class SanityOverlay17Overlay {
	// With HIGHEST priority this runs before lower-priority listeners of the same event.
	@SubscribeEvent(priority = EventPriority.HIGHEST)
	public static void eventHandler(RenderGuiEvent.Pre event) {
		int w = event.getWindow().m_85445_();
		int h = event.getWindow().m_85446_();
		// The division truncates: odd values such as 427 give 213, so the anchor can sit half a
		// unit off true centre.
		int posX = w / 2;
		int posY = h / 2;
		Level world = null;
		double x = 0;
		double y = 0;
		double z = 0;
		// Only the reads inside the check depend on entity being non-null; the procedure call
		// below gets entity unchanged.
		Player entity = Minecraft.m_91087_().f_91074_;
		if (entity != null) {
			world = entity.f_19853_;
			x = entity.m_20185_();
			y = entity.m_20186_();
			z = entity.m_20189_();
		}
		RenderSystem.m_69465_();
		RenderSystem.m_69458_(false);
		RenderSystem.m_69478_();
		RenderSystem.m_157427_(GameRenderer::m_172817_);
		// Standard alpha blending for colour, so see-through parts of the icon images do not cover
		// what was drawn earlier.
		RenderSystem.m_69416_(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA,
				GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ZERO);
		RenderSystem.m_157429_(1f, 1f, 1f, 1f);
		// This is the only condition on drawing; the setup above and the calls after the branch
		// run on every event.
		if (SanityOverlay17ProcProcedure.execute(entity)) {
			// Ten rows at x = posX + 198, stepping 9 from posY + 41 to posY - 40. With an anchor
			// of 213, 120 they land at x 411 and y 161, 152 and so on down to 80.
			RenderSystem.m_157456_(0, new ResourceLocation("accbackrooms:textures/screens/t_sanity_full.png"));
			Gui.m_93133_(event.getPoseStack(), posX + 198, posY + 41, 0, 0, 9, 7, 9, 7);
			RenderSystem.m_157456_(0, new ResourceLocation("accbackrooms:textures/screens/t_sanity_full.png"));
			Gui.m_93133_(event.getPoseStack(), posX + 198, posY + 32, 0, 0, 9, 7, 9, 7);
			RenderSystem.m_157456_(0, new ResourceLocation("accbackrooms:textures/screens/t_sanity_full.png"));
			Gui.m_93133_(event.getPoseStack(), posX + 198, posY + 23, 0, 0, 9, 7, 9, 7);
			RenderSystem.m_157456_(0, new ResourceLocation("accbackrooms:textures/screens/t_sanity_full.png"));
			Gui.m_93133_(event.getPoseStack(), posX + 198, posY + 14, 0, 0, 9, 7, 9, 7);
			RenderSystem.m_157456_(0, new ResourceLocation("accbackrooms:textures/screens/t_sanity_full.png"));
			Gui.m_93133_(event.getPoseStack(), posX + 198, posY + 5, 0, 0, 9, 7, 9, 7);
			RenderSystem.m_157456_(0, new ResourceLocation("accbackrooms:textures/screens/t_sanity_full.png"));
			Gui.m_93133_(event.getPoseStack(), posX + 198, posY - 4, 0, 0, 9, 7, 9, 7);
			RenderSystem.m_157456_(0, new ResourceLocation("accbackrooms:textures/screens/t_sanity_full.png"));
			Gui.m_93133_(event.getPoseStack(), posX + 198, posY - 13, 0, 0, 9, 7, 9, 7);
			RenderSystem.m_157456_(0, new ResourceLocation("accbackrooms:textures/screens/t_sanity_full.png"));
			Gui.m_93133_(event.getPoseStack(), posX + 198, posY - 22, 0, 0, 9, 7, 9, 7);
			// The ninth row uses the half image and the tenth the empty one, giving eight full
			// icons plus one half, 17 half-steps in all.
			RenderSystem.m_157456_(0, new ResourceLocation("accbackrooms:textures/screens/t_sanity_half.png"));
			Gui.m_93133_(event.getPoseStack(), posX + 198, posY - 31, 0, 0, 9, 7, 9, 7);
			RenderSystem.m_157456_(0, new ResourceLocation("accbackrooms:textures/screens/t_sanity_empty.png"));
			Gui.m_93133_(event.getPoseStack(), posX + 198, posY - 40, 0, 0, 9, 7, 9, 7);
		}
		// Because these run on both paths, the setting turned false before drawing is always
		// passed true again before the handler returns.
		RenderSystem.m_69458_(true);
		RenderSystem.m_69453_();
		RenderSystem.m_69482_();
		RenderSystem.m_69461_();
		RenderSystem.m_157429_(1f, 1f, 1f, 1f);
	}
}
