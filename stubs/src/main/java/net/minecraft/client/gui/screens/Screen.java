// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: Screen.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Renderable;
import net.minecraft.network.chat.Component;

public abstract class Screen implements Renderable {
    private final Component title;
    private final List<Renderable> renderables = new ArrayList<>();
    /** minecraft. */
    protected Minecraft f_96541_;
    /** width. */
    public int f_96543_;
    /** height. */
    public int f_96544_;

    protected Screen(Component title) {
        this.title = title;
    }

    /** The widgets added by init, in order. */
    public List<Renderable> renderables() {
        return renderables;
    }

    /** init(minecraft, width, height): sizes the screen and builds its widgets afresh. */
    public final void m_6575_(Minecraft minecraft, int width, int height) {
        this.f_96541_ = minecraft;
        this.f_96543_ = width;
        this.f_96544_ = height;
        renderables.clear();
        m_7856_();
    }

    /** init: the subclass adds its widgets. */
    protected void m_7856_() {
    }

    /** addRenderableWidget. */
    protected <T extends Renderable> T m_142416_(T widget) {
        renderables.add(widget);
        return widget;
    }

    /** onClose: closes this screen when it is the open one. */
    public void m_7379_() {
        Minecraft minecraft = Minecraft.m_91087_();
        if (minecraft.f_91080_ == this) {
            minecraft.m_91152_(null);
        }
    }

    /** removed: told when another screen replaces this one. */
    public void m_7861_() {
    }

    /** isPauseScreen. */
    public boolean m_7043_() {
        return true;
    }

    /** renderBackground. */
    public void m_280273_(GuiGraphics graphics) {
        graphics.drawn.add("background");
    }

    @Override
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        for (Renderable renderable : renderables) {
            renderable.m_88315_(graphics, mouseX, mouseY, partialTick);
        }
    }
}
