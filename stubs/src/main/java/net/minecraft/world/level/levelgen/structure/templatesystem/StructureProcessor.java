// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: StructureProcessor.
package net.minecraft.world.level.levelgen.structure.templatesystem;

/** A step that may change or drop each block of a template as it is placed. */
public abstract class StructureProcessor {
    /** The block to place instead of the given one (already in world position), or null to place nothing. */
    public abstract StructureTemplate.StructureBlockInfo process(StructureTemplate.StructureBlockInfo info,
            StructurePlaceSettings settings);
}
