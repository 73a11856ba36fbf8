/*
 * Draws BursterEntity with its own Modelm_burster_entity, baked from that model's LAYER_LOCATION,
 * and casts a 0.5 shadow radius.
 */
package solnodex.accbackrooms.client.renderer;

import solnodex.accbackrooms.client.model.Modelm_burster_entity;
import solnodex.accbackrooms.entity.BursterEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class BursterRenderer extends MobRenderer<BursterEntity, Modelm_burster_entity<BursterEntity>> {
    public BursterRenderer(EntityRendererProvider.Context context) {
        super(context, new Modelm_burster_entity(context.m_174023_(Modelm_burster_entity.LAYER_LOCATION)), 0.5f);
    }

    @Override
    public ResourceLocation m_5478_(BursterEntity entity) {
        // The texture is fixed, so every burster looks the same whatever its state.
        return new ResourceLocation("accbackrooms:textures/entities/t_burster_entity.png");
    }
}
