// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: RenderTarget.
package com.mojang.blaze3d.pipeline;

/** A framebuffer; there is no GPU here, so binding one changes nothing. */
public class RenderTarget {
    /** bindWrite. */
    public void m_83947_(boolean setViewport) {
    }
}
