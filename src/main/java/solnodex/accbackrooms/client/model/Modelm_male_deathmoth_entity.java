/*
 * Builds and animates a model made of ten separately posed root parts: a head with two antennae, a
 * body, two wings and six legs. createBodyLayer sets out each part's boxes and placement. The
 * constructor fetches the ten root parts back out by the same names, so a name changed in one
 * place must be changed in the other. m_6973_ turns the head by the given yaw and pitch and swings
 * the two wings against each other. m_7695_ draws each root part in turn, and the antennae and
 * mainBody are reached only through head and body.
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

public class Modelm_male_deathmoth_entity<T extends Entity> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("accbackrooms", "modelm_male_deathmoth_entity"), "main");
	public final ModelPart head;
	public final ModelPart body;
	public final ModelPart wingLeft;
	public final ModelPart wingRight;
	public final ModelPart legRightUp;
	public final ModelPart legRightMiddle;
	public final ModelPart legRightDown;
	public final ModelPart legLeftUp;
	public final ModelPart legLeftMiddle;
	public final ModelPart legLeftDown;

	/**
	 * Each string must equal a root-level name passed to m_171599_ in createBodyLayer.
	 * antennaLeft, antennaRight and mainBody are not fetched here because they were added under
	 * head and body rather than under the root.
	 */
	public Modelm_male_deathmoth_entity(ModelPart root) {
		this.head = root.m_171324_("head");
		this.body = root.m_171324_("body");
		this.wingLeft = root.m_171324_("wingLeft");
		this.wingRight = root.m_171324_("wingRight");
		this.legRightUp = root.m_171324_("legRightUp");
		this.legRightMiddle = root.m_171324_("legRightMiddle");
		this.legRightDown = root.m_171324_("legRightDown");
		this.legLeftUp = root.m_171324_("legLeftUp");
		this.legLeftMiddle = root.m_171324_("legLeftMiddle");
		this.legLeftDown = root.m_171324_("legLeftDown");
	}

	/**
	 * The legs and both wings are each a root part built with an empty m_171558_() list plus one
	 * "_r1" child, and that child holds the box and the angles.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		PartDefinition head = partdefinition.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(14, 2).m_171488_(-0.9749F, -2.8824F, -2.0F, 3.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-0.5251F, 17.8824F, 0.5F));

		// The antennae are children of head, so they follow the head angles set in m_6973_. Their
		// x offsets match the head box's two side edges: -0.9749 on the left and -0.9749 + 3 =
		// 2.0251 on the right. Their y of -3.8824 sits one unit above the box's top at -2.8824.
		PartDefinition antennaLeft = head.m_171599_("antennaLeft", CubeListBuilder.m_171558_(), PartPose.m_171419_(-0.9749F, -3.8824F, -0.5F));

		// The left antenna's last angle is -0.4363 and the right's is +0.4363, so the pair mirror
		// each other.
		antennaLeft.m_171599_("antennaLeft_r1", CubeListBuilder.m_171558_().m_171514_(8, 18).m_171488_(-0.5F, -1.5F, -0.5F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, -0.4363F));

		PartDefinition antennaRight = head.m_171599_("antennaRight", CubeListBuilder.m_171558_(), PartPose.m_171419_(2.0251F, -3.8824F, -0.5F));

		antennaRight.m_171599_("antennaRight_r1", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-0.5F, -1.5F, -0.5F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.4363F));

		PartDefinition body = partdefinition.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-1.5F, 1.5F, -3.5F, 4.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-0.5F, 16.5F, 1.5F));

		// mainBody's offset is relative to body, so (-0.5, 16.5, 1.5) + (0.5, 4.5, -1.5) places it
		// at (0, 21, 0) in root terms. Two boxes are chained onto this one builder.
		body.m_171599_("mainBody", CubeListBuilder.m_171558_().m_171514_(11, 12).m_171488_(-1.5F, -2.0F, -1.5F, 3.0F, 4.0F, 3.0F, new CubeDeformation(0.0F))
		.m_171514_(16, 0).m_171488_(-0.5F, 2.0F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.5F, 4.5F, -1.5F));

		PartDefinition wingLeft = partdefinition.m_171599_("wingLeft", CubeListBuilder.m_171558_(), PartPose.m_171419_(-0.5F, 18.75F, 1.5F));

		// wingLeft_r1's box runs from x -7 to 0. wingRight_r1's box runs from 1 to 8 but has an
		// offset of -1, so each wing reaches 7 units out from its pivot in opposite directions. A
		// zero depth makes each wing a flat sheet, and the angle signs are mirrored.
		wingLeft.m_171599_("wingLeft_r1", CubeListBuilder.m_171558_().m_171514_(0, 5).m_171488_(-7.0F, -2.75F, 0.0F, 7.0F, 5.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.2618F, 0.0873F));

		PartDefinition wingRight = partdefinition.m_171599_("wingRight", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.5F, 18.75F, 1.5F));

		wingRight.m_171599_("wingRight_r1", CubeListBuilder.m_171558_().m_171514_(0, 10).m_171488_(1.0F, -2.75F, -0.25F, 7.0F, 5.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.0F, 0.0F, 0.0F, 0.0F, -0.2618F, -0.0873F));

		// legRightUp is the only leg with its own pivot. The other five sit at (0, 24, 0) and
		// place their "_r1" child with negative y offsets, so legRightMiddle_r1, for example,
		// lands at y 24 - 2.6929 = 21.3071.
		PartDefinition legRightUp = partdefinition.m_171599_("legRightUp", CubeListBuilder.m_171558_(), PartPose.m_171419_(1.939F, 18.5778F, 1.5F));

		legRightUp.m_171599_("legRightUp_r1", CubeListBuilder.m_171558_().m_171514_(4, 15).m_171488_(-0.6233F, -0.5912F, -0.5F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.5F, 1.0F, -1.5F, 0.0F, 0.0F, -0.8727F));

		PartDefinition legRightMiddle = partdefinition.m_171599_("legRightMiddle", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 24.0F, 0.0F));

		legRightMiddle.m_171599_("legRightMiddle_r1", CubeListBuilder.m_171558_().m_171514_(14, 8).m_171488_(-0.3767F, -0.0912F, -0.5F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.1007F, -2.6929F, 0.0F, 0.0F, 0.0F, -0.6981F));

		PartDefinition legRightDown = partdefinition.m_171599_("legRightDown", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 24.0F, 0.0F));

		legRightDown.m_171599_("legRightDown_r1", CubeListBuilder.m_171558_().m_171514_(18, 8).m_171488_(-0.134F, 0.366F, -0.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.4321F, -1.3856F, 0.0F, 0.0F, 0.0F, -0.5236F));

		// The left legs mirror the right ones with the same box sizes. Their last angles are
		// 0.8727, 0.6981 and 0.5236, against -0.8727, -0.6981 and -0.5236 on the right.
		PartDefinition legLeftUp = partdefinition.m_171599_("legLeftUp", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 24.0F, 0.0F));

		legLeftUp.m_171599_("legLeftUp_r1", CubeListBuilder.m_171558_().m_171514_(0, 15).m_171488_(-0.3767F, -0.5912F, -0.5F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.6228F, -4.2774F, 0.0F, 0.0F, 0.0F, 0.8727F));

		PartDefinition legLeftMiddle = partdefinition.m_171599_("legLeftMiddle", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 24.0F, 0.0F));

		legLeftMiddle.m_171599_("legLeftMiddle_r1", CubeListBuilder.m_171558_().m_171514_(12, 0).m_171488_(-0.6233F, -0.0912F, -0.5F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.0288F, -2.7537F, 0.0F, 0.0F, 0.0F, 0.6981F));

		PartDefinition legLeftDown = partdefinition.m_171599_("legLeftDown", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 24.0F, 0.0F));

		legLeftDown.m_171599_("legLeftDown_r1", CubeListBuilder.m_171558_().m_171514_(12, 19).m_171488_(-0.866F, 0.366F, -0.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.4182F, -1.3776F, 0.0F, 0.0F, 0.0F, 0.5236F));
		// Every m_171514_ pair above stays below 32, the two values passed here.
		return LayerDefinition.m_171565_(meshdefinition, 32, 32);
	}

	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// The incoming angles are treated as degrees, and dividing by 180/π turns them into
		// radians. For example, a netHeadYaw of 90 gives about 1.5708.
		this.head.f_104204_ = netHeadYaw / (180F / (float)Math.PI);
		this.head.f_104203_ = headPitch / (180F / (float)Math.PI);
		// Both wings use the same limbSwing * 0.6662 term, with the right one shifted by π. Both
		// are scaled by limbSwingAmount, so at 0 the wings rest at 0 whatever limbSwing is. The
		// body and legs are not touched and keep the pose from createBodyLayer.
		this.wingRight.f_104204_ = Mth.m_14089_(limbSwing * 0.6662F + (float)Math.PI) * limbSwingAmount;
		this.wingLeft.f_104204_ = Mth.m_14089_(limbSwing * 0.6662F) * limbSwingAmount;
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// The antennae and mainBody have no call of their own here.
		head.m_104301_(poseStack, buffer, packedLight, packedOverlay);
		body.m_104301_(poseStack, buffer, packedLight, packedOverlay);
		wingLeft.m_104301_(poseStack, buffer, packedLight, packedOverlay);
		wingRight.m_104301_(poseStack, buffer, packedLight, packedOverlay);
		legRightUp.m_104301_(poseStack, buffer, packedLight, packedOverlay);
		legRightMiddle.m_104301_(poseStack, buffer, packedLight, packedOverlay);
		legRightDown.m_104301_(poseStack, buffer, packedLight, packedOverlay);
		legLeftUp.m_104301_(poseStack, buffer, packedLight, packedOverlay);
		legLeftMiddle.m_104301_(poseStack, buffer, packedLight, packedOverlay);
		legLeftDown.m_104301_(poseStack, buffer, packedLight, packedOverlay);
	}
	
}
