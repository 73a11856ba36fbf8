// Stands in for the host's SoundType: a token naming how a block sounds.
package net.minecraft.world.level.block;

/**
 * Only a name is held here, while Minecraft's holds a volume, a pitch and five sound events.
 */
public class SoundType {
	public static final SoundType f_56736_ = new SoundType("wood");
	public static final SoundType f_56742_ = new SoundType("stone");
	public static final SoundType f_56743_ = new SoundType("metal");
	public static final SoundType f_56749_ = new SoundType("sound_56749");
	public static final SoundType f_154655_ = new SoundType("amethyst_cluster");
	public static final SoundType f_154656_ = new SoundType("small_amethyst_bud");
	public static final SoundType f_154657_ = new SoundType("medium_amethyst_bud");
	public static final SoundType f_154658_ = new SoundType("large_amethyst_bud");

	private final String name;

	public SoundType(String name) {
		this.name = name;
	}

	public String toString() {
		return name;
	}
}
