// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: Renderable.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphics;

public interface Renderable {
    /** render. */
    void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick);
}
