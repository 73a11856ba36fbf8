/*
 * Binds a renderer factory to every entity type from AccbackroomsModEntities, all eighteen of
 * them, when the client fires EntityRenderersEvent.RegisterRenderers. The event comes after entity
 * registration, so each RegistryObject.get() already holds its type. Each factory is a constructor
 * reference that the client later calls with its renderer context to build the renderer.
 */
package solnodex.accbackrooms.init;

import solnodex.accbackrooms.client.renderer.AdultFacelingRenderer;
import solnodex.accbackrooms.client.renderer.BursterRenderer;
import solnodex.accbackrooms.client.renderer.ChildFacelingRenderer;
import solnodex.accbackrooms.client.renderer.ClumpRenderer;
import solnodex.accbackrooms.client.renderer.DisguissedSkinStealerRenderer;
import solnodex.accbackrooms.client.renderer.DullerRenderer;
import solnodex.accbackrooms.client.renderer.FemaleDeathmothAcidRenderer;
import solnodex.accbackrooms.client.renderer.FemaleDeathmothRenderer;
import solnodex.accbackrooms.client.renderer.HallucinationRenderer;
import solnodex.accbackrooms.client.renderer.HoundRenderer;
import solnodex.accbackrooms.client.renderer.MaleDeathmothRenderer;
import solnodex.accbackrooms.client.renderer.OldManFacelingRenderer;
import solnodex.accbackrooms.client.renderer.PinkDressFacelingRenderer;
import solnodex.accbackrooms.client.renderer.SkinStealerRenderer;
import solnodex.accbackrooms.client.renderer.SmilerRenderer;
import solnodex.accbackrooms.client.renderer.SquirtGunRenderer;
import solnodex.accbackrooms.client.renderer.WretchRenderer;

import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * value = Dist.CLIENT keeps this subscriber from loading on a dedicated server, where the client
 * renderer classes it references are absent. Moving any of these calls into common code would
 * break server startup.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class AccbackroomsModEntityRenderers {
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// An entity type with no line here has no renderer on the client and cannot be drawn, so
		// each new entry in AccbackroomsModEntities needs a matching line.
		event.registerEntityRenderer(AccbackroomsModEntities.SQUIRT_GUN.get(), SquirtGunRenderer::new);
		// FIRESALT uses the vanilla ThrownItemRenderer, which draws the entity as a flat item
		// sprite, instead of a class of its own like the other two projectiles.
		event.registerEntityRenderer(AccbackroomsModEntities.FIRESALT.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(AccbackroomsModEntities.SMILER.get(), SmilerRenderer::new);
		event.registerEntityRenderer(AccbackroomsModEntities.FEMALE_DEATHMOTH.get(), FemaleDeathmothRenderer::new);
		event.registerEntityRenderer(AccbackroomsModEntities.MALE_DEATHMOTH.get(), MaleDeathmothRenderer::new);
		event.registerEntityRenderer(AccbackroomsModEntities.CLUMP.get(), ClumpRenderer::new);
		event.registerEntityRenderer(AccbackroomsModEntities.DULLER.get(), DullerRenderer::new);
		event.registerEntityRenderer(AccbackroomsModEntities.HOUND.get(), HoundRenderer::new);
		event.registerEntityRenderer(AccbackroomsModEntities.ADULT_FACELING.get(), AdultFacelingRenderer::new);
		event.registerEntityRenderer(AccbackroomsModEntities.OLD_MAN_FACELING.get(), OldManFacelingRenderer::new);
		event.registerEntityRenderer(AccbackroomsModEntities.PINK_DRESS_FACELING.get(), PinkDressFacelingRenderer::new);
		event.registerEntityRenderer(AccbackroomsModEntities.CHILD_FACELING.get(), ChildFacelingRenderer::new);
		event.registerEntityRenderer(AccbackroomsModEntities.SKIN_STEALER.get(), SkinStealerRenderer::new);
		event.registerEntityRenderer(AccbackroomsModEntities.BURSTER.get(), BursterRenderer::new);
		event.registerEntityRenderer(AccbackroomsModEntities.WRETCH.get(), WretchRenderer::new);
		// The order of these calls follows the field order in AccbackroomsModEntities and has no
		// effect, since each call is keyed by its type.
		event.registerEntityRenderer(AccbackroomsModEntities.FEMALE_DEATHMOTH_ACID.get(), FemaleDeathmothAcidRenderer::new);
		event.registerEntityRenderer(AccbackroomsModEntities.DISGUISED_SKIN_STEALER.get(), DisguissedSkinStealerRenderer::new);
		event.registerEntityRenderer(AccbackroomsModEntities.HALLUCINATION.get(), HallucinationRenderer::new);
	}
}
