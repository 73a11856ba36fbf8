/*
 * Draws a column of ten sanity icons to the right of the screen centre on each GUI render, with
 * four full icons and six empty ones. The icons appear only while
 * SanityOverlay8ProcProcedure.execute returns true for the local player. The single static handler
 * reads the window size, sets blending and colour, draws, and then sets depth writing and colour
 * back. SanityOverlay9Overlay uses the same layout with another condition and icon mix.
 */
package solnodex.accbackrooms.client.screens;

import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;

import solnodex.accbackrooms.procedures.SanityOverlay8ProcProcedure;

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
public class SanityOverlay8Overlay {
	/**
	 * HIGHEST priority on the Pre event makes this run before the regular GUI is drawn and ahead
	 * of lower-priority subscribers.
	 */
	@SubscribeEvent(priority = EventPriority.HIGHEST)
	public static void eventHandler(RenderGuiEvent.Pre event) {
		int w = event.getWindow().m_85445_();
		int h = event.getWindow().m_85446_();
		// The column is anchored at the window centre, and each draw adds 198 to x. For example, w
		// = 480 gives posX = 240, so every icon sits at x = 438.
		int posX = w / 2;
		int posY = h / 2;
		Level world = null;
		double x = 0;
		double y = 0;
		double z = 0;
		// With no local player, world stays null and x, y, z stay 0, and the null entity is still
		// handed to the procedure below.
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
		// Source alpha against one-minus-source-alpha gives ordinary transparency for colour,
		// while ONE and ZERO for alpha write the icon's own alpha.
		RenderSystem.m_69416_(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA,
				GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ZERO);
		RenderSystem.m_157429_(1, 1, 1, 1);
		// Icons step by 9 from y offset 41 up to -40. Screen y grows downward, so the four full
		// icons form the bottom of the bar and the six empty ones form the top.
		if (SanityOverlay8ProcProcedure.execute(entity)) {
			RenderSystem.m_157456_(0, new ResourceLocation("accbackrooms:textures/screens/t_sanity_full.png"));
			Gui.m_93133_(event.getPoseStack(), (posX + 198), (posY + 41), 0, 0, 9, 7, 9, 7);
			RenderSystem.m_157456_(0, new ResourceLocation("accbackrooms:textures/screens/t_sanity_full.png"));
			Gui.m_93133_(event.getPoseStack(), (posX + 198), (posY + 32), 0, 0, 9, 7, 9, 7);
			RenderSystem.m_157456_(0, new ResourceLocation("accbackrooms:textures/screens/t_sanity_full.png"));
			Gui.m_93133_(event.getPoseStack(), (posX + 198), (posY + 23), 0, 0, 9, 7, 9, 7);
			RenderSystem.m_157456_(0, new ResourceLocation("accbackrooms:textures/screens/t_sanity_full.png"));
			Gui.m_93133_(event.getPoseStack(), (posX + 198), (posY + 14), 0, 0, 9, 7, 9, 7);
			RenderSystem.m_157456_(0, new ResourceLocation("accbackrooms:textures/screens/t_sanity_empty.png"));
			Gui.m_93133_(event.getPoseStack(), (posX + 198), (posY + 5), 0, 0, 9, 7, 9, 7);
			RenderSystem.m_157456_(0, new ResourceLocation("accbackrooms:textures/screens/t_sanity_empty.png"));
			Gui.m_93133_(event.getPoseStack(), (posX + 198), (posY + -4), 0, 0, 9, 7, 9, 7);
			RenderSystem.m_157456_(0, new ResourceLocation("accbackrooms:textures/screens/t_sanity_empty.png"));
			Gui.m_93133_(event.getPoseStack(), (posX + 198), (posY + -13), 0, 0, 9, 7, 9, 7);
			RenderSystem.m_157456_(0, new ResourceLocation("accbackrooms:textures/screens/t_sanity_empty.png"));
			Gui.m_93133_(event.getPoseStack(), (posX + 198), (posY + -22), 0, 0, 9, 7, 9, 7);
			RenderSystem.m_157456_(0, new ResourceLocation("accbackrooms:textures/screens/t_sanity_empty.png"));
			Gui.m_93133_(event.getPoseStack(), (posX + 198), (posY + -31), 0, 0, 9, 7, 9, 7);
			RenderSystem.m_157456_(0, new ResourceLocation("accbackrooms:textures/screens/t_sanity_empty.png"));
			Gui.m_93133_(event.getPoseStack(), (posX + 198), (posY + -40), 0, 0, 9, 7, 9, 7);
		}
		// This block runs whether or not icons were drawn. It turns m_69458_ back to true after
		// the false above and restores the colour to 1, 1, 1, 1.
		RenderSystem.m_69458_(true);
		RenderSystem.m_69453_();
		RenderSystem.m_69482_();
		RenderSystem.m_69461_();
		RenderSystem.m_157429_(1, 1, 1, 1);
	}
}
