// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: SpriteSet.
package net.minecraft.client.particle;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.util.RandomSource;

/** The sprites of one particle type. */
public interface SpriteSet {
    /** Host: one of them, at random. */
    TextureAtlasSprite get(RandomSource random);
}
