/*
 * Entity model with six root parts: a body that has a tilted child box, a head, and four legs.
 * createBodyLayer builds them once against a 64×64 texture, and the constructor looks them up by
 * name. Each frame, setupAnim turns the head toward the look direction and swings the legs from
 * the limb-swing values. renderToBuffer then draws the six root parts with the given light and
 * overlay.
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

public class Modelm_burster_entity<T extends Entity> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("accbackrooms", "modelm_burster_entity"), "main");
	public final ModelPart body;
	public final ModelPart head;
	public final ModelPart LegLeftUp;
	public final ModelPart LegLeftDown;
	public final ModelPart LegRightUp;
	public final ModelPart LegRightDown;

	public Modelm_burster_entity(ModelPart root) {
		// These names must match those given in createBodyLayer, or the child lookup fails when
		// the model is built.
		this.body = root.m_171324_("body");
		this.head = root.m_171324_("head");
		this.LegLeftUp = root.m_171324_("LegLeftUp");
		this.LegLeftDown = root.m_171324_("LegLeftDown");
		this.LegRightUp = root.m_171324_("LegRightUp");
		this.LegRightDown = root.m_171324_("LegRightDown");
	}

	
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		PartDefinition body = partdefinition.m_171599_("body",
		CubeListBuilder.m_171558_().m_171514_(0, 11).m_171488_(-3.0F, -5.7053F, -0.6504F, 6.0F, 4.0F, 7.0F, new CubeDeformation(0.0F)),
		PartPose.m_171419_(0.0F, 16.7053F, 1.6504F));

		// Child offsets are relative to the body's pivot. Adding 16.7053+4.2947 puts this pivot at
		// y 21, and -1.6504 cancels the body's z, giving (0, 21, 0). The box is pitched 0.1745
		// rad, about 10°.
		body.m_171599_("bodyBig_r1", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-3.5F, -9.75F, -4.0F, 7.0F, 4.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 4.2947F, -1.6504F, 0.1745F, 0.0F, 0.0F));

		// The head's pivot is (0, 14, -4.5), and the yaw and pitch set in setupAnim rotate it
		// around that point.
		PartDefinition head = partdefinition.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(21, 17).m_171488_(-2.5F, -2.5F, -5.5F, 5.0F, 5.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 14.0F, -4.5F));

		PartDefinition LegLeftUp = partdefinition.m_171599_("LegLeftUp", CubeListBuilder.m_171558_().m_171514_(24, 27).m_171488_(-1.5F, -2.0F, -1.5F, 2.0F, 9.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(2.5F, 17.0F, 7.5F));

		PartDefinition LegLeftDown = partdefinition.m_171599_("LegLeftDown", CubeListBuilder.m_171558_().m_171514_(16, 27).m_171488_(-0.5F, -2.0F, -1.5F, 2.0F, 9.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-2.5F, 17.0F, 7.5F));

		PartDefinition LegRightUp = partdefinition.m_171599_("LegRightUp", CubeListBuilder.m_171558_().m_171514_(0, 22).m_171488_(-1.5F, -2.0F, -0.5F, 2.0F, 9.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(2.5F, 17.0F, -1.5F));

		PartDefinition LegRightDown = partdefinition.m_171599_("LegRightDown", CubeListBuilder.m_171558_().m_171514_(8, 22).m_171488_(-0.5F, -2.0F, -0.5F, 2.0F, 9.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-2.5F, 17.0F, -1.5F));
		// 64×64 is the texture size that the texOffs UV coordinates above index into.
		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}

	
	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Rendering a root part also draws its children, so the body call covers bodyBig_r1 as
		// well.
		body.m_104301_(poseStack, buffer, packedLight, packedOverlay);
		head.m_104301_(poseStack, buffer, packedLight, packedOverlay);
		LegLeftUp.m_104301_(poseStack, buffer, packedLight, packedOverlay);
		LegLeftDown.m_104301_(poseStack, buffer, packedLight, packedOverlay);
		LegRightUp.m_104301_(poseStack, buffer, packedLight, packedOverlay);
		LegRightDown.m_104301_(poseStack, buffer, packedLight, packedOverlay);
	}
	
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// Dividing degrees by 180/π gives radians. A yaw of 90, for example, becomes about 1.571.
		this.head.f_104204_ = netHeadYaw / (180F / (float) Math.PI);
		this.head.f_104203_ = headPitch / (180F / (float) Math.PI);
		// All four legs use cos(limbSwing)·limbSwingAmount. LegLeftDown and LegRightUp take the
		// minus sign and the other two the plus sign. With limbSwing 0 and amount 1, LegLeftUp and
		// LegRightDown pitch to +1 rad while the other pair pitches to -1 rad. When
		// limbSwingAmount is 0, every leg rests at 0.
		this.LegLeftDown.f_104203_ = Mth.m_14089_(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
		this.LegRightUp.f_104203_ = Mth.m_14089_(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
		this.LegRightDown.f_104203_ = Mth.m_14089_(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
		this.LegLeftUp.f_104203_ = Mth.m_14089_(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
	}
}
