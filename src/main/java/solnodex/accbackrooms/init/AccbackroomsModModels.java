/*
 * On the client only, registers the layer definitions for eleven entity models, so the renderers
 * can later bake each model from its location key. Each model class supplies both pieces itself: a
 * static LAYER_LOCATION and a createBodyLayer builder. Adding a model class means adding a
 * matching line here.
 */
package solnodex.accbackrooms.init;

import solnodex.accbackrooms.client.model.Modelm_burster_entity;
import solnodex.accbackrooms.client.model.Modelm_clump_entity;
import solnodex.accbackrooms.client.model.Modelm_disguissed_skinstealer_entity;
import solnodex.accbackrooms.client.model.Modelm_duller_entity;
import solnodex.accbackrooms.client.model.Modelm_female_deathmoth_acid;
import solnodex.accbackrooms.client.model.Modelm_female_deathmoth_entity;
import solnodex.accbackrooms.client.model.Modelm_hallucination_entity;
import solnodex.accbackrooms.client.model.Modelm_hound_entity;
import solnodex.accbackrooms.client.model.Modelm_male_deathmoth_entity;
import solnodex.accbackrooms.client.model.Modelm_skinstealer_entity;
import solnodex.accbackrooms.client.model.Modelm_smiler_entity;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class AccbackroomsModModels {
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		event.registerLayerDefinition(Modelm_clump_entity.LAYER_LOCATION, Modelm_clump_entity::createBodyLayer);
		event.registerLayerDefinition(Modelm_hound_entity.LAYER_LOCATION, Modelm_hound_entity::createBodyLayer);
		event.registerLayerDefinition(Modelm_burster_entity.LAYER_LOCATION, Modelm_burster_entity::createBodyLayer);
		event.registerLayerDefinition(Modelm_male_deathmoth_entity.LAYER_LOCATION, Modelm_male_deathmoth_entity::createBodyLayer);
		event.registerLayerDefinition(Modelm_smiler_entity.LAYER_LOCATION, Modelm_smiler_entity::createBodyLayer);
		event.registerLayerDefinition(Modelm_duller_entity.LAYER_LOCATION, Modelm_duller_entity::createBodyLayer);
		event.registerLayerDefinition(Modelm_female_deathmoth_entity.LAYER_LOCATION, Modelm_female_deathmoth_entity::createBodyLayer);
		event.registerLayerDefinition(Modelm_hallucination_entity.LAYER_LOCATION, Modelm_hallucination_entity::createBodyLayer);
		event.registerLayerDefinition(Modelm_skinstealer_entity.LAYER_LOCATION, Modelm_skinstealer_entity::createBodyLayer);
		event.registerLayerDefinition(Modelm_female_deathmoth_acid.LAYER_LOCATION, Modelm_female_deathmoth_acid::createBodyLayer);
		// This entry and the non-disguised skinstealer entry are separate registrations, so each
		// keeps its own layer location and geometry.
		event.registerLayerDefinition(Modelm_disguissed_skinstealer_entity.LAYER_LOCATION, Modelm_disguissed_skinstealer_entity::createBodyLayer);
	}
}
