/*
 * Entity model of nine root parts: a central box plus four legs and four arms. Each limb root
 * holds no geometry, only a pivot, and its single child carries the box with a fixed tilt. That
 * split lets setupAnim overwrite a root's pitch without losing the tilt. createBodyLayer builds
 * the tree for a 64×64 texture, the constructor fetches the roots by name, setupAnim swings legs
 * and arms at different rates, and renderToBuffer draws all nine roots with their children.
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

public class Modelm_clump_entity<T extends Entity> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("accbackrooms", "modelm_clump_entity"), "main");
	public final ModelPart LegRightFront;
	public final ModelPart LegRightBack;
	public final ModelPart LegLeftFront;
	public final ModelPart LegLeftBack;
	public final ModelPart ArmRightFront;
	public final ModelPart ArmRightBack;
	public final ModelPart ArmLeftFront;
	public final ModelPart ArmLeftBack;
	/**
	 * The central box is never touched by setupAnim, so it stays at the pose given in
	 * createBodyLayer.
	 */
	public final ModelPart bb_main;

	/**
	 * These names must match the root names in createBodyLayer, or construction fails on the
	 * lookup.
	 */
	public Modelm_clump_entity(ModelPart root) {
		this.LegRightFront = root.m_171324_("LegRightFront");
		this.LegRightBack = root.m_171324_("LegRightBack");
		this.LegLeftFront = root.m_171324_("LegLeftFront");
		this.LegLeftBack = root.m_171324_("LegLeftBack");
		this.ArmRightFront = root.m_171324_("ArmRightFront");
		this.ArmRightBack = root.m_171324_("ArmRightBack");
		this.ArmLeftFront = root.m_171324_("ArmLeftFront");
		this.ArmLeftBack = root.m_171324_("ArmLeftBack");
		this.bb_main = root.m_171324_("bb_main");
	}

	
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// The empty cube list makes this root a pure pivot at (-0.5, 18.25, -0.5) with zero
		// rotation. Pitch from setupAnim lands here and composes with the child's fixed tilt.
		PartDefinition LegRightFront = partdefinition.m_171599_("LegRightFront", CubeListBuilder.m_171558_(), PartPose.m_171423_(-0.5F, 18.25F, -0.5F, 0.0F, 0.0F, 0.0F));

		// Fixed tilt: pitch -0.8727 rad (about -50°) and yaw -0.7854 rad (-45°). Each of the four
		// legs uses a different sign pair of these same two magnitudes.
		LegRightFront.m_171599_("LegRightFront_r1", CubeListBuilder.m_171558_().m_171514_(18, 20).m_171488_(-0.75F, -0.5F, -2.0F, 3.0F, 10.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.8727F, -0.7854F, 0.0F));

		PartDefinition LegRightBack = partdefinition.m_171599_("LegRightBack", CubeListBuilder.m_171558_(), PartPose.m_171423_(-0.75F, 17.5F, 1.25F, 0.0F, 0.0F, 0.0F));

		LegRightBack.m_171599_("LegRightBack_r1", CubeListBuilder.m_171558_().m_171514_(9, 30).m_171488_(0.0F, -0.5F, -2.0F, 3.0F, 10.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.8727F, 0.7854F, 0.0F));

		PartDefinition LegLeftFront = partdefinition.m_171599_("LegLeftFront", CubeListBuilder.m_171558_(), PartPose.m_171423_(-0.5F, 18.25F, 0.5F, 0.0F, 0.0F, 0.0F));

		LegLeftFront.m_171599_("LegLeftFront_r1", CubeListBuilder.m_171558_().m_171514_(27, 10).m_171488_(-0.75F, -0.5F, -2.0F, 3.0F, 10.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.8727F, 0.7854F, 0.0F));

		PartDefinition LegLeftBack = partdefinition.m_171599_("LegLeftBack", CubeListBuilder.m_171558_(), PartPose.m_171423_(-0.5F, 17.5F, 0.0F, 0.0F, 0.0F, 0.0F));

		LegLeftBack.m_171599_("LegLeftBack_r1", CubeListBuilder.m_171558_().m_171514_(30, 23).m_171488_(-1.25F, -0.5F, -2.0F, 3.0F, 10.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.8727F, -0.7854F, 0.0F));

		PartDefinition ArmRightFront = partdefinition.m_171599_("ArmRightFront", CubeListBuilder.m_171558_(), PartPose.m_171423_(-0.5F, 17.25F, -0.5F, 0.0F, 0.0F, 0.0F));

		// Arms use a larger pitch magnitude, 2.2689 rad (about 130°), with the same ±0.7854 yaw
		// sign pattern as the legs.
		ArmRightFront.m_171599_("ArmRightFront_r1", CubeListBuilder.m_171558_().m_171514_(0, 20).m_171488_(-0.75F, 0.25F, -2.0F, 3.0F, 10.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -2.2689F, -0.7854F, 0.0F));

		PartDefinition ArmRightBack = partdefinition.m_171599_("ArmRightBack", CubeListBuilder.m_171558_(), PartPose.m_171423_(-1.5F, 16.5F, 0.25F, 0.0F, 0.0F, 0.0F));

		ArmRightBack.m_171599_("ArmRightBack_r1", CubeListBuilder.m_171558_().m_171514_(18, 0).m_171488_(-0.25F, 0.25F, -2.0F, 3.0F, 10.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 2.2689F, 0.7854F, 0.0F));

		PartDefinition ArmLeftFront = partdefinition.m_171599_("ArmLeftFront", CubeListBuilder.m_171558_(), PartPose.m_171423_(-0.5F, 17.25F, 0.5F, 0.0F, 0.0F, 0.0F));

		ArmLeftFront.m_171599_("ArmLeftFront_r1", CubeListBuilder.m_171558_().m_171514_(9, 10).m_171488_(-0.75F, 0.25F, -2.0F, 3.0F, 10.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -2.2689F, 0.7854F, 0.0F));

		PartDefinition ArmLeftBack = partdefinition.m_171599_("ArmLeftBack", CubeListBuilder.m_171558_(), PartPose.m_171423_(-0.25F, 16.5F, -1.0F, 0.0F, 0.0F, 0.0F));

		ArmLeftBack.m_171599_("ArmLeftFront_r2", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-0.7929F, -0.0417F, -1.7045F, 3.0F, 10.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 2.2689F, -0.7854F, 0.0F));

		// The body pivot is at y 24, and its box spans y -9 to -5 relative to that, which is 15 to
		// 19 in model space.
		PartDefinition bb_main = partdefinition.m_171599_("bb_main", CubeListBuilder.m_171558_().m_171514_(30, 0).m_171488_(-2.0F, -9.0F, -2.0F, 4.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 24.0F, 0.0F));
		// 64×64 is the texture size that every texOffs coordinate above indexes into.
		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}

	
	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		LegRightFront.m_104301_(poseStack, buffer, packedLight, packedOverlay);
		LegRightBack.m_104301_(poseStack, buffer, packedLight, packedOverlay);
		LegLeftFront.m_104301_(poseStack, buffer, packedLight, packedOverlay);
		LegLeftBack.m_104301_(poseStack, buffer, packedLight, packedOverlay);
		ArmRightFront.m_104301_(poseStack, buffer, packedLight, packedOverlay);
		ArmRightBack.m_104301_(poseStack, buffer, packedLight, packedOverlay);
		ArmLeftFront.m_104301_(poseStack, buffer, packedLight, packedOverlay);
		ArmLeftBack.m_104301_(poseStack, buffer, packedLight, packedOverlay);
		bb_main.m_104301_(poseStack, buffer, packedLight, packedOverlay);
	}
	
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// Legs swing with cos(limbSwing). LegRightFront and LegLeftBack take the plus sign and
		// LegRightBack and LegLeftFront the minus sign, so each diagonal pair moves together. At
		// limbSwing 0 and amount 0.5, the first pair pitches to +0.5 rad and the second to -0.5.
		this.LegRightFront.f_104203_ = Mth.m_14089_(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
		this.LegRightBack.f_104203_ = Mth.m_14089_(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
		// Arms swing more slowly: cos(limbSwing·0.6662) repeats every 2π/0.6662 ≈ 9.43 limbSwing
		// units, against 2π ≈ 6.28 for the legs. Adding π flips the sign, so ArmRightFront and
		// ArmLeftBack always mirror ArmLeftFront and ArmRightBack. At limbSwing 0 and amount 1,
		// for example, the first pair gets -1 rad and the second +1.
		this.ArmRightFront.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
		this.ArmLeftBack.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
		this.LegLeftBack.f_104203_ = Mth.m_14089_(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
		this.ArmLeftFront.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F) * limbSwingAmount;
		this.LegLeftFront.f_104203_ = Mth.m_14089_(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
		this.ArmRightBack.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F) * limbSwingAmount;
	}
}
