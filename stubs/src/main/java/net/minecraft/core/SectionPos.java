// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: SectionPos.
package net.minecraft.core;

/** Positions of 16x16x16 sections. */
public class SectionPos {
    /** sectionToBlockCoord: the first block coordinate of the section. */
    public static int m_123223_(int section) {
        return section << 4;
    }
}
