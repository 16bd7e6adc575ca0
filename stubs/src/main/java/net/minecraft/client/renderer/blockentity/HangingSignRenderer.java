// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: HangingSignRenderer.
package net.minecraft.client.renderer.blockentity;

/** Draws a hanging sign with the hanging sign texture of its wood type. */
public class HangingSignRenderer extends SignRenderer {
    public HangingSignRenderer(BlockEntityRendererProvider.Context context) {
        super(true);
    }
}
