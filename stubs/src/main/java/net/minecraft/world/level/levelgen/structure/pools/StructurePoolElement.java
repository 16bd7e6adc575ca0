// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: StructurePoolElement.
package net.minecraft.world.level.levelgen.structure.pools;

import net.minecraft.resources.ResourceLocation;

/** An element of a template pool; the host's elements each name the template they place. */
public abstract class StructurePoolElement {
    private final ResourceLocation template;

    protected StructurePoolElement(ResourceLocation template) {
        this.template = template;
    }

    /** The id of the template this element places. */
    public ResourceLocation template() {
        return template;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "[" + template + "]";
    }
}
