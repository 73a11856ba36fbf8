/*
 * Draws a ten-segment vertical sanity bar whose lower five segments are full and upper five empty,
 * on frames where SanityOverlay10ProcProcedure.execute accepts the local player. The handler runs
 * on the client before GUI rendering at highest priority. It sets up alpha blending, draws the
 * segments, then restores the render state. The segments share their exact positions with the
 * other sanity overlays, so which bar shows depends on which procedures return true.
 */
package solnodex.accbackrooms.client.screens;

import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;

import solnodex.accbackrooms.procedures.SanityOverlay10ProcProcedure;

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

@Mod.EventBusSubscriber(Dist.CLIENT)
public class SanityOverlay10Overlay {
	@SubscribeEvent(priority = EventPriority.HIGHEST)
	public static void eventHandler(RenderGuiEvent.Pre event) {
		int w = event.getWindow().m_85445_();
		int h = event.getWindow().m_85446_();
		// Integer halves of the window values; with h 240, posY is 120, so the bottom segment
		// starts at y 161 and the top one at 80.
		int posX = w / 2;
		int posY = h / 2;

		Level world = null;
		double x = 0;
		double y = 0;
		double z = 0;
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
		// Colour is blended by texture alpha so the game shows through transparent pixels of each
		// segment.
		RenderSystem.m_69416_(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA,
				GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ZERO);
		RenderSystem.m_157429_(1, 1, 1, 1);

		// Vertical sanity bar of ten segments, drawn from the bottom up
		if (SanityOverlay10ProcProcedure.execute(entity)) {
			RenderSystem.m_157456_(0, new ResourceLocation("accbackrooms:textures/screens/t_sanity_full.png"));
			// Each segment is 9 by 7 with a matching texture size, so the whole image is drawn
			// once; rows step 9 apart, leaving a 2-pixel gap between segments.
			Gui.m_93133_(event.getPoseStack(), posX + 198, posY + 41, 0, 0, 9, 7, 9, 7);
			RenderSystem.m_157456_(0, new ResourceLocation("accbackrooms:textures/screens/t_sanity_full.png"));
			Gui.m_93133_(event.getPoseStack(), posX + 198, posY + 32, 0, 0, 9, 7, 9, 7);
			RenderSystem.m_157456_(0, new ResourceLocation("accbackrooms:textures/screens/t_sanity_full.png"));
			Gui.m_93133_(event.getPoseStack(), posX + 198, posY + 23, 0, 0, 9, 7, 9, 7);
			RenderSystem.m_157456_(0, new ResourceLocation("accbackrooms:textures/screens/t_sanity_full.png"));
			Gui.m_93133_(event.getPoseStack(), posX + 198, posY + 14, 0, 0, 9, 7, 9, 7);
			RenderSystem.m_157456_(0, new ResourceLocation("accbackrooms:textures/screens/t_sanity_full.png"));
			Gui.m_93133_(event.getPoseStack(), posX + 198, posY + 5, 0, 0, 9, 7, 9, 7);
			// From here up, the five remaining segments use the empty texture, so the bar shows
			// half full.
			RenderSystem.m_157456_(0, new ResourceLocation("accbackrooms:textures/screens/t_sanity_empty.png"));
			Gui.m_93133_(event.getPoseStack(), posX + 198, posY - 4, 0, 0, 9, 7, 9, 7);
			RenderSystem.m_157456_(0, new ResourceLocation("accbackrooms:textures/screens/t_sanity_empty.png"));
			Gui.m_93133_(event.getPoseStack(), posX + 198, posY - 13, 0, 0, 9, 7, 9, 7);
			RenderSystem.m_157456_(0, new ResourceLocation("accbackrooms:textures/screens/t_sanity_empty.png"));
			Gui.m_93133_(event.getPoseStack(), posX + 198, posY - 22, 0, 0, 9, 7, 9, 7);
			RenderSystem.m_157456_(0, new ResourceLocation("accbackrooms:textures/screens/t_sanity_empty.png"));
			Gui.m_93133_(event.getPoseStack(), posX + 198, posY - 31, 0, 0, 9, 7, 9, 7);
			RenderSystem.m_157456_(0, new ResourceLocation("accbackrooms:textures/screens/t_sanity_empty.png"));
			Gui.m_93133_(event.getPoseStack(), posX + 198, posY - 40, 0, 0, 9, 7, 9, 7);
		}

		// Restores the state changed above so other GUI drawing this frame is not left with these
		// settings.
		RenderSystem.m_69458_(true);
		RenderSystem.m_69453_();
		RenderSystem.m_69482_();
		RenderSystem.m_69461_();
		RenderSystem.m_157429_(1, 1, 1, 1);
	}
}
