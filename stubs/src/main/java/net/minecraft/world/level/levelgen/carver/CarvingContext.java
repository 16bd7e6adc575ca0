// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: CarvingContext.
package net.minecraft.world.level.levelgen.carver;

/** Where a carver may cut: the level's lowest y and its height. */
public class CarvingContext {
    private final int minY;
    private final int height;

    public CarvingContext(int minY, int height) {
        this.minY = minY;
        this.height = height;
    }

    public int minY() {
        return minY;
    }

    public int height() {
        return height;
    }
}
