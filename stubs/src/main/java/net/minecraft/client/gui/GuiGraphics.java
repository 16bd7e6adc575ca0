// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: GuiGraphics. Drawing on screen is recorded, not rendered.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

public class GuiGraphics {
    /** What was drawn, one line per call, for the host to read. */
    public final List<String> drawn = new ArrayList<>();

    /** fill: a rectangle from (x1, y1) to (x2, y2) in the ARGB colour; recorded as "fill x1 y1 x2 y2 AARRGGBB". */
    public void m_280509_(int x1, int y1, int x2, int y2, int color) {
        drawn.add(String.format("fill %d %d %d %d %08X", x1, y1, x2, y2, color));
    }
}
