// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: StructureProcessorList.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.util.List;

/** The processors a template's blocks pass through as it is placed. */
public class StructureProcessorList {
    /** minecraft:empty: no processors. */
    public static final StructureProcessorList EMPTY = new StructureProcessorList(List.of());

    private final List<StructureProcessor> list;

    public StructureProcessorList(List<StructureProcessor> list) {
        this.list = List.copyOf(list);
    }

    public List<StructureProcessor> list() {
        return list;
    }
}
