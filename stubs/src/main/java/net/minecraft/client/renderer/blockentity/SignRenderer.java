// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: SignRenderer.
package net.minecraft.client.renderer.blockentity;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.Sheets;
import net.minecraft.world.level.block.SignBlock;
import net.minecraft.world.level.block.entity.SignBlockEntity;

/** Draws a sign: its board (and stick) with the sign texture of its wood type (the text is not drawn here). */
public class SignRenderer implements BlockEntityRenderer<SignBlockEntity> {
    private final ModelPart model;
    private final boolean hanging;

    /**
     * The context is ignored in this stub; the game's SignRenderer bakes a model for each wood
     * type from the context's layers.
     */
    public SignRenderer(BlockEntityRendererProvider.Context context) {
        this(false);
    }

    SignRenderer(boolean hanging) {
        this.hanging = hanging;
        MeshDefinition mesh = new MeshDefinition();
        CubeDeformation none = new CubeDeformation(0.0F);
        mesh.m_171576_().m_171599_("board", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-12, -14, -1, 24, 12, 2, none), PartPose.ZERO);
        mesh.m_171576_().m_171599_("stick", CubeListBuilder.m_171558_().m_171514_(0, 14).m_171488_(-1, -2, -1, 2, 14, 2, none), PartPose.ZERO);
        this.model = LayerDefinition.m_171565_(mesh, 64, 32).bakeRoot();
    }

    @Override
    public void m_6922_(SignBlockEntity sign, float partialTick, PoseStack poseStack, MultiBufferSource buffers, int packedLight, int packedOverlay) {
        SignBlock block = (SignBlock) sign.m_58900_().m_60734_();
        poseStack.m_85836_();
        // Nothing here turns the sign to face its rotation; the game rotates the pose by the
        // sign's yaw.
        poseStack.m_252880_(0.5F, 0.5F, 0.5F);
        poseStack.m_85841_(2.0F / 3.0F, -2.0F / 3.0F, -2.0F / 3.0F);
        model.m_104301_(poseStack, buffers.m_6299_(RenderType.m_110458_(Sheets.signMaterial(block.type(), hanging).texture())),
                packedLight, packedOverlay);
        poseStack.m_85849_();
    }
}
