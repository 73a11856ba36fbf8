/*
 * Registers one mob effect, wretched, backed by WretchedMobEffect, in the accbackrooms namespace.
 */
package solnodex.accbackrooms.init;

import solnodex.accbackrooms.potion.WretchedMobEffect;

import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class AccbackroomsModMobEffects {
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "accbackrooms");
	public static final RegistryObject<MobEffect> WRETCHED = REGISTRY.register("wretched", () -> new WretchedMobEffect());
}
