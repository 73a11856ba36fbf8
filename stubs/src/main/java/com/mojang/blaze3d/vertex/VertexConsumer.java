// Stands in for the host's VertexConsumer: nothing is drawn into it.
package com.mojang.blaze3d.vertex;

public interface VertexConsumer {
}
