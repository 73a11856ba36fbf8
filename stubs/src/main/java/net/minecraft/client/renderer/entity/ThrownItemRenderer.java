// Stands in for the host's ThrownItemRenderer: records the thrown item's id instead of drawing it.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraftforge.registries.ForgeRegistries;

public class ThrownItemRenderer<T extends Entity & ItemSupplier> extends EntityRenderer<T> {
	public ThrownItemRenderer(EntityRendererProvider.Context context) {
		super(context);
	}

	@Override
	public void m_7392_(T entity, float yaw, float partial, PoseStack ps, MultiBufferSource buffers, int light) {
		// Records on every frame, where the host skips a thrown item in its first two ticks when
		// it is near the camera.
		Minecraft.m_91087_().draw("item " + ForgeRegistries.ITEMS.getKey(entity.m_7846_().m_41720_()), 0, 0, 0, 0);
	}

	public ResourceLocation m_5478_(T entity) {
		return new ResourceLocation("minecraft", "textures/atlas/blocks.png");
	}
}
