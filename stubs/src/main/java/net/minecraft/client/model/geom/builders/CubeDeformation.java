// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: CubeDeformation.
package net.minecraft.client.model.geom.builders;

/** How far a box grows past its size on every side (0 = exact). */
public class CubeDeformation {
    private final float grow;

    public CubeDeformation(float grow) {
        this.grow = grow;
    }

    /** Host: the growth on each side. */
    public float grow() {
        return grow;
    }
}
