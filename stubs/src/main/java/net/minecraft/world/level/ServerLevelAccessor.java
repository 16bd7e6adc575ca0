// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: ServerLevelAccessor.
package net.minecraft.world.level;

import net.minecraft.server.level.ServerLevel;

public interface ServerLevelAccessor extends net.minecraft.world.level.LevelAccessor {
    /** getLevel. */
    ServerLevel m_6018_();

    default ServerLevel getLevel() {
        return m_6018_();
    }
}
