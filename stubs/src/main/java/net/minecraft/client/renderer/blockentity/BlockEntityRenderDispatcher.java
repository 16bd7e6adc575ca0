// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: BlockEntityRenderDispatcher.
package net.minecraft.client.renderer.blockentity;

import java.util.HashMap;
import java.util.Map;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.LevelRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;

/**
 * Draws block entities with the renderers registered for their types (made once from the
 * registered providers, when the client's renderers are set up).
 */
public class BlockEntityRenderDispatcher {
    private final Map<BlockEntityType<?>, BlockEntityRenderer<?>> renderers = new HashMap<>();

    /** Host: makes every registered type's renderer. */
    public void createRenderers(Map<BlockEntityType<?>, BlockEntityRendererProvider<?>> providers,
            BlockEntityRendererProvider.Context context) {
        renderers.clear();
        providers.forEach((type, provider) -> renderers.put(type, provider.m_173570_(context)));
    }

    /** Host: the renderer of the block entity's type, or null. */
    @SuppressWarnings("unchecked")
    public <E extends BlockEntity> BlockEntityRenderer<E> rendererFor(E blockEntity) {
        return (BlockEntityRenderer<E>) renderers.get(blockEntity.getType());
    }

    /**
     * Host: draws the block entity, the pose moved to its block (the pose is taken as camera
     * relative at the origin), with the light at its position.
     */
    public <E extends BlockEntity> boolean render(E blockEntity, float partialTick, PoseStack poseStack,
            MultiBufferSource buffers) {
        BlockEntityRenderer<E> renderer = rendererFor(blockEntity);
        if (renderer == null || blockEntity.m_58904_() == null) {
            return false;
        }
        poseStack.m_85836_();
        poseStack.m_252880_(blockEntity.m_58899_().m_123341_(), blockEntity.m_58899_().m_123342_(),
                blockEntity.m_58899_().m_123343_());
        renderer.m_6922_(blockEntity, partialTick, poseStack, buffers,
                LevelRenderer.m_109541_(blockEntity.m_58904_(), blockEntity.m_58899_()), OverlayTexture.f_118083_);
        poseStack.m_85849_();
        return true;
    }
}
