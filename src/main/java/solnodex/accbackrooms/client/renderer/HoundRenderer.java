/*
 * Draws HoundEntity with Modelm_hound_entity, baked from that model's LAYER_LOCATION. It uses a
 * 0.6 shadow radius, slightly wider than the 0.5 default used by most renderers here.
 */
package solnodex.accbackrooms.client.renderer;

import solnodex.accbackrooms.client.model.Modelm_hound_entity;
import solnodex.accbackrooms.entity.HoundEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class HoundRenderer extends MobRenderer<HoundEntity, Modelm_hound_entity<HoundEntity>> {
    public HoundRenderer(EntityRendererProvider.Context context) {
        super(context, new Modelm_hound_entity(context.m_174023_(Modelm_hound_entity.LAYER_LOCATION)), 0.6f);
    }

    @Override
    public ResourceLocation m_5478_(HoundEntity entity) {
        // The entity is not read, so all hounds share this single texture.
        return new ResourceLocation("accbackrooms:textures/entities/t_hound_entity.png");
    }
}
