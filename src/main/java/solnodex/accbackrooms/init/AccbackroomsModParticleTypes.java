/*
 * Creates two particle types, acid and paranormal, in a deferred register under the accbackrooms
 * namespace.
 */
package solnodex.accbackrooms.init;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class AccbackroomsModParticleTypes {
	public static final DeferredRegister<ParticleType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, "accbackrooms");
	/**
	 * The false argument is the flag for overriding the particle limiter; with it off, these
	 * particles stay subject to the normal client particle limits.
	 */
	public static final RegistryObject<SimpleParticleType> ACID = REGISTRY.register("acid", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> PARANORMAL = REGISTRY.register("paranormal", () -> new SimpleParticleType(false));
}
