/*
 * Entity renderer for DartbackSpikeEntity that renders nothing at all. It follows the same
 * empty-draw pattern as the other projectile renderers.
 */
package net.mcreator.mcd2_the_sift_dimension.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.mcd2_the_sift_dimension.entity.DartbackSpikeEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

// Draws nothing; the spike is invisible.
public class DartbackSpikeRenderer extends EntityRenderer<DartbackSpikeEntity> {
    public DartbackSpikeRenderer(EntityRendererProvider.Context context) { super(context); }

    /**
     * No superclass call, so none of the base renderer's extras appear for the spike.
     */
    @Override public void m_7392_(DartbackSpikeEntity entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn) {}

    /**
     * This texture only satisfies the renderer contract; the empty draw method never uses it.
     */
    @Override public ResourceLocation m_5478_(DartbackSpikeEntity entity) {
        return ResourceLocation.withDefaultNamespace("textures/entity/experience_orb.png");
    }
}
