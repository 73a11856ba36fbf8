/*
 * Draws AdultFacelingEntity with the stock HumanoidModel and a 0.5 shadow radius, and adds a
 * HumanoidArmorLayer so that worn armour is also drawn. The constructor bakes three model layers
 * from the context: one for the body and two for the armour layer.
 */
package solnodex.accbackrooms.client.renderer;

import solnodex.accbackrooms.entity.AdultFacelingEntity;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;
import net.minecraft.resources.ResourceLocation;

public class AdultFacelingRenderer extends HumanoidMobRenderer<AdultFacelingEntity, HumanoidModel<AdultFacelingEntity>> {
    public AdultFacelingRenderer(EntityRendererProvider.Context context) {
        super(context, new HumanoidModel(context.m_174023_(ModelLayers.f_171162_)), 0.5f);
        
        // The armour layer gets its own two HumanoidModel instances, baked from layers other than
        // the body's.
        this.m_115326_(new HumanoidArmorLayer(this, new HumanoidModel(context.m_174023_(ModelLayers.f_171164_)), new HumanoidModel(context.m_174023_(ModelLayers.f_171165_))));
    }

    @Override
    public ResourceLocation m_5478_(AdultFacelingEntity entity) {
        // The same texture is returned for every entity, because the entity argument is never
        // read.
        return new ResourceLocation("accbackrooms:textures/entities/t_faceling_adult.png");
    }
}
