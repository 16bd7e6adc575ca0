// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: StructurePoolElementType.
package net.minecraft.world.level.levelgen.structure.pools;

import com.mojang.serialization.Codec;

/** A registered kind of pool element: how its elements are read from data. */
public interface StructurePoolElementType<P extends net.minecraft.world.level.levelgen.structure.pools.StructurePoolElement> {
    /** codec. */
    Codec<P> codec();
}
