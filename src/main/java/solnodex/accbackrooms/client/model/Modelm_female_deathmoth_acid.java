/*
 * Supplies a single 4-unit cube with no animation, which the acid renderer and the squirt gun
 * renderer both draw with their own textures.
 */
package solnodex.accbackrooms.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

/**
 * A small blob of acid.
 */
public class Modelm_female_deathmoth_acid<T extends Entity> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("accbackrooms", "modelm_female_deathmoth_acid"), "main");
	public final ModelPart blob;

	/**
	 * The part name must stay equal to the one added in createBodyLayer.
	 */
	public Modelm_female_deathmoth_acid(ModelPart root) {
		this.blob = root.m_171324_("blob");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();
		// The cube is centred on its pivot at y 22, spanning y 20 to 24 and -2 to 2 on x and z.
		partdefinition.m_171599_("blob", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-2.0F, -2.0F, -2.0F, 4.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 22.0F, 0.0F));
		// A 4x4x4 box unwraps to 2*(4+4) = 16 by 4+4 = 8 texels, so it fills the 16-wide texture
		// exactly and any bigger box would need a bigger texture.
		return LayerDefinition.m_171565_(meshdefinition, 16, 16);
	}

	/**
	 * Left empty, so the blob keeps its built pose and all of its turning comes from the
	 * renderer's rotations.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}

	/**
	 * The blob is drawn without the colour or alpha, so the 1, 1, 1, 1 that both renderers pass
	 * has no effect.
	 */
	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		blob.m_104301_(poseStack, vertexConsumer, packedLight, packedOverlay);
	}
}
