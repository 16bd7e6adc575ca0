// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: OverlayTexture.
package net.minecraft.client.renderer.texture;

/**
 * The overlay a model is drawn with, packed as two coordinates: u, the white flash (0 to 15),
 * and v, 3 for the red hurt tint or 10 for none.
 */
public class OverlayTexture {
    /** NO_OVERLAY. */
    public static final int f_118083_ = pack(0, 10);

    /** Host: packs the two coordinates. */
    public static int pack(int u, int v) {
        return u | v << 16;
    }

    /** Host: the overlay of a white flash (0 to 1) and the hurt tint. */
    public static int of(float whiteFlash, boolean hurt) {
        return pack((int) (whiteFlash * 15.0F), hurt ? 3 : 10);
    }
}
