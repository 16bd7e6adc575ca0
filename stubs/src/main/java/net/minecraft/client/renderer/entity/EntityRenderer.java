// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: EntityRenderer.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.resources.ResourceLocation;

/** Draws one entity type into the buffers it is given. */
public abstract class EntityRenderer<T extends net.minecraft.world.entity.Entity> {
    /** shadowRadius. */
    protected float f_114477_;

    protected EntityRenderer(EntityRendererProvider.Context context) {
    }

    /** render: the base draws nothing of its own (the game's name tag is not rebuilt here). */
    public void m_7392_(T entity, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource buffers, int packedLight) {
    }

    /** getTextureLocation: the texture the entity is drawn with. */
    public abstract ResourceLocation m_5478_(T entity);
}
