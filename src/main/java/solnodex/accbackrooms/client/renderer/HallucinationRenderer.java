/*
 * Draws HallucinationEntity with Modelm_hallucination_entity and a fixed texture. It also
 * overrides m_5933_ so that the result is decided by
 * HallucinationTransparentConditionProcProcedure rather than by the entity. That result takes no
 * input from the entity, so at any moment every hallucination gets the same answer.
 */
package solnodex.accbackrooms.client.renderer;

import solnodex.accbackrooms.client.model.Modelm_hallucination_entity;
import solnodex.accbackrooms.entity.HallucinationEntity;
import solnodex.accbackrooms.procedures.HallucinationTransparentConditionProcProcedure;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class HallucinationRenderer extends MobRenderer<HallucinationEntity, Modelm_hallucination_entity<HallucinationEntity>> {
    public HallucinationRenderer(EntityRendererProvider.Context context) {
        super(context, new Modelm_hallucination_entity(context.m_174023_(Modelm_hallucination_entity.LAYER_LOCATION)), 0.5f);
    }

    @Override
    public ResourceLocation m_5478_(HallucinationEntity entity) {
        return new ResourceLocation("accbackrooms:textures/entities/t_hallucination_entity.png");
    }

    /**
     * Returns true exactly when HallucinationTransparentConditionProcProcedure.execute() returns
     * false. Because execute takes no arguments, the position and level read from _ent have no
     * effect on the result.
     */
    @Override
    protected boolean m_5933_(HallucinationEntity _ent) {
        double x = _ent.m_20185_();
        double y = _ent.m_20186_();
        double z = _ent.m_20189_();
        Entity entity = _ent;
        Level world = entity.f_19853_;
        return !HallucinationTransparentConditionProcProcedure.execute();
    }
}
