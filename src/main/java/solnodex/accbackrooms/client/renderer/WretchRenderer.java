/*
 * Draws WretchEntity with the stock HumanoidModel and a 0.5 shadow radius. A HumanoidArmorLayer is
 * added so that armour appears on the model. The construction is the same as the faceling
 * renderers apart from the entity type and the texture.
 */
package solnodex.accbackrooms.client.renderer;

import solnodex.accbackrooms.entity.WretchEntity;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;
import net.minecraft.resources.ResourceLocation;

public class WretchRenderer extends HumanoidMobRenderer<WretchEntity, HumanoidModel<WretchEntity>> {
    public WretchRenderer(EntityRendererProvider.Context context) {
        super(context, new HumanoidModel(context.m_174023_(ModelLayers.f_171162_)), 0.5f);
        
        // The armour layer is given its own pair of baked HumanoidModel instances, apart from the
        // body model.
        this.m_115326_(new HumanoidArmorLayer(this, new HumanoidModel(context.m_174023_(ModelLayers.f_171164_)), new HumanoidModel(context.m_174023_(ModelLayers.f_171165_))));
    }

    @Override
    public ResourceLocation m_5478_(WretchEntity entity) {
        // The entity is not read, so every wretch is drawn with this single texture.
        return new ResourceLocation("accbackrooms:textures/entities/t_wretch_entity.png");
    }
}
