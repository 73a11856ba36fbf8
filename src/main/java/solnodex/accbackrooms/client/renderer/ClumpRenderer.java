/*
 * Draws ClumpEntity with Modelm_clump_entity, baked from that model's LAYER_LOCATION. Its 0.6
 * shadow radius is wider than the 0.5 used by most renderers here.
 */
package solnodex.accbackrooms.client.renderer;

import solnodex.accbackrooms.client.model.Modelm_clump_entity;
import solnodex.accbackrooms.entity.ClumpEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class ClumpRenderer extends MobRenderer<ClumpEntity, Modelm_clump_entity<ClumpEntity>> {
    public ClumpRenderer(EntityRendererProvider.Context context) {
        super(context, new Modelm_clump_entity(context.m_174023_(Modelm_clump_entity.LAYER_LOCATION)), 0.6f);
    }

    @Override
    public ResourceLocation m_5478_(ClumpEntity entity) {
        // Returns one constant texture for every clump, without reading the entity.
        return new ResourceLocation("accbackrooms:textures/entities/t_clump_entity.png");
    }
}
