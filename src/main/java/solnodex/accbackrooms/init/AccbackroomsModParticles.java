/*
 * On the client only, attaches a provider to each of the mod's two particle types, so that
 * spawning either type builds the matching particle class.
 */
package solnodex.accbackrooms.init;

import solnodex.accbackrooms.client.particle.AcidParticle;
import solnodex.accbackrooms.client.particle.ParanormalParticle;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class AccbackroomsModParticles {
	@SubscribeEvent
	public static void registerParticles(RegisterParticleProvidersEvent event) {
		// The types are read with get() here; this works because particle types are registered
		// before the provider event fires.
		event.register(AccbackroomsModParticleTypes.ACID.get(), AcidParticle::provider);
		event.register(AccbackroomsModParticleTypes.PARANORMAL.get(), ParanormalParticle::provider);
	}
}
