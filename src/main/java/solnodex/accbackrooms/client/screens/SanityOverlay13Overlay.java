/*
 * Draws the same ten-slot sanity column as the other overlays in this package while
 * SanityOverlay13ProcProcedure returns true for the local player. Reading from the bottom, it
 * shows six full icons, one half icon and three empty ones. On each GUI pass it works out the
 * anchor from the window size, prepares render state, draws the column and restores the state, in
 * that order.
 */
package solnodex.accbackrooms.client.screens;

import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;

import solnodex.accbackrooms.procedures.SanityOverlay13ProcProcedure;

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

/**
 * The annotation puts the static handler on the Forge bus only for the client distribution, so it
 * is never registered on a dedicated server.
 */
@Mod.EventBusSubscriber(Dist.CLIENT)
public class SanityOverlay13Overlay {
	/**
	 * Running on the Pre event at HIGHEST priority places these icons beneath anything drawn later
	 * in the same frame.
	 */
	@SubscribeEvent(priority = EventPriority.HIGHEST)
	public static void eventHandler(RenderGuiEvent.Pre event) {
		int w = event.getWindow().m_85445_();
		int h = event.getWindow().m_85446_();
		// Odd sizes round down. 855 by 481 gives the anchor (427, 240), the same anchor as 854 by
		// 480.
		int posX = w / 2;
		int posY = h / 2;
		Level world = null;
		double x = 0;
		double y = 0;
		double z = 0;
		// When no player exists, the coordinate reads are skipped, but the null still reaches the
		// procedure call further down.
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
		// Standard alpha blending keeps the icon edges transparent. Source alpha is written as is
		// because of the ONE and ZERO pair.
		RenderSystem.m_69416_(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA,
				GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ZERO);
		RenderSystem.m_157429_(1.0F, 1.0F, 1.0F, 1.0F);
		// When this returns false, only the state setup and the restore run, so the column is
		// absent for that frame.
		if (SanityOverlay13ProcProcedure.execute(entity)) {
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
			// The seventh slot, at posY-13, uses the half texture. This is the only slot that
			// differs from SanityOverlay12Overlay.
			RenderSystem.m_157456_(0, new ResourceLocation("accbackrooms:textures/screens/t_sanity_half.png"));
			Gui.m_93133_(event.getPoseStack(), posX + 198, posY - 13, 0, 0, 9, 7, 9, 7);
			RenderSystem.m_157456_(0, new ResourceLocation("accbackrooms:textures/screens/t_sanity_empty.png"));
			Gui.m_93133_(event.getPoseStack(), posX + 198, posY - 22, 0, 0, 9, 7, 9, 7);
			RenderSystem.m_157456_(0, new ResourceLocation("accbackrooms:textures/screens/t_sanity_empty.png"));
			Gui.m_93133_(event.getPoseStack(), posX + 198, posY - 31, 0, 0, 9, 7, 9, 7);
			RenderSystem.m_157456_(0, new ResourceLocation("accbackrooms:textures/screens/t_sanity_empty.png"));
			Gui.m_93133_(event.getPoseStack(), posX + 198, posY - 40, 0, 0, 9, 7, 9, 7);
		}
		// The restore runs on both outcomes of the check. It switches the toggle back on and
		// resets the four-float value to ones.
		RenderSystem.m_69458_(true);
		RenderSystem.m_69453_();
		RenderSystem.m_69482_();
		RenderSystem.m_69461_();
		RenderSystem.m_157429_(1, 1, 1, 1);
	}
}
