// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: RenderType.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import com.mojang.blaze3d.vertex.VertexFormat;

import net.minecraft.resources.ResourceLocation;

/**
 * A named way of drawing (layer). Types made by create() carry their composite state, whose shards
 * run around each batch drawn; the texture-keyed ones are one per name and texture.
 */
public class RenderType extends RenderStateShard {
    private static final RenderType TRANSLUCENT = new RenderType("translucent");
    private static final Map<String, RenderType> KEYED = new ConcurrentHashMap<>();

    protected RenderType(String name) {
        this(name, null);
    }

    private RenderType(String name, CompositeState state) {
        super(name, () -> {
            if (state != null) {
                state.shards.forEach(RenderStateShard::m_110185_);
            }
        }, () -> {
            if (state != null) {
                state.shards.forEach(RenderStateShard::m_110188_);
            }
        });
    }

    /** create: a type drawn with the state (the format, mode and buffer sizes only matter to a GPU). */
    public static RenderType m_173215_(String name, VertexFormat format, VertexFormat.Mode mode, int bufferSize,
            boolean affectsCrumbling, boolean sortOnUpload, CompositeState state) {
        return new RenderType(name, state);
    }

    private static RenderType keyed(String name, ResourceLocation texture) {
        return KEYED.computeIfAbsent(name + "|" + texture, k -> new RenderType(name, null));
    }

    /** entityCutoutNoCull. */
    public static RenderType m_110458_(ResourceLocation texture) {
        return keyed("entity_cutout_no_cull", texture);
    }

    /** entityTranslucent. */
    public static RenderType m_110473_(ResourceLocation texture) {
        return keyed("entity_translucent", texture);
    }

    /** eyes: drawn full bright over the model. */
    public static RenderType m_110488_(ResourceLocation texture) {
        return keyed("eyes", texture);
    }

    /** entityTranslucentEmissive. */
    public static RenderType m_234338_(ResourceLocation texture) {
        return keyed("entity_translucent_emissive", texture);
    }

    /** cutout: the block layer. */
    public static RenderType m_110463_() {
        return keyed("cutout", null);
    }

    /** lightning: untextured, additive. */
    public static RenderType m_110502_() {
        return keyed("lightning", null);
    }

    /** The shards a created type sets up before drawing, in the order given. */
    public static final class CompositeState {
        private final List<RenderStateShard> shards;

        private CompositeState(List<RenderStateShard> shards) {
            this.shards = List.copyOf(shards);
        }

        /** builder. */
        public static CompositeStateBuilder m_110628_() {
            return new CompositeStateBuilder();
        }

        public static final class CompositeStateBuilder {
            private final List<RenderStateShard> shards = new ArrayList<>();

            private CompositeStateBuilder add(RenderStateShard shard) {
                shards.add(shard);
                return this;
            }

            /** setShaderState. */
            public CompositeStateBuilder m_173292_(RenderStateShard.ShaderStateShard shard) {
                return add(shard);
            }

            /** setTextureState. */
            public CompositeStateBuilder m_173290_(RenderStateShard.EmptyTextureStateShard shard) {
                return add(shard);
            }

            /** setTransparencyState. */
            public CompositeStateBuilder m_110685_(RenderStateShard.TransparencyStateShard shard) {
                return add(shard);
            }

            /** setCullState. */
            public CompositeStateBuilder m_110661_(RenderStateShard.CullStateShard shard) {
                return add(shard);
            }

            /** setWriteMaskState. */
            public CompositeStateBuilder m_110687_(RenderStateShard.WriteMaskStateShard shard) {
                return add(shard);
            }

            /** setLayeringState. */
            public CompositeStateBuilder m_110669_(RenderStateShard.LayeringStateShard shard) {
                return add(shard);
            }

            /** setOutputState. */
            public CompositeStateBuilder m_110675_(RenderStateShard.OutputStateShard shard) {
                return add(shard);
            }

            /** setLightmapState. */
            public CompositeStateBuilder m_110671_(RenderStateShard.LightmapStateShard shard) {
                return add(shard);
            }

            /** setOverlayState. */
            public CompositeStateBuilder m_110677_(RenderStateShard.OverlayStateShard shard) {
                return add(shard);
            }

            /** createCompositeState: outline says whether the type draws outlines too. */
            public CompositeState m_110691_(boolean outline) {
                return new CompositeState(shards);
            }
        }
    }

    /** translucent. */
    public static RenderType m_110466_() {
        return TRANSLUCENT;
    }

    public String name() {
        return name;
    }

    @Override
    public String toString() {
        return "RenderType[" + name + "]";
    }
}
