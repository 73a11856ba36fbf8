// Stands in for the host's TrunkVineDecorator; the mod's decorators override both of its members.
package net.minecraft.world.level.levelgen.feature.treedecorators;

public class TrunkVineDecorator extends TreeDecorator {
	protected TreeDecoratorType<?> m_6663_() {
		return null;
	}

	/**
	 * Does nothing here, unlike Minecraft's, which adds vines to the trunk.
	 */
	public void m_214187_(TreeDecorator.Context ctx) {
	}
}
