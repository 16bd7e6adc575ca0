// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: EntityModel.
package net.minecraft.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

/** The model of an entity type: posed from the entity each frame, then drawn into a buffer. */
public abstract class EntityModel<T extends net.minecraft.world.entity.Entity> {
    /** attackTime: how far the entity's swing has gone (0 to 1), set by the renderer. */
    public float f_102608_;

    protected EntityModel() {
    }

    /** setupAnim: poses the parts for the entity this frame. */
    public abstract void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch);

    /** renderToBuffer: draws the posed parts. */
    public abstract void m_7695_(PoseStack poseStack, VertexConsumer consumer, int packedLight, int packedOverlay,
            float red, float green, float blue, float alpha);

    /** Host: the render type the model is drawn in with the texture. */
    public RenderType renderType(ResourceLocation texture) {
        return RenderType.m_110458_(texture);
    }
}
