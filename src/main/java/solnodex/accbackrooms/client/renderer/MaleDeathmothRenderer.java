/*
 * Draws MaleDeathmothEntity with Modelm_male_deathmoth_entity. Its 0.4 shadow radius is half the
 * female deathmoth's 0.8.
 */
package solnodex.accbackrooms.client.renderer;

import solnodex.accbackrooms.client.model.Modelm_male_deathmoth_entity;
import solnodex.accbackrooms.entity.MaleDeathmothEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class MaleDeathmothRenderer extends MobRenderer<MaleDeathmothEntity, Modelm_male_deathmoth_entity<MaleDeathmothEntity>> {
    public MaleDeathmothRenderer(EntityRendererProvider.Context context) {
        super(context, new Modelm_male_deathmoth_entity(context.m_174023_(Modelm_male_deathmoth_entity.LAYER_LOCATION)), 0.4f);
    }

    @Override
    public ResourceLocation m_5478_(MaleDeathmothEntity entity) {
        // Each call builds the same fixed texture location, whatever the entity.
        return new ResourceLocation("accbackrooms:textures/entities/t_male_deathmoth_entity.png");
    }
}
