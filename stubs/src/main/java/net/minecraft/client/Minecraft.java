// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: Minecraft.
package net.minecraft.client;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    /** player: the client's own player, null until one joins. */
    public LocalPlayer f_91074_;
    /** screen: the open screen, or null. */
    public Screen f_91080_;
    private int guiWidth = 427;
    private int guiHeight = 240;

    /** getInstance. */
    public static Minecraft m_91087_() {
        return INSTANCE;
    }

    /** setScreen: closes the open screen and opens the new one, sized to the window. */
    public void m_91152_(Screen screen) {
        if (f_91080_ != null) {
            f_91080_.m_7861_();
        }
        f_91080_ = screen;
        if (screen != null) {
            screen.m_6575_(this, guiWidth, guiHeight);
        }
    }
}
