// Stands in for the host's Material: a token for what a block is made of.
package net.minecraft.world.level.material;

public class Material {
	public static final Material f_76305_ = new Material("water");
	public static final Material f_76310_ = new Material("material_76310");
	public static final Material f_76320_ = new Material("wood");
	public static final Material f_76279_ = new Material("metal");
	public static final Material f_164531_ = new Material("amethyst");
	// Only the stand-in's own air and fire blocks use these two.
	public static final Material AIR = new Material("air");
	public static final Material FIRE = new Material("fire");

	private final String name;

	public Material(String name) {
		this.name = name;
	}

	public String toString() {
		return name;
	}
}
