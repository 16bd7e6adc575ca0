// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: TextureSheetParticle.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;

/** A particle drawn as one sprite of the particle sheet. */
public abstract class TextureSheetParticle extends Particle {
    protected TextureAtlasSprite sprite;

    protected TextureSheetParticle(ClientLevel level, double x, double y, double z, double vx, double vy, double vz) {
        super(level, x, y, z, vx, vy, vz);
    }

    /** pickSprite: one of the set, chosen at random. */
    public void m_108335_(SpriteSet sprites) {
        this.sprite = sprites.get(f_107223_);
    }
}
