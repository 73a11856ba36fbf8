// Stands in for the host's CocoaDecorator; the mod's decorators override both of its members.
package net.minecraft.world.level.levelgen.feature.treedecorators;

public class CocoaDecorator extends TreeDecorator {
	private final float probability;

	public CocoaDecorator(float probability) {
		this.probability = probability;
	}

	protected TreeDecoratorType<?> m_6663_() {
		return null;
	}

	/**
	 * Does nothing here, unlike Minecraft's, which adds cocoa pods beside the logs.
	 */
	public void m_214187_(TreeDecorator.Context ctx) {
	}
}
