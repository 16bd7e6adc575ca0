// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: LightTexture.
package net.minecraft.client.renderer;

import net.minecraft.client.multiplayer.ClientLevel;

import org.joml.Vector3f;

/**
 * The lightmap: a 16x16 table of colours by block light (x) and sky light (y). Each pixel starts
 * grey at the brighter of the two light levels (sky light dimmed by the sky's darkness), then
 * the level's dimension effects may tint it.
 */
public class LightTexture {
    private final Vector3f[] pixels = new Vector3f[16 * 16];

    /** Host: recomputes every pixel for the level. */
    public void update(ClientLevel level, float partialTick) {
        DimensionSpecialEffects effects = DimensionSpecialEffects.m_108876_(level.dimensionType());
        float skyDarken = level.m_104811_(partialTick) * 2.0F;
        for (int y = 0; y < 16; y++) {
            for (int x = 0; x < 16; x++) {
                float sky = y / 15.0F * (1.0F - 0.8F * skyDarken);
                float brightness = Math.max(x / 15.0F, sky);
                Vector3f colors = new Vector3f(brightness, brightness, brightness);
                if (effects != null) {
                    effects.adjustLightmapColors(level, partialTick, skyDarken, 1.0F, sky, x, y, colors);
                }
                pixels[y * 16 + x] = colors;
            }
        }
    }

    /** Host: the colour at block light x, sky light y (as last computed). */
    public Vector3f pixel(int blockLight, int skyLight) {
        return new Vector3f(pixels[skyLight * 16 + blockLight]);
    }
}
