// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: StructureTemplate.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Vec3i;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.structure.BoundingBox;

/** A saved box of blocks (positions relative to its origin) that can be placed into a level. */
public class StructureTemplate {
    private final Vec3i size;
    private final List<StructureBlockInfo> blocks;

    public StructureTemplate(Vec3i size, List<StructureBlockInfo> blocks) {
        this.size = size;
        this.blocks = Collections.unmodifiableList(new ArrayList<>(blocks));
    }

    /** getSize. */
    public Vec3i m_163801_() {
        return size;
    }

    /** The template's blocks, at their template-relative positions. */
    public List<StructureBlockInfo> blocks() {
        return blocks;
    }

    /**
     * The world position of a template-relative position placed at the offset: mirrored, then
     * turned, around the settings' pivot.
     */
    public static BlockPos transform(BlockPos offset, BlockPos relative, StructurePlaceSettings settings) {
        int px = settings.getRotationPivot().m_123341_();
        int pz = settings.getRotationPivot().m_123343_();
        int x = relative.m_123341_();
        int y = relative.m_123342_();
        int z = relative.m_123343_();
        Mirror mirror = settings.getMirror();
        if (mirror == Mirror.LEFT_RIGHT) {
            z = 2 * pz - z;
        } else if (mirror == Mirror.FRONT_BACK) {
            x = 2 * px - x;
        }
        Rotation rotation = settings.getRotation();
        int rx;
        int rz;
        switch (rotation) {
            case CLOCKWISE_90 -> {
                rx = px + pz - z;
                rz = pz - px + x;
            }
            case CLOCKWISE_180 -> {
                rx = 2 * px - x;
                rz = 2 * pz - z;
            }
            case COUNTERCLOCKWISE_90 -> {
                rx = px - pz + z;
                rz = px + pz - x;
            }
            default -> {
                rx = x;
                rz = z;
            }
        }
        return new BlockPos(offset.m_123341_() + rx, offset.m_123342_() + y, offset.m_123343_() + rz);
    }

    /** The box the template fills when placed at the offset with the settings (empty templates: the offset alone). */
    public BoundingBox boundingBox(BlockPos offset, StructurePlaceSettings settings) {
        BlockPos a = transform(offset, new BlockPos(0, 0, 0), settings);
        BlockPos b = transform(offset, new BlockPos(Math.max(0, size.m_123341_() - 1), Math.max(0, size.m_123342_() - 1),
                Math.max(0, size.m_123343_() - 1)), settings);
        return new BoundingBox(a.m_123341_(), a.m_123342_(), a.m_123343_(), b.m_123341_(), b.m_123342_(), b.m_123343_());
    }

    /** filterBlocks: the template's blocks of one kind, at the world positions placing at the offset gives. */
    public List<StructureBlockInfo> m_74603_(BlockPos offset, StructurePlaceSettings settings, Block block) {
        List<StructureBlockInfo> out = new ArrayList<>();
        for (StructureBlockInfo info : blocks) {
            if (info.state().m_60734_() == block) {
                out.add(new StructureBlockInfo(transform(offset, info.f_74675_(), settings), info.state(), info.nbt()));
            }
        }
        return out;
    }

    /**
     * placeInWorld: puts every block (its state mirrored and turned as the settings say, then
     * passed through the settings' processors) into the level at its world position, only inside
     * the settings' box if they have one; true if any block was placed.
     */
    public boolean m_230328_(ServerLevelAccessor level, BlockPos offset, BlockPos pivot, StructurePlaceSettings settings,
            RandomSource random, int flags) {
        boolean placed = false;
        for (StructureBlockInfo info : blocks) {
            BlockState turned = info.state().m_60715_(settings.getMirror()).m_60717_(settings.getRotation());
            StructureBlockInfo world = new StructureBlockInfo(transform(offset, info.f_74675_(), settings), turned, info.nbt());
            for (StructureProcessor processor : settings.getProcessors()) {
                world = processor.process(world, settings);
                if (world == null) {
                    break;
                }
            }
            if (world == null || (settings.getBoundingBox() != null && !settings.getBoundingBox().isInside(world.f_74675_()))) {
                continue;
            }
            if (level.m_7731_(world.f_74675_(), world.state(), flags)) {
                placed = true;
            }
        }
        return placed;
    }

    /** One block of a template: its position, state and (optional) block entity data. */
    public record StructureBlockInfo(BlockPos f_74675_, BlockState state, CompoundTag nbt) {
    }
}
