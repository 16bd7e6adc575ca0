// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: TextureAtlasSprite.
package net.minecraft.client.renderer.texture;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

/**
 * One image in a texture atlas. The host lays each atlas out as a grid of equal cells, given to
 * sprite names in the order they are first asked for, so each sprite has its own UV square.
 */
public class TextureAtlasSprite {
    private static final int CELLS = 64;
    private static final Map<ResourceLocation, Map<ResourceLocation, Integer>> LAYOUT = new HashMap<>();

    private final ResourceLocation name;
    private final float u0;
    private final float v0;
    private SpriteContents contents;

    public TextureAtlasSprite(ResourceLocation atlas, ResourceLocation name) {
        this.name = name;
        int cell;
        synchronized (LAYOUT) {
            Map<ResourceLocation, Integer> cells = LAYOUT.computeIfAbsent(atlas, a -> new HashMap<>());
            cell = cells.computeIfAbsent(name, n -> cells.size());
        }
        this.u0 = (cell % CELLS) / (float) CELLS;
        this.v0 = (cell / CELLS) / (float) CELLS;
    }

    /** getU: the atlas U of a sprite-local U of 0..16. */
    public float m_118367_(double u) {
        return u0 + (float) (u / 16.0) / CELLS;
    }

    /** getV: the atlas V of a sprite-local V of 0..16. */
    public float m_118393_(double v) {
        return v0 + (float) (v / 16.0) / CELLS;
    }

    /** contents: the image behind the sprite (its name and size), read once. */
    public SpriteContents m_245424_() {
        if (contents == null) {
            contents = new SpriteContents(name);
        }
        return contents;
    }

    @Override
    public String toString() {
        return "TextureAtlasSprite[" + name + "]";
    }
}
