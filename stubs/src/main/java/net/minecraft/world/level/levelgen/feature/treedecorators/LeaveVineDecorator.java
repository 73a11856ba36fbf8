// Stands in for the host's LeaveVineDecorator; the mod's decorators override both of its members.
package net.minecraft.world.level.levelgen.feature.treedecorators;

public class LeaveVineDecorator extends TreeDecorator {
	private final float probability;

	public LeaveVineDecorator(float probability) {
		this.probability = probability;
	}

	protected TreeDecoratorType<?> m_6663_() {
		return null;
	}

	/**
	 * Does nothing here, unlike Minecraft's, which hangs vines from the leaves.
	 */
	public void m_214187_(TreeDecorator.Context ctx) {
	}
}
