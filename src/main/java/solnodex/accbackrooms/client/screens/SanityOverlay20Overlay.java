/*
 * Draws ten stacked sanity icons, every one of them the full texture, just right of the window
 * centre whenever SanityOverlay20ProcProcedure.execute returns true for the client player. The
 * handler sets render state, draws all ten icons or none, then resets that state the same way in
 * both cases.
 */
package solnodex.accbackrooms.client.screens;

import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;

import solnodex.accbackrooms.procedures.SanityOverlay20ProcProcedure;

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
public class SanityOverlay20Overlay {

	/**
	 * At HIGHEST priority this listener runs before lower-priority RenderGuiEvent.Pre handlers,
	 * and the procedure is consulted on every event.
	 */
	@SubscribeEvent(priority = EventPriority.HIGHEST)
	public static void eventHandler(RenderGuiEvent.Pre event) {
		// Both halves use integer division, for example w = 854 and h = 481 give posX = 427 and
		// posY = 240.
		int w = event.getWindow().m_85445_();
		int h = event.getWindow().m_85446_();
		int posX = w / 2;
		int posY = h / 2;
		Level world = null;
		double x = 0;
		double y = 0;
		double z = 0;
		// This player can be null, and it is handed to the procedure regardless, so the null case
		// is the procedure's to decide.
		Player entity = Minecraft.m_91087_().f_91074_;
		if (entity != null) {
			world = entity.f_19853_;
			x = entity.m_20185_();
			y = entity.m_20186_();
			z = entity.m_20189_();
		}

		// State is configured before the check so the reset at the end always has a matching
		// setup, even when nothing is drawn.
		RenderSystem.m_69465_();
		RenderSystem.m_69458_(false);
		RenderSystem.m_69478_();
		RenderSystem.m_157427_(GameRenderer::m_172817_);
		// Colour uses source-alpha blending, so transparent texture pixels leave the HUD behind
		// them visible, and alpha is written straight from the source.
		RenderSystem.m_69416_(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA,
				GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ZERO);
		RenderSystem.m_157429_(1.0F, 1.0F, 1.0F, 1.0F);

		if (SanityOverlay20ProcProcedure.execute(entity)) {
			// The texture is set again before every draw, so each of the ten slots reads the
			// texture named directly above it.
			RenderSystem.m_157456_(0, new ResourceLocation("accbackrooms:textures/screens/t_sanity_full.png"));
			// The bottom slot sits at posY + 41, and each later slot is 9 pixels higher, ending at
			// posY - 40. With posY = 240 that runs from y = 281 to y = 200 at x = posX + 198.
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
			RenderSystem.m_157456_(0, new ResourceLocation("accbackrooms:textures/screens/t_sanity_full.png"));
			Gui.m_93133_(event.getPoseStack(), posX + 198, posY - 31, 0, 0, 9, 7, 9, 7);
			RenderSystem.m_157456_(0, new ResourceLocation("accbackrooms:textures/screens/t_sanity_full.png"));
			Gui.m_93133_(event.getPoseStack(), posX + 198, posY - 40, 0, 0, 9, 7, 9, 7);
		}

		// Reverses the setup: the flag set false before drawing is set true, and the four 1.0F
		// values are applied again for whatever draws next.
		RenderSystem.m_69458_(true);
		RenderSystem.m_69453_();
		RenderSystem.m_69482_();
		RenderSystem.m_69461_();
		RenderSystem.m_157429_(1.0F, 1.0F, 1.0F, 1.0F);
	}
}
