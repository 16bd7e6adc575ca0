// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: SinglePoolElement.
package net.minecraft.world.level.levelgen.structure.pools;

import net.minecraft.resources.ResourceLocation;

/** A pool element that places one template. */
public class SinglePoolElement extends StructurePoolElement {
    public SinglePoolElement(ResourceLocation template) {
        super(template);
    }
}
