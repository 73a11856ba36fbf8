// Stands in for the host's ShaderInstance.
package net.minecraft.client.renderer;

public class ShaderInstance {
}
