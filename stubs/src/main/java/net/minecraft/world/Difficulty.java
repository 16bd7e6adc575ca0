// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: Difficulty.
package net.minecraft.world;

public enum Difficulty {
    PEACEFUL, EASY, NORMAL, HARD;

    /** getId: 0 peaceful, 1 easy, 2 normal, 3 hard. */
    public int m_19028_() {
        return ordinal();
    }
}
