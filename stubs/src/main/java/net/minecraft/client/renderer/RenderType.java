// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: RenderType.
package net.minecraft.client.renderer;

/** A named way of drawing (layer); the host only tells them apart by name. */
public class RenderType {
    private static final RenderType TRANSLUCENT = new RenderType("translucent");

    private final String name;

    protected RenderType(String name) {
        this.name = name;
    }

    /** translucent. */
    public static RenderType m_110466_() {
        return TRANSLUCENT;
    }

    public String name() {
        return name;
    }

    @Override
    public String toString() {
        return "RenderType[" + name + "]";
    }
}
