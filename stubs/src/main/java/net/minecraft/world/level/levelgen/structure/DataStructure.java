// Stand-in for the game: a structure known by its id from data (the host keeps no generation rules for it).
package net.minecraft.world.level.levelgen.structure;

import net.minecraft.resources.ResourceLocation;

/** A structure registered under an id, from the data on the class path or a vanilla id the mod names. */
public class DataStructure extends Structure {
    private final ResourceLocation id;

    public DataStructure(ResourceLocation id) {
        this.id = id;
    }

    public ResourceLocation id() {
        return id;
    }

    @Override
    public String toString() {
        return "Structure[" + id + "]";
    }
}
