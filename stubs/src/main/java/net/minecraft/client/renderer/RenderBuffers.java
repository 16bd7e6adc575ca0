// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: RenderBuffers.
package net.minecraft.client.renderer;

/** The client's buffers. */
public class RenderBuffers {
    private final MultiBufferSource.BufferSource bufferSource = new MultiBufferSource.BufferSource();

    /** bufferSource. */
    public MultiBufferSource.BufferSource m_110104_() {
        return bufferSource;
    }
}
