// Stands in for the host's SoundEvent.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvent {
	private final ResourceLocation location;

	public SoundEvent(ResourceLocation loc) {
		this.location = loc;
	}

	public ResourceLocation m_11660_() {
		return location;
	}
}
