// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: ScreenEffectRenderer.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.BufferUploader;
import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.Tesselator;
import com.mojang.blaze3d.vertex.VertexFormat;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.resources.model.ModelBakery;

import org.joml.Matrix4f;

/** What is drawn over the whole view after the level: here, the flames while the player burns. */
public class ScreenEffectRenderer {
    /** renderScreenEffect, readable spelling (the one mixins name): the overlays for the client's player this frame. */
    public static void renderScreenEffect(Minecraft minecraft, PoseStack poseStack) {
        if (minecraft.f_91074_ != null && minecraft.f_91074_.m_6060_()) {
            renderFire(minecraft, poseStack);
        }
    }

    /**
     * renderFire, readable spelling (the one mixins name): a fire sprite in each lower corner of
     * the view, one buffer drawn.
     */
    private static void renderFire(Minecraft minecraft, PoseStack poseStack) {
        TextureAtlasSprite sprite = ModelBakery.f_119220_.m_119204_();
        BufferBuilder buffer = Tesselator.m_85913_().m_85915_();
        buffer.m_166779_(VertexFormat.Mode.QUADS, DefaultVertexFormat.f_85819_);
        Matrix4f pose = poseStack.m_85850_().m_252922_();
        for (int side = 0; side < 2; side++) {
            float left = side == 0 ? -1.0F : 0.0F;
            buffer.m_252986_(pose, left, -1.0F, -0.5F).m_7421_(sprite.m_118367_(16), sprite.m_118393_(16)).m_85950_(1.0F, 1.0F, 1.0F, 0.9F).m_5752_();
            buffer.m_252986_(pose, left + 1.0F, -1.0F, -0.5F).m_7421_(sprite.m_118367_(0), sprite.m_118393_(16)).m_85950_(1.0F, 1.0F, 1.0F, 0.9F).m_5752_();
            buffer.m_252986_(pose, left + 1.0F, 0.0F, -0.5F).m_7421_(sprite.m_118367_(0), sprite.m_118393_(0)).m_85950_(1.0F, 1.0F, 1.0F, 0.9F).m_5752_();
            buffer.m_252986_(pose, left, 0.0F, -0.5F).m_7421_(sprite.m_118367_(16), sprite.m_118393_(0)).m_85950_(1.0F, 1.0F, 1.0F, 0.9F).m_5752_();
        }
        BufferUploader.m_231202_(buffer.m_231175_());
    }
}
