/*
 * Renders a squirt gun shot by reusing the acid blob model under a texture of its own. Each frame
 * it gets a buffer for that texture, turns the pose by the entity's two angles, draws the blob,
 * restores the pose and calls the base renderer.
 */
package solnodex.accbackrooms.client.renderer;

import solnodex.accbackrooms.client.model.Modelm_female_deathmoth_acid;
import solnodex.accbackrooms.entity.SquirtGunEntity;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Vector3f;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

/**
 * Draws a squirt gun shot as a drop: the acid blob model with its own texture.
 */
public class SquirtGunRenderer extends EntityRenderer<SquirtGunEntity> {
    /**
     * The geometry comes from the acid blob layer, so this texture has to follow the blob's 16 by
     * 16 layout.
     */
    private static final ResourceLocation texture = new ResourceLocation("accbackrooms:textures/entities/t_squirt_gun.png");
    private final Modelm_female_deathmoth_acid<SquirtGunEntity> model;

    public SquirtGunRenderer(EntityRendererProvider.Context context) {
        super(context);
        // A separate model instance baked from the acid layer, so it shares that shape with
        // FemaleDeathmothAcidRenderer but has no state in common with it.
        model = new Modelm_female_deathmoth_acid<>(context.m_174023_(Modelm_female_deathmoth_acid.LAYER_LOCATION));
    }

    @Override
    public void m_7392_(SquirtGunEntity entity, float yaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
        // The buffer is chosen through m_5478_, so the squirt gun texture is the one used.
        VertexConsumer vb = buffer.m_6299_(RenderType.m_110452_(this.m_5478_(entity)));
        poseStack.m_85836_();
        // Turned to the way it flies.
        poseStack.m_85845_(Vector3f.f_122225_.m_122240_(entity.m_146908_() - 90));
        // Turns by 90 plus the entity's m_146909_, on top of the earlier turn by m_146908_ minus
        // 90, which means the order of these two calls matters.
        poseStack.m_85845_(Vector3f.f_122227_.m_122240_(90 + entity.m_146909_()));
        model.m_7695_(poseStack, vb, packedLight, OverlayTexture.f_118083_, 1, 1, 1, 1);
        // Restores the pose before super.m_7392_, so the base renderer does not inherit the turns.
        poseStack.m_85849_();
        super.m_7392_(entity, yaw, partialTicks, poseStack, buffer, packedLight);
    }

    @Override
    public ResourceLocation m_5478_(SquirtGunEntity entity) {
        return texture;
    }
}
