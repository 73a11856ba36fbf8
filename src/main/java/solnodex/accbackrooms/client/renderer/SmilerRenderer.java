/*
 * Draws SmilerEntity with Modelm_smiler_entity and a 0.4 shadow radius. It also adds an EyesLayer
 * whose render type is built from the same texture file as the base texture. Each of the two
 * places creates its own ResourceLocation, so changing one path does not change the other.
 */
package solnodex.accbackrooms.client.renderer;

import solnodex.accbackrooms.client.model.Modelm_smiler_entity;
import solnodex.accbackrooms.entity.SmilerEntity;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.EyesLayer;
import net.minecraft.resources.ResourceLocation;

public class SmilerRenderer extends MobRenderer<SmilerEntity, Modelm_smiler_entity<SmilerEntity>> {
    public SmilerRenderer(EntityRendererProvider.Context context) {
        super(context, new Modelm_smiler_entity(context.m_174023_(Modelm_smiler_entity.LAYER_LOCATION)), 0.4f);

        // The anonymous EyesLayer overrides only m_5708_; all of its other behaviour is inherited.
        this.m_115326_(new EyesLayer<SmilerEntity, Modelm_smiler_entity<SmilerEntity>>(this){
            @Override
            public RenderType m_5708_() {
                // This is the same file as the base texture returned by m_5478_, so the whole
                // texture is drawn again through RenderType.m_110488_.
                return RenderType.m_110488_(new ResourceLocation("accbackrooms:textures/entities/t_smiler_entity.png"));
            }
        });
    }

    @Override
    public ResourceLocation m_5478_(SmilerEntity entity) {
        // Every smiler uses this fixed texture; keep it in step with the path in the eyes layer
        // above.
        return new ResourceLocation("accbackrooms:textures/entities/t_smiler_entity.png");
    }
}
