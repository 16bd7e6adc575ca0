// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: BlockEntityRenderer.
package net.minecraft.client.renderer.blockentity;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.level.block.entity.BlockEntity;

/** Draws the block entities of one type. */
public interface BlockEntityRenderer<T extends BlockEntity> {
    /** render. */
    void m_6922_(T blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource buffers, int packedLight, int packedOverlay);

    /** shouldRenderOffScreen: drawn even when its block is out of view. */
    default boolean m_5932_(T blockEntity) {
        return false;
    }
}
