// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: GuiGraphics. Drawing on screen is recorded, not rendered.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

public class GuiGraphics {
    /** What was drawn, one line per call, for the host to read. */
    public final List<String> drawn = new ArrayList<>();
}
