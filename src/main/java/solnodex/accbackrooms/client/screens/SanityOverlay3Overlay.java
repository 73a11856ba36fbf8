/*
 * Draws a stack of ten sanity icons to the right of the window centre when
 * SanityOverlay3ProcProcedure.execute accepts the client player. The bottom slot is full, the one
 * above it is half, and the remaining eight are empty. Render state is prepared before the check
 * and put back after it, keeping setup and reset balanced in both outcomes.
 */
package solnodex.accbackrooms.client.screens;

import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;

import solnodex.accbackrooms.procedures.SanityOverlay3ProcProcedure;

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
public class SanityOverlay3Overlay {

	/**
	 * With HIGHEST priority this runs before lower-priority RenderGuiEvent.Pre listeners, and the
	 * check below is repeated on each event.
	 */
	@SubscribeEvent(priority = EventPriority.HIGHEST)
	public static void eventHandler(RenderGuiEvent.Pre event) {
		// Both centre values use integer division, for example h = 241 gives posY = 120.
		int w = event.getWindow().m_85445_();
		int h = event.getWindow().m_85446_();
		int posX = w / 2;
		int posY = h / 2;
		Level world = null;
		double x = 0;
		double y = 0;
		double z = 0;
		// The player may be absent, and the procedure below is still called with it and alone
		// decides whether to draw.
		Player entity = Minecraft.m_91087_().f_91074_;
		if (entity != null) {
			world = entity.f_19853_;
			x = entity.m_20185_();
			y = entity.m_20186_();
			z = entity.m_20189_();
		}

		// State is set before the visibility test so the trailing reset always has a matching
		// setup.
		RenderSystem.m_69465_();
		RenderSystem.m_69458_(false);
		RenderSystem.m_69478_();
		RenderSystem.m_157427_(GameRenderer::m_172817_);
		// Colour blends by source alpha over the existing frame, and alpha is copied from the
		// source through ONE and ZERO.
		RenderSystem.m_69416_(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA,
				GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ZERO);
		RenderSystem.m_157429_(1.0F, 1.0F, 1.0F, 1.0F);

		if (SanityOverlay3ProcProcedure.execute(entity)) {
			// Bottom slot at posY + 41 gets the full icon. Every draw uses the texture named in
			// the call just above it, so each pair must stay in order.
			RenderSystem.m_157456_(0, new ResourceLocation("accbackrooms:textures/screens/t_sanity_full.png"));
			Gui.m_93133_(event.getPoseStack(), posX + 198, posY + 41, 0, 0, 9, 7, 9, 7);
			// The second slot, 9 pixels higher at posY + 32, is the half icon. With posY = 120 it
			// lands at y = 152 and x = posX + 198.
			RenderSystem.m_157456_(0, new ResourceLocation("accbackrooms:textures/screens/t_sanity_half.png"));
			Gui.m_93133_(event.getPoseStack(), posX + 198, posY + 32, 0, 0, 9, 7, 9, 7);
			// The empty icons fill the rest, each 9 pixels above the last, up to posY - 40.
			RenderSystem.m_157456_(0, new ResourceLocation("accbackrooms:textures/screens/t_sanity_empty.png"));
			Gui.m_93133_(event.getPoseStack(), posX + 198, posY + 23, 0, 0, 9, 7, 9, 7);
			RenderSystem.m_157456_(0, new ResourceLocation("accbackrooms:textures/screens/t_sanity_empty.png"));
			Gui.m_93133_(event.getPoseStack(), posX + 198, posY + 14, 0, 0, 9, 7, 9, 7);
			RenderSystem.m_157456_(0, new ResourceLocation("accbackrooms:textures/screens/t_sanity_empty.png"));
			Gui.m_93133_(event.getPoseStack(), posX + 198, posY + 5, 0, 0, 9, 7, 9, 7);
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

		// Undoes the setup: the false flag is set true again and the four 1.0F values are
		// reapplied, so nothing drawn afterwards inherits this handler's settings.
		RenderSystem.m_69458_(true);
		RenderSystem.m_69453_();
		RenderSystem.m_69482_();
		RenderSystem.m_69461_();
		RenderSystem.m_157429_(1.0F, 1.0F, 1.0F, 1.0F);
	}
}
