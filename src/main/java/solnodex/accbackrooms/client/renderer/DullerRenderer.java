/*
 * Draws DullerEntity with Modelm_duller_entity, baked from that model's LAYER_LOCATION, and a 0.5
 * shadow radius.
 */
package solnodex.accbackrooms.client.renderer;

import solnodex.accbackrooms.client.model.Modelm_duller_entity;
import solnodex.accbackrooms.entity.DullerEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class DullerRenderer extends MobRenderer<DullerEntity, Modelm_duller_entity<DullerEntity>> {
    public DullerRenderer(EntityRendererProvider.Context context) {
        super(context, new Modelm_duller_entity(context.m_174023_(Modelm_duller_entity.LAYER_LOCATION)), 0.5f);
    }

    @Override
    public ResourceLocation m_5478_(DullerEntity entity) {
        // Unlike the other textures in this package, this file name starts with "m_" instead of
        // "t_", and the path must match the resource exactly.
        return new ResourceLocation("accbackrooms:textures/entities/m_duller_entity.png");
    }
}
