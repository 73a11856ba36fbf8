/*
 * Draws SkinStealerEntity with Modelm_skinstealer_entity and a 0.5 shadow radius. The disguised
 * variant has its own renderer and model.
 */
package solnodex.accbackrooms.client.renderer;

import solnodex.accbackrooms.client.model.Modelm_skinstealer_entity;
import solnodex.accbackrooms.entity.SkinStealerEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class SkinStealerRenderer extends MobRenderer<SkinStealerEntity, Modelm_skinstealer_entity<SkinStealerEntity>> {
    public SkinStealerRenderer(EntityRendererProvider.Context context) {
        super(context, new Modelm_skinstealer_entity(context.m_174023_(Modelm_skinstealer_entity.LAYER_LOCATION)), 0.5f);
    }

    @Override
    public ResourceLocation m_5478_(SkinStealerEntity entity) {
        // The entity argument is ignored, so every skin stealer uses this one texture.
        return new ResourceLocation("accbackrooms:textures/entities/t_skinstealer_entity.png");
    }
}
