// Stands in for Forge's RegisterParticleProvidersEvent: providers go to Minecraft's particle engine.
package net.minecraftforge.client.event;

import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraftforge.eventbus.api.Event;

public class RegisterParticleProvidersEvent extends Event {
	public <T extends ParticleOptions> void register(ParticleType<T> type, ParticleEngine.SpriteParticleRegistration<T> registration) {
		// Gets a bare sprite set, while the real engine's is filled with the particle's textures.
		Minecraft.m_91087_().particleEngine.providers.put(type, registration.m_107569_(new SpriteSet() {
		}));
	}
}
