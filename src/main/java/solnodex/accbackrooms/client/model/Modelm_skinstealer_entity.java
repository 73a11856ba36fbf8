/*
 * Builds and animates a model of six parts attached directly to the root: two legs, a body, a head
 * and two arms. createBodyLayer sets each part's box and position, and the constructor fetches the
 * same six names back. m_6973_ swings the legs and arms from limbSwing and turns the head from yaw
 * and pitch. m_7695_ draws the six parts, passing on the given red, green, blue and alpha.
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
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;

public class Modelm_skinstealer_entity<T extends Entity> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("accbackrooms", "modelm_skinstealer_entity"), "main");
	public final ModelPart leftleg;
	public final ModelPart rightleg;
	public final ModelPart body;
	public final ModelPart head;
	public final ModelPart leftarm;
	public final ModelPart rightarm;

	public Modelm_skinstealer_entity(ModelPart root) {
		this.leftleg = root.m_171324_("leftleg");
		this.rightleg = root.m_171324_("rightleg");
		this.body = root.m_171324_("body");
		this.head = root.m_171324_("head");
		this.leftarm = root.m_171324_("leftarm");
		this.rightarm = root.m_171324_("rightarm");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// Both legs span y 0 to 24, from pivots at x -2.5 and 2.5.
		partdefinition.m_171599_("leftleg", CubeListBuilder.m_171558_().m_171514_(36, 0).m_171488_(-1.5F, 0.0F, -1.5F, 3.0F, 24.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-2.5F, 0.0F, 0.5F));

		partdefinition.m_171599_("rightleg", CubeListBuilder.m_171558_().m_171514_(24, 16).m_171488_(-1.5F, 0.0F, -1.5F, 3.0F, 24.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(2.5F, 0.0F, 0.5F));

		// Box plus offset puts the body at x -4 to 4 and y -14 to 0. That rests it on the legs and
		// under the head, which spans y -25 to -14.
		partdefinition.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-7.5F, -10.0F, -3.5F, 8.0F, 14.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(3.5F, -4.0F, 1.5F));

		partdefinition.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(36, 27).m_171488_(-3.0F, -12.5F, -2.5F, 6.0F, 11.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, -12.5F, 0.5F));

		partdefinition.m_171599_("leftarm", CubeListBuilder.m_171558_().m_171514_(12, 19).m_171488_(-1.5F, 0.0F, -1.5F, 3.0F, 24.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-5.5F, -13.0F, 0.5F));

		// rightarm shares leftarm's offset of (-5.5, -13, 0.5) and is moved sideways by its box
		// start of 9.5 instead. It therefore covers x 4 to 7, against leftarm's -7 to -4.
		partdefinition.m_171599_("rightarm", CubeListBuilder.m_171558_().m_171514_(0, 19).m_171488_(9.5F, 0.0F, -1.5F, 3.0F, 24.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-5.5F, -13.0F, 0.5F));
		// Every m_171514_ pair above stays below 64.
		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}

	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// This is the same degree-to-radian division as before, so a headPitch of 45 gives about
		// 0.785.
		this.head.f_104204_ = netHeadYaw / (180F / (float)Math.PI);
		this.head.f_104203_ = headPitch / (180F / (float)Math.PI);
		// The legs use a factor of 1.0 and get opposite signs, so the two legs always receive
		// equal and opposite values. The arms use 0.6662 and differ only by π in their argument.
		// All four are 0 when limbSwingAmount is 0.
		this.rightleg.f_104203_ = Mth.m_14089_(limbSwing * 1.0f) * -1.0F * limbSwingAmount;
		this.rightarm.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F) * limbSwingAmount;
		this.leftleg.f_104203_ = Mth.m_14089_(limbSwing * 1.0f) * 1.0F * limbSwingAmount;
		this.leftarm.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F + (float)Math.PI) * limbSwingAmount;
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		leftleg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		rightleg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		body.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		head.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		leftarm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		rightarm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
