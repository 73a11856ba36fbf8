/*
 * Sets up the mod's deferred register for world-generation features under the accbackrooms
 * namespace, with one entry, noclipable_struc, whose instance comes from
 * NoclipableStrucFeature::feature when the feature registry event fires.
 */
package solnodex.accbackrooms.init;

import solnodex.accbackrooms.world.features.NoclipableStrucFeature;

import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber
public class AccbackroomsModFeatures {
	public static final DeferredRegister<Feature<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.FEATURES, "accbackrooms");
	public static final RegistryObject<Feature<?>> NOCLIPABLE_STRUC = REGISTRY.register("noclipable_struc", NoclipableStrucFeature::feature);
}
