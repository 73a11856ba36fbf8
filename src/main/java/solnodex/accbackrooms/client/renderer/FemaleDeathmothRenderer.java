/*
 * Draws FemaleDeathmothEntity with Modelm_female_deathmoth_entity. Its 0.8 shadow radius is the
 * largest in this package, twice the 0.4 of the male deathmoth.
 */
package solnodex.accbackrooms.client.renderer;

import solnodex.accbackrooms.client.model.Modelm_female_deathmoth_entity;
import solnodex.accbackrooms.entity.FemaleDeathmothEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class FemaleDeathmothRenderer extends MobRenderer<FemaleDeathmothEntity, Modelm_female_deathmoth_entity<FemaleDeathmothEntity>> {
    public FemaleDeathmothRenderer(EntityRendererProvider.Context context) {
        super(context, new Modelm_female_deathmoth_entity(context.m_174023_(Modelm_female_deathmoth_entity.LAYER_LOCATION)), 0.8f);
    }

    @Override
    public ResourceLocation m_5478_(FemaleDeathmothEntity entity) {
        // One fixed texture is returned for every female deathmoth; the entity is not consulted.
        return new ResourceLocation("accbackrooms:textures/entities/t_female_deathmoth_entity.png");
    }
}
