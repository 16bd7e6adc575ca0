/*
 * Builds a render type for each texture and positive layer number and caches it. Parts on higher
 * layers get a larger polygon offset, so they win depth ties against lower layers drawn in the
 * same place. Layer zero or below skips the cache and returns the stock type.
 */
package com.melvifen.jsonmobreader.client;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.VertexFormat;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.renderer.RenderStateShard;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

/** Cached RenderType per (texture, layer). */
public final class ZLayerTypes {
    /**
     * Keyed by the layer, a "|" and the texture string, for example "2|" followed by the texture
     * id. Entries are never removed, so one type per distinct pair is kept for the program's
     * lifetime.
     */
    private static final Map<String, RenderType> CACHE = new HashMap<>();

    private ZLayerTypes() { }

    public static RenderType type(ResourceLocation texture, int layer) {
        // Non-positive layers need no offset, so they share the existing type and never touch the
        // cache.
        if (layer <= 0) return RenderType.m_110458_(texture); // plain entity cutout
        return CACHE.computeIfAbsent(layer + "|" + texture, key -> {
            // Higher layers get a stronger polygon offset so they win the depth test
            // against lower layers drawn at the same place.
            float offset = layer;
            // The layering shard sets a units offset of -2 × layer before drawing, so layer 3 uses
            // -6. Afterwards it resets the offset to 0 and disables it, so later draws are not
            // shifted.
            RenderType.CompositeState state = RenderType.CompositeState.m_110628_()
                    .m_173292_(new RenderStateShard.ShaderStateShard(GameRenderer::m_172667_))
                    .m_173290_(new RenderStateShard.TextureStateShard(texture, false, false))
                    .m_110685_(new RenderStateShard.TransparencyStateShard("sift_no_transparency", RenderSystem::disableBlend, () -> {}))
                    .m_110661_(new RenderStateShard.CullStateShard(false))
                    .m_110671_(new RenderStateShard.LightmapStateShard(true))
                    .m_110677_(new RenderStateShard.OverlayStateShard(true))
                    .m_110669_(new RenderStateShard.LayeringStateShard("sift_z_layer_" + layer,
                            () -> { RenderSystem.polygonOffset(0.0F, -2.0F * offset); RenderSystem.enablePolygonOffset(); },
                            () -> { RenderSystem.polygonOffset(0.0F, 0.0F); RenderSystem.disablePolygonOffset(); }))
                    .m_110691_(true);
            // The name embeds the layer, so each layer gets a distinct type; it draws quads with a
            // buffer size of 256.
            return RenderType.m_173215_("sift_entity_cutout_z" + layer,
                    DefaultVertexFormat.f_85812_, VertexFormat.Mode.QUADS,
                    256, true, false, state);
        });
    }
}
