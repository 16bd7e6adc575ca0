// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: BlockRenderDispatcher.
package net.minecraft.client.renderer.block;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockAndTintGetter;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;

import org.joml.Vector3f;

/** Draws single blocks; the host records each (the state and where its corner lands), not its model. */
public class BlockRenderDispatcher {
    /** One block drawn: its state, the block's origin corner after the pose, and the packed light. */
    public record DrawnBlock(BlockState state, Vector3f origin, int light) {
    }

    private final List<DrawnBlock> drawn = new ArrayList<>();
    private final LiquidBlockRenderer liquidBlockRenderer = new LiquidBlockRenderer();

    /** renderSingleBlock. */
    public void m_110912_(BlockState state, PoseStack poseStack, MultiBufferSource buffers, int packedLight, int packedOverlay) {
        drawn.add(new DrawnBlock(state, poseStack.m_85850_().m_252922_().transformPosition(new Vector3f()), packedLight));
    }

    /** renderLiquid: a fluid block's faces, as the terrain is built around it. */
    public void renderLiquid(BlockPos pos, BlockAndTintGetter level, VertexConsumer consumer, BlockState blockState,
            FluidState fluidState) {
        liquidBlockRenderer.tesselate(level, pos, consumer, blockState, fluidState);
    }

    /** Host: the blocks drawn so far. */
    public List<DrawnBlock> drawn() {
        return Collections.unmodifiableList(drawn);
    }
}
