// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: WorldGenLevel.
package net.minecraft.world.level;

public interface WorldGenLevel extends net.minecraft.world.level.ServerLevelAccessor {
    /** getSeed: the world seed. */
    long m_7328_();

    default long getSeed() {
        return m_7328_();
    }
}
