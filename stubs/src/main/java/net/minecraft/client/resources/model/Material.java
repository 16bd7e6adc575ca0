// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: Material.
package net.minecraft.client.resources.model;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.resources.ResourceLocation;

/** A texture in an atlas, by atlas and name. */
public class Material {
    private final ResourceLocation texture;
    private final TextureAtlasSprite sprite;

    public Material(ResourceLocation atlas, ResourceLocation texture) {
        this.texture = texture;
        this.sprite = new TextureAtlasSprite(atlas, texture);
    }

    /** sprite. */
    public TextureAtlasSprite m_119204_() {
        return sprite;
    }

    /** Host: the texture's name. */
    public ResourceLocation texture() {
        return texture;
    }
}
