/*
 * Describes a ten-part entity model and animates it. The static createBodyLayer builds the part
 * tree: a head carrying two antennae, a body carrying an inner part, two wings and six legs, each
 * added under the root by name. The constructor receives a root part and keeps the ten top-level
 * parts as fields, looked up by those same names. The animation override writes look angles onto
 * the head and a swing onto both wings. Those values stay on the part objects, which the render
 * override then draws one by one.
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

public class Modelm_female_deathmoth_entity<T extends Entity> extends EntityModel<T> {
	// This layer location should be baked with EntityRendererProvider.Context in
	// the entity renderer and passed into this model's constructor
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(
			new ResourceLocation("accbackrooms", "modelm_female_deathmoth_entity"), "main");
	/**
	 * Only top-level parts are kept. Children such as the antennae, mainBody and each leg's _r1
	 * child are reached through these parents and move with them, so they need no fields of their
	 * own.
	 */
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
	 * Each string must match a part added directly to the root in createBodyLayer, and the ten
	 * names here are exactly those ten. Renaming a part means changing it in both places.
	 */
	public Modelm_female_deathmoth_entity(ModelPart root) {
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
	 * Most top-level parts are added with an empty cube list and only a position, and they carry
	 * their cubes on a child (the _r1 names) that uses the six-value pose form. The parent's
	 * angles and the child's own pose values therefore combine.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// Both antennae are added to head rather than to the root, so the look angles written to
		// head in the animation override carry the antennae with it.
		PartDefinition head = partdefinition.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(22, 24)
				.m_171488_(-1.9498F, -5.7648F, -4.0F, 6.0F, 6.0F, 6.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(-1.0502F, 11.7648F, 1.0F));

		// The left and right antennae differ only in their x offset (-1.9498 against 4.0502),
		// texture start and the sign of the child's last pose value (-0.4363 here, 0.4363 on the
		// right), so each mirrors the other.
		PartDefinition antennaLeft = head.m_171599_("antennaLeft", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(-1.9498F, -7.7648F, -1.0F));

		antennaLeft.m_171599_("antennaLeft_r1",
				CubeListBuilder.m_171558_().m_171514_(26, 36)
						.m_171488_(-0.5F, -3.0F, -0.5F, 1.0F, 6.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, -0.4363F));

		PartDefinition antennaRight = head.m_171599_("antennaRight", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(4.0502F, -7.7648F, -1.0F));

		antennaRight.m_171599_("antennaRight_r1",
				CubeListBuilder.m_171558_().m_171514_(16, 30)
						.m_171488_(-0.5F, -3.0F, -0.5F, 1.0F, 6.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.4363F));

		// Besides its own cube, body gets the child mainBody, which holds three cubes from texture
		// starts (28, 4), (28, 16) and (18, 36). Because only body is kept as a field, mainBody is
		// drawn through it.
		PartDefinition body = partdefinition.m_171599_("body",
				CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-3.0F, 3.0F, -7.0F, 8.0F, 2.0F, 8.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171419_(-1.0F, 9.0F, 3.0F));

		body.m_171599_("mainBody",
				CubeListBuilder.m_171558_().m_171514_(28, 4)
						.m_171488_(-3.0F, -4.0F, -3.0F, 6.0F, 6.0F, 6.0F, new CubeDeformation(0.0F)).m_171514_(28, 16)
						.m_171488_(-2.0F, 2.0F, -2.0F, 4.0F, 3.0F, 4.0F, new CubeDeformation(0.0F)).m_171514_(18, 36)
						.m_171488_(-1.0F, 5.0F, -1.0F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(1.0F, 9.0F, -3.0F));

		// The two wings share y 13.5 and z 3.0 and take x -1 and 1. Their children use opposite
		// signs on the last two pose values (0.2618 and 0.0873 against -0.2618 and -0.0873). The
		// right child also carries an x of -2.
		PartDefinition wingLeft = partdefinition.m_171599_("wingLeft", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(-1.0F, 13.5F, 3.0F));

		wingLeft.m_171599_("wingLeft_r1",
				CubeListBuilder.m_171558_().m_171514_(0, 10).m_171488_(-14.0F, -5.5F, 0.0F, 14.0F, 10.0F, 0.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.2618F, 0.0873F));

		PartDefinition wingRight = partdefinition.m_171599_("wingRight", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(1.0F, 13.5F, 3.0F));

		wingRight.m_171599_("wingRight_r1",
				CubeListBuilder.m_171558_().m_171514_(0, 20).m_171488_(2.0F, -5.5F, -0.5F, 14.0F, 10.0F, 0.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(-2.0F, 0.0F, 0.0F, 0.0F, -0.2618F, -0.0873F));

		// Only legRightUp has a pivot of its own here (3.8779, 13.1556, 3.0). The other five legs
		// all sit at (0, 24, 0) and take their placement wholly from their child's offsets.
		PartDefinition legRightUp = partdefinition.m_171599_("legRightUp", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(3.8779F, 13.1556F, 3.0F));

		legRightUp.m_171599_("legRightUpBall_r1", CubeListBuilder.m_171558_()
				.m_171514_(24, 0).m_171488_(-1.2465F, -1.1823F, -1.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
				.m_171514_(4, 30).m_171488_(-0.7465F, -1.1823F, -0.5F, 1.0F, 8.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-1.0F, 2.0F, -3.0F, 0.0F, 0.0F, -0.8727F));

		// Each leg child holds two cubes from separate texture starts. Left and right legs pair by
		// the sign of the child's last pose value: ±0.8727 for the up legs, ±0.6981 for the middle
		// legs and ±0.5236 for the down legs.
		PartDefinition legRightMiddle = partdefinition.m_171599_("legRightMiddle", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(0.0F, 24.0F, 0.0F));

		legRightMiddle.m_171599_("legRightMiddleBall_r1", CubeListBuilder.m_171558_()
				.m_171514_(0, 4).m_171488_(-0.7535F, -0.1823F, -1.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
				.m_171514_(12, 34).m_171488_(-0.2535F, -0.1823F, -0.5F, 1.0F, 6.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(2.2015F, -5.3858F, 0.0F, 0.0F, 0.0F, -0.6981F));

		PartDefinition legRightDown = partdefinition.m_171599_("legRightDown", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(0.0F, 24.0F, 0.0F));

		legRightDown.m_171599_("legRightDownBall_r1", CubeListBuilder.m_171558_()
				.m_171514_(0, 0).m_171488_(-0.2679F, 0.7321F, -1.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
				.m_171514_(30, 36).m_171488_(0.2321F, 0.7321F, -0.5F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.8641F, -2.7713F, 0.0F, 0.0F, 0.0F, -0.5236F));

		PartDefinition legLeftUp = partdefinition.m_171599_("legLeftUp", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(0.0F, 24.0F, 0.0F));

		legLeftUp.m_171599_("legLeftUpBall_r1", CubeListBuilder.m_171558_()
				.m_171514_(32, 0).m_171488_(-0.7535F, -1.1823F, -1.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
				.m_171514_(0, 30).m_171488_(-0.2535F, -1.1823F, -0.5F, 1.0F, 8.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-3.2456F, -8.5547F, 0.0F, 0.0F, 0.0F, 0.8727F));

		PartDefinition legLeftMiddle = partdefinition.m_171599_("legLeftMiddle", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(0.0F, 24.0F, 0.0F));

		legLeftMiddle.m_171599_("legLeftMiddleBall_r1", CubeListBuilder.m_171558_()
				.m_171514_(8, 30).m_171488_(-1.2465F, -0.1823F, -1.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
				.m_171514_(8, 34).m_171488_(-0.7465F, -0.1823F, -0.5F, 1.0F, 6.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-2.0576F, -5.5074F, 0.0F, 0.0F, 0.0F, 0.6981F));

		PartDefinition legLeftDown = partdefinition.m_171599_("legLeftDown", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(0.0F, 24.0F, 0.0F));

		legLeftDown.m_171599_("legLeftDownBall_r1", CubeListBuilder.m_171558_()
				.m_171514_(24, 4).m_171488_(-1.7321F, 0.7321F, -1.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
				.m_171514_(34, 36).m_171488_(-1.2321F, 0.7321F, -0.5F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-0.8363F, -2.7553F, 0.0F, 0.0F, 0.0F, 0.5236F));

		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}

	/**
	 * All three values are reassigned from the inputs on every call, so nothing builds up between
	 * frames. The body and the six legs are not touched here.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
			float headPitch) {
		// head follows the look angles (degrees to radians); wings swing in opposite phase
		this.head.f_104204_ = netHeadYaw / (180F / (float) Math.PI);
		this.head.f_104203_ = headPitch / (180F / (float) Math.PI);
		// Adding π puts the right wing half a cycle from the left. At limbSwing 0 the left wing
		// gets m_14089_(0) and the right gets m_14089_(π). The 0.6662 factor sets how fast the
		// swing advances as limbSwing grows. Because limbSwingAmount multiplies both, an amount of
		// 0 sets both wing values to 0.
		this.wingRight.f_104204_ = Mth.m_14089_(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
		this.wingLeft.f_104204_ = Mth.m_14089_(limbSwing * 0.6662F) * limbSwingAmount;
	}

	/**
	 * The ten top-level parts are drawn in turn with the same pose stack, buffer, light and
	 * overlay. A part missing from this list is still built and stored but is not drawn.
	 */
	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer consumer, int packedLight, int packedOverlay, float red,
			float green, float blue, float alpha) {
		this.head.m_104301_(poseStack, consumer, packedLight, packedOverlay);
		this.body.m_104301_(poseStack, consumer, packedLight, packedOverlay);
		this.wingLeft.m_104301_(poseStack, consumer, packedLight, packedOverlay);
		this.wingRight.m_104301_(poseStack, consumer, packedLight, packedOverlay);
		this.legRightUp.m_104301_(poseStack, consumer, packedLight, packedOverlay);
		this.legRightMiddle.m_104301_(poseStack, consumer, packedLight, packedOverlay);
		this.legRightDown.m_104301_(poseStack, consumer, packedLight, packedOverlay);
		this.legLeftUp.m_104301_(poseStack, consumer, packedLight, packedOverlay);
		this.legLeftMiddle.m_104301_(poseStack, consumer, packedLight, packedOverlay);
		this.legLeftDown.m_104301_(poseStack, consumer, packedLight, packedOverlay);
	}
}
