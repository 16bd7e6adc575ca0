// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: LiquidBlockRenderer.
package net.minecraft.client.renderer.block;

import java.util.HashMap;
import java.util.Map;

import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.texture.TextureAtlas;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.BlockAndTintGetter;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FlowingFluid;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.FluidState;

/**
 * Draws fluid blocks as the terrain is built. Here only the top face, one quad at the fluid's height
 * over the block's place in its 16-block section, with the fluid's sprites as in the game's block
 * atlas: block/<still fluid>_still for a source, block/<still fluid>_flow while it flows.
 */
public class LiquidBlockRenderer {
    private final Map<ResourceLocation, TextureAtlasSprite> sprites = new HashMap<>();

    /** tesselate, readable spelling (the one mixins name). */
    public void tesselate(BlockAndTintGetter level, BlockPos pos, VertexConsumer consumer, BlockState blockState,
            FluidState fluidState) {
        Fluid fluid = fluidState.m_76152_();
        ResourceLocation still = (fluid instanceof FlowingFluid flowing ? flowing.getSource() : fluid).getId();
        String suffix = fluidState.m_76170_() ? "_still" : "_flow";
        TextureAtlasSprite sprite = sprites.computeIfAbsent(
                new ResourceLocation(still.m_135827_(), "block/" + still.m_135815_() + suffix),
                name -> new TextureAtlasSprite(TextureAtlas.f_118259_, name));
        float x = pos.m_123341_() & 15;
        float y = (pos.m_123342_() & 15) + fluidState.getOwnHeight();
        float z = pos.m_123343_() & 15;
        consumer.vertex(x, y, z).uv(sprite.m_118367_(0), sprite.m_118393_(0)).m_5752_();
        consumer.vertex(x, y, z + 1).uv(sprite.m_118367_(0), sprite.m_118393_(16)).m_5752_();
        consumer.vertex(x + 1, y, z + 1).uv(sprite.m_118367_(16), sprite.m_118393_(16)).m_5752_();
        consumer.vertex(x + 1, y, z).uv(sprite.m_118367_(16), sprite.m_118393_(0)).m_5752_();
    }
}
