// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: ClientChunkCache.
package net.minecraft.client.multiplayer;

import net.minecraft.world.level.chunk.LevelChunk;

/** The chunks the client has. */
public class ClientChunkCache {
    private final ClientLevel level;

    public ClientChunkCache(ClientLevel level) {
        this.level = level;
    }

    /** getChunkNow: the chunk if the client has it, else null. */
    public LevelChunk m_7131_(int chunkX, int chunkZ) {
        return level.loadedChunk(chunkX, chunkZ);
    }
}
