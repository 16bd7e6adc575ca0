// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: LevelRenderer.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.pipeline.RenderTarget;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.BlockAndTintGetter;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.chunk.LevelChunk;
import net.minecraftforge.client.event.RenderLevelStageEvent;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;

import org.joml.Matrix4f;

/**
 * Draws the client level, in the game's order: the lightmap, the sky (by the dimension's effects),
 * the block entities and entities, the stage events mods draw in (each stage's batch is ended so
 * the buffers hold what was drawn), and last the overlays over the view.
 */
public class LevelRenderer {
    private final Minecraft minecraft;
    private final RenderTarget translucentTarget = new RenderTarget();
    private final LightTexture lightTexture = new LightTexture();

    public LevelRenderer(Minecraft minecraft) {
        this.minecraft = minecraft;
    }

    /** getLightColor: packed sky light (full, no light engine here) and the block's own light. */
    public static int m_109541_(BlockAndTintGetter level, BlockPos pos) {
        return 15 << 20 | level.m_8055_(pos).m_60791_() << 4;
    }

    /** getTranslucentTarget. */
    public RenderTarget m_109831_() {
        return translucentTarget;
    }

    /** Host: the lightmap as last drawn. */
    public LightTexture lightTexture() {
        return lightTexture;
    }

    /** Host: draws one frame of the client level seen from the camera. */
    public void renderLevel(PoseStack poseStack, float partialTick, Camera camera) {
        ClientLevel level = minecraft.f_91073_;
        if (level == null) {
            return;
        }
        MultiBufferSource.BufferSource buffers = minecraft.m_91269_().m_110104_();
        lightTexture.update(level, partialTick);
        DimensionSpecialEffects effects = DimensionSpecialEffects.m_108876_(level.dimensionType());
        if (effects != null) {
            effects.renderSky(level, (int) level.m_46467_(), partialTick, poseStack, camera, new Matrix4f(), false, () -> { });
        }
        MinecraftForge.EVENT_BUS.post(new RenderLevelStageEvent(RenderLevelStageEvent.Stage.AFTER_SKY, poseStack, partialTick, camera));
        poseStack.m_85836_();
        poseStack.m_85837_(-camera.m_90583_().f_82479_, -camera.m_90583_().f_82480_, -camera.m_90583_().f_82481_);
        for (LevelChunk chunk : level.loadedChunks()) {
            for (BlockEntity blockEntity : chunk.m_62954_().values()) {
                minecraft.blockEntityRenderDispatcher().render(blockEntity, partialTick, poseStack, buffers);
            }
        }
        poseStack.m_85849_();
        Vec3 cam = camera.m_90583_();
        for (Entity entity : level.m_104735_()) {
            double x = Mth.m_14139_(partialTick, entity.f_19854_, entity.m_20185_()) - cam.f_82479_;
            double y = Mth.m_14139_(partialTick, entity.f_19855_, entity.m_20186_()) - cam.f_82480_;
            double z = Mth.m_14139_(partialTick, entity.f_19856_, entity.m_20189_()) - cam.f_82481_;
            minecraft.entityRenderDispatcher().render(entity, x, y, z, entity.m_146908_(), partialTick, poseStack, buffers,
                    m_109541_(level, entity.m_20183_()));
        }
        buffers.m_109911_();
        MinecraftForge.EVENT_BUS.post(new RenderLevelStageEvent(RenderLevelStageEvent.Stage.AFTER_TRANSLUCENT_BLOCKS,
                poseStack, partialTick, camera));
        buffers.m_109911_();
        ScreenEffectRenderer.renderScreenEffect(minecraft, poseStack);
    }
}
