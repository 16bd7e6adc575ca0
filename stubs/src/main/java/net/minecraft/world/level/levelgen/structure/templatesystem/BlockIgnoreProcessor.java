// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: BlockIgnoreProcessor.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.util.List;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

/** Leaves out the template's blocks of the listed kinds. */
public class BlockIgnoreProcessor extends net.minecraft.world.level.levelgen.structure.templatesystem.StructureProcessor {
    /**
     * Leaves out air, so the empty cells of a template leave the world as it is (the Soul
     * sapling's tree only adds its own blocks).
     */
    public static final BlockIgnoreProcessor f_74048_ = new BlockIgnoreProcessor(List.of(Blocks.f_50016_));

    private final List<Block> toIgnore;

    public BlockIgnoreProcessor(List<Block> toIgnore) {
        this.toIgnore = List.copyOf(toIgnore);
    }

    @Override
    public StructureTemplate.StructureBlockInfo process(StructureTemplate.StructureBlockInfo info, StructurePlaceSettings settings) {
        return toIgnore.contains(info.state().m_60734_()) ? null : info;
    }
}
