// Stands in for the host's LivingEntityRenderer: poses the model, draws it with its texture, then its layers.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;

public abstract class LivingEntityRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T> implements RenderLayerParent<T, M> {
	protected M f_115290_;
	protected final List<RenderLayer<T, M>> f_115291_ = new ArrayList<>();

	public LivingEntityRenderer(EntityRendererProvider.Context context, M model, float shadow) {
		super(context);
		this.f_115290_ = model;
	}

	public M m_7200_() {
		return f_115290_;
	}

	public final boolean m_115326_(RenderLayer<T, M> layer) {
		return f_115291_.add(layer);
	}

	protected boolean m_5933_(T entity) {
		return true;
	}

	@Override
	public void m_7392_(T entity, float yaw, float partial, PoseStack ps, MultiBufferSource buffers, int light) {
		// Here the age is only the partial tick, and limb swing and head angles are zero; the host
		// passes the entity's age plus partial and its real angles.
		f_115290_.m_6973_(entity, 0, 0, partial, 0, 0);
		// A body that is not visible is drawn see-through, as the host does for entities the player can still see.
		boolean visible = m_5933_(entity);
		ResourceLocation tex = m_5478_(entity);
		// Cutout-no-cull is fixed here; the host asks the model for its render type.
		RenderType type = visible ? RenderType.m_110458_(tex) : RenderType.m_110473_(tex);
		f_115290_.m_7695_(ps, buffers.m_6299_(type), light, OverlayTexture.f_118083_, 1, 1, 1, visible ? 1 : 0.15F);
		for (RenderLayer<T, M> layer : f_115291_)
			layer.m_6494_(ps, buffers, light, entity, 0, 0, partial, partial, 0, 0);
		super.m_7392_(entity, yaw, partial, ps, buffers, light);
	}
}
