// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: StructureType.
package net.minecraft.world.level.levelgen.structure;

import com.mojang.serialization.Codec;

/** A registered kind of structure: how its structures are read from data. */
public interface StructureType<S extends net.minecraft.world.level.levelgen.structure.Structure> {
    /** codec. */
    Codec<S> codec();
}
