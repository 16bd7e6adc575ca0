// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: StructurePiece.
package net.minecraft.world.level.levelgen.structure;

import net.minecraft.world.level.block.Rotation;

/** One piece of a placed structure: the box it fills and how it is turned. */
public abstract class StructurePiece {
    protected BoundingBox boundingBox;
    private Rotation rotation;

    protected StructurePiece(BoundingBox boundingBox, Rotation rotation) {
        this.boundingBox = boundingBox;
        this.rotation = rotation == null ? Rotation.NONE : rotation;
    }

    /** getBoundingBox. */
    public BoundingBox m_73547_() {
        return boundingBox;
    }

    /** getRotation. */
    public Rotation m_6830_() {
        return rotation;
    }
}
