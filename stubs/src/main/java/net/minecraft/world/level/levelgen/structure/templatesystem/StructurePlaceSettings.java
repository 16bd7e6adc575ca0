// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: StructurePlaceSettings.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.levelgen.structure.BoundingBox;

/** How a template is placed: mirrored and turned around a pivot, with processors for its blocks. */
public class StructurePlaceSettings {
    private Mirror mirror = Mirror.NONE;
    private Rotation rotation = Rotation.NONE;
    private BlockPos rotationPivot = new BlockPos(0, 0, 0);
    private boolean ignoreEntities;
    private RandomSource random;
    private BoundingBox boundingBox;
    private final List<StructureProcessor> processors = new ArrayList<>();

    /** setMirror. */
    public StructurePlaceSettings m_74377_(Mirror mirror) {
        this.mirror = mirror;
        return this;
    }

    /** setRotation. */
    public StructurePlaceSettings m_74379_(Rotation rotation) {
        this.rotation = rotation;
        return this;
    }

    /** setRotationPivot: the template-relative point the rotation turns around. */
    public StructurePlaceSettings m_74385_(BlockPos pivot) {
        this.rotationPivot = pivot;
        return this;
    }

    /** setIgnoreEntities. */
    public StructurePlaceSettings m_74392_(boolean ignoreEntities) {
        this.ignoreEntities = ignoreEntities;
        return this;
    }

    /** setRandom. */
    public StructurePlaceSettings m_230324_(RandomSource random) {
        this.random = random;
        return this;
    }

    /** addProcessor. */
    public StructurePlaceSettings m_74383_(StructureProcessor processor) {
        this.processors.add(processor);
        return this;
    }

    /** Only the blocks inside the box are placed (null: all). */
    public StructurePlaceSettings setBoundingBox(BoundingBox box) {
        this.boundingBox = box;
        return this;
    }

    public BoundingBox getBoundingBox() {
        return boundingBox;
    }

    public Mirror getMirror() {
        return mirror;
    }

    public Rotation getRotation() {
        return rotation;
    }

    public BlockPos getRotationPivot() {
        return rotationPivot;
    }

    /** The random source set, or null. */
    public RandomSource getRandom() {
        return random;
    }

    public List<StructureProcessor> getProcessors() {
        return Collections.unmodifiableList(processors);
    }
}
