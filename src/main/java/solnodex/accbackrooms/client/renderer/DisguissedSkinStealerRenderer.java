/*
 * Draws DisguissedSkinStealerEntity with its own Modelm_disguissed_skinstealer_entity and a 0.5
 * shadow radius. It is separate from SkinStealerRenderer, so the two entity types can differ in
 * both model and texture.
 */
package solnodex.accbackrooms.client.renderer;

import solnodex.accbackrooms.client.model.Modelm_disguissed_skinstealer_entity;
import solnodex.accbackrooms.entity.DisguissedSkinStealerEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class DisguissedSkinStealerRenderer extends MobRenderer<DisguissedSkinStealerEntity, Modelm_disguissed_skinstealer_entity<DisguissedSkinStealerEntity>> {
    public DisguissedSkinStealerRenderer(EntityRendererProvider.Context context) {
        super(context, new Modelm_disguissed_skinstealer_entity(context.m_174023_(Modelm_disguissed_skinstealer_entity.LAYER_LOCATION)), 0.5f);
    }

    @Override
    public ResourceLocation m_5478_(DisguissedSkinStealerEntity entity) {
        // The path must match the texture file name exactly, including the spelling "disguissed",
        // or the texture will not load.
        return new ResourceLocation("accbackrooms:textures/entities/t_disguissed_skinstealer_entity.png");
    }
}
