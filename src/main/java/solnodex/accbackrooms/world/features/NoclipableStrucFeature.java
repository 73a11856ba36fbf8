/*
 * A world-generation feature that fetches the accbackrooms:noclipable_struc template from the
 * server's structure templates and stamps it at the placement origin, unrotated and unmirrored; it
 * reports failure when no template comes back.
 */
package solnodex.accbackrooms.world.features;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;

/**
 * Places the noclipable_struc template at the position the feature is given.
 */
public class NoclipableStrucFeature extends Feature<NoneFeatureConfiguration> {
	/**
	 * Null until feature() runs; each call replaces it with a new instance.
	 */
	public static NoclipableStrucFeature FEATURE = null;

	public static Feature<?> feature() {
		FEATURE = new NoclipableStrucFeature();
		return FEATURE;
	}

	public NoclipableStrucFeature() {
		super(NoneFeatureConfiguration.f_67736_);
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
		WorldGenLevel world = context.m_159774_();
		StructureTemplate template = world.m_6018_().m_215082_().m_230359_(new ResourceLocation("accbackrooms", "noclipable_struc"));
		// With no template nothing is placed and the feature reports false.
		if (template == null)
			return false;
		BlockPos pos = context.m_159777_();
		// The origin serves as both position and pivot, and flag 2 sends the changes to clients;
		// the result tells whether the template was placed.
		return template.m_230328_(world, pos, pos, new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), context.m_225041_(), 2);
	}
}
