// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: RenderStateShard.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.resources.ResourceLocation;

/** One piece of render state: a name, what it sets up before drawing and what it undoes after. */
public abstract class RenderStateShard {
    protected final String name;
    private final Runnable setup;
    private final Runnable clear;

    public RenderStateShard(String name, Runnable setup, Runnable clear) {
        this.name = name;
        this.setup = setup;
        this.clear = clear;
    }

    /** setupRenderState. */
    public void m_110185_() {
        setup.run();
    }

    /** clearRenderState. */
    public void m_110188_() {
        clear.run();
    }

    @Override
    public String toString() {
        return name;
    }

    /** The shader, read from the supplier at draw time. */
    public static class ShaderStateShard extends RenderStateShard {
        public ShaderStateShard(Supplier<ShaderInstance> shader) {
            super("shader", () -> RenderSystem.setShader(shader), () -> { });
        }
    }

    /** The textures bound to the sampler slots, in order. */
    public static class EmptyTextureStateShard extends RenderStateShard {
        EmptyTextureStateShard(List<ResourceLocation> textures) {
            super("texture", () -> {
                for (int i = 0; i < textures.size(); i++) {
                    RenderSystem.setShaderTexture(i, textures.get(i));
                }
            }, () -> { });
        }
    }

    public static class TextureStateShard extends EmptyTextureStateShard {
        /**
         * The blur and mipmap flags are ignored in this stub; the game uses them to set the
         * texture's filtering.
         */
        public TextureStateShard(ResourceLocation texture, boolean blur, boolean mipmap) {
            super(List.of(texture));
        }
    }

    public static class MultiTextureStateShard extends EmptyTextureStateShard {
        MultiTextureStateShard(List<ResourceLocation> textures) {
            super(textures);
        }

        /** builder. */
        public static Builder m_173127_() {
            return new Builder();
        }

        public static final class Builder {
            private final List<ResourceLocation> textures = new ArrayList<>();

            /** add: the next slot's texture. */
            public Builder m_173132_(ResourceLocation texture, boolean blur, boolean mipmap) {
                textures.add(texture);
                return this;
            }

            /** build. */
            public MultiTextureStateShard m_173131_() {
                return new MultiTextureStateShard(textures);
            }
        }
    }

    public static class TransparencyStateShard extends RenderStateShard {
        public TransparencyStateShard(String name, Runnable setup, Runnable clear) {
            super(name, setup, clear);
        }
    }

    public static class LayeringStateShard extends RenderStateShard {
        public LayeringStateShard(String name, Runnable setup, Runnable clear) {
            super(name, setup, clear);
        }
    }

    public static class OutputStateShard extends RenderStateShard {
        public OutputStateShard(String name, Runnable setup, Runnable clear) {
            super(name, setup, clear);
        }
    }

    public static class CullStateShard extends RenderStateShard {
        public CullStateShard(boolean cull) {
            super("cull", () -> {
                if (!cull) {
                    RenderSystem.disableCull();
                }
            }, () -> {
                if (!cull) {
                    RenderSystem.enableCull();
                }
            });
        }
    }

    public static class LightmapStateShard extends RenderStateShard {
        public LightmapStateShard(boolean lightmap) {
            // Setup and clear do nothing here, whatever the flag, unlike the game, which turns the
            // lightmap on or off from it.
            super("lightmap", () -> { }, () -> { });
        }
    }

    public static class OverlayStateShard extends RenderStateShard {
        public OverlayStateShard(boolean overlay) {
            super("overlay", () -> { }, () -> { });
        }
    }

    public static class WriteMaskStateShard extends RenderStateShard {
        public WriteMaskStateShard(boolean writeColor, boolean writeDepth) {
            super("write_mask", () -> {
                // The writeColor flag is ignored in this stub; the game also masks colour writes
                // with it.
                if (!writeDepth) {
                    RenderSystem.depthMask(false);
                }
            }, () -> {
                if (!writeDepth) {
                    RenderSystem.depthMask(true);
                }
            });
        }
    }

    public static class DepthTestStateShard extends RenderStateShard {
        public DepthTestStateShard(String name, int function) {
            // The name and function are ignored here, so depth testing is left as it stands; the
            // game sets the depth test from them.
            super("depth_test", () -> { }, () -> { });
        }
    }
}
