/*
 * Describes a six-part entity model with four legs and animates it. The static createBodyLayer
 * adds a body (with one child), a head and four legs under the root by name. The constructor keeps
 * those six top-level parts as fields, looked up by the same names. The animation override sets
 * the head's look angles and swings the legs in two opposite pairs, and the render override draws
 * all six parts.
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

public class Modelm_hound_entity<T extends Entity> extends EntityModel<T> {
	// This layer location should be baked with EntityRendererProvider.Context in
	// the entity renderer and passed into this model's constructor
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(
			new ResourceLocation("accbackrooms", "modelm_hound_entity"), "main");
	public final ModelPart body;
	public final ModelPart head;
	public final ModelPart legleftup;
	public final ModelPart legleftdown;
	public final ModelPart legrightup;
	public final ModelPart legrightdown;

	/**
	 * The six names must match the six parts added directly to the root in createBodyLayer; a
	 * rename has to change both places.
	 */
	public Modelm_hound_entity(ModelPart root) {
		this.body = root.m_171324_("body");
		this.head = root.m_171324_("head");
		this.legleftup = root.m_171324_("legleftup");
		this.legleftdown = root.m_171324_("legleftdown");
		this.legrightup = root.m_171324_("legrightup");
		this.legrightdown = root.m_171324_("legrightdown");
	}

	/**
	 * Only body has a child here. The head and the four legs hold their cubes directly on the
	 * top-level part, so the angles written to them in the animation override turn each one about
	 * its own pivot.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		PartDefinition body = partdefinition.m_171599_("body",
				CubeListBuilder.m_171558_().m_171514_(21, 8).m_171488_(-3.0F, -5.7053F, -0.6504F, 6.0F, 4.0F, 7.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171419_(0.0F, 16.7053F, 1.6504F));

		// The child's offsets cancel the fractional part of body's pivot: 16.7053 + 4.2947 gives y
		// 21.0, and 1.6504 + -1.6504 gives z 0. Only the first of the child's three extra pose
		// values, 0.1745, is nonzero.
		body.m_171599_("body2_r1",
				CubeListBuilder.m_171558_().m_171514_(0, 15)
						.m_171488_(-3.5F, -9.75F, -4.0F, 7.0F, 4.0F, 7.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, 4.2947F, -1.6504F, 0.1745F, 0.0F, 0.0F));

		partdefinition.m_171599_("head",
				CubeListBuilder.m_171558_().m_171514_(23, 21)
						.m_171488_(-2.5F, -2.5F, -5.5F, 5.0F, 5.0F, 5.0F, new CubeDeformation(0.0F)).m_171514_(0, 0)
						.m_171488_(-3.0F, -3.0F, -6.0F, 6.0F, 9.0F, 6.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(0.0F, 14.0F, -4.5F));

		// By the numbers as they stand, legleftup and legleftdown sit at z 7.5 and legrightup and
		// legrightdown at z -1.5. The up legs take x 2.5 and the down legs x -2.5.
		partdefinition.m_171599_("legleftup",
				CubeListBuilder.m_171558_().m_171514_(24, 31)
						.m_171488_(-1.5F, -2.0F, -1.5F, 2.0F, 9.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(2.5F, 17.0F, 7.5F));

		partdefinition.m_171599_("legleftdown",
				CubeListBuilder.m_171558_().m_171514_(16, 29)
						.m_171488_(-0.5F, -2.0F, -1.5F, 2.0F, 9.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(-2.5F, 17.0F, 7.5F));

		partdefinition.m_171599_("legrightup",
				CubeListBuilder.m_171558_().m_171514_(0, 26)
						.m_171488_(-1.5F, -2.0F, -0.5F, 2.0F, 9.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(2.5F, 17.0F, -1.5F));

		partdefinition.m_171599_("legrightdown",
				CubeListBuilder.m_171558_().m_171514_(8, 26)
						.m_171488_(-0.5F, -2.0F, -0.5F, 2.0F, 9.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(-2.5F, 17.0F, -1.5F));

		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer consumer, int packedLight, int packedOverlay, float red,
			float green, float blue, float alpha) {
		// The six parts are drawn in the same order they are stored, all with the same pose stack,
		// buffer, light and overlay.
		this.body.m_104301_(poseStack, consumer, packedLight, packedOverlay);
		this.head.m_104301_(poseStack, consumer, packedLight, packedOverlay);
		this.legleftup.m_104301_(poseStack, consumer, packedLight, packedOverlay);
		this.legleftdown.m_104301_(poseStack, consumer, packedLight, packedOverlay);
		this.legrightup.m_104301_(poseStack, consumer, packedLight, packedOverlay);
		this.legrightdown.m_104301_(poseStack, consumer, packedLight, packedOverlay);
	}

	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
			float headPitch) {
		// head follows the look angles; diagonal leg pairs swing together
		this.head.f_104204_ = netHeadYaw / (180F / (float) Math.PI);
		this.head.f_104203_ = headPitch / (180F / (float) Math.PI);
		// Each line uses the same m_14089_(limbSwing) value and changes only its sign. legleftup
		// (x 2.5, z 7.5) and legrightdown (x -2.5, z -1.5) get +1, while legleftdown and
		// legrightup get -1, which gives the diagonal pairing. For example, with limbSwingAmount
		// 0.5 and a result r, one pair gets 0.5r and the other -0.5r. The 1.0F factors leave the
		// values unchanged.
		this.legleftup.f_104203_ = Mth.m_14089_(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
		this.legleftdown.f_104203_ = Mth.m_14089_(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
		this.legrightdown.f_104203_ = Mth.m_14089_(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
		this.legrightup.f_104203_ = Mth.m_14089_(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
	}
}
