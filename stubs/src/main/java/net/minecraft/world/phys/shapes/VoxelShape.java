// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: VoxelShape.
package net.minecraft.world.phys.shapes;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.world.phys.AABB;

/** A block shape: a union of boxes in block coordinates (0..1 for a full block). Immutable. */
public class VoxelShape {
    private final List<AABB> boxes;

    /** Host: the shape made of the boxes (boxes without volume are left out). */
    public VoxelShape(List<AABB> boxes) {
        List<AABB> kept = new ArrayList<>();
        for (AABB box : boxes) {
            if (box.f_82291_ > box.f_82288_ && box.f_82292_ > box.f_82289_ && box.f_82293_ > box.f_82290_) {
                kept.add(box);
            }
        }
        this.boxes = Collections.unmodifiableList(kept);
    }

    /** Host: the boxes of the shape (the game's toAabbs). */
    public List<AABB> boxes() {
        return boxes;
    }

    /** Host: whether the point lies inside one of the boxes. */
    public boolean containsPoint(double x, double y, double z) {
        for (AABB box : boxes) {
            if (x >= box.f_82288_ && x < box.f_82291_ && y >= box.f_82289_ && y < box.f_82292_ && z >= box.f_82290_ && z < box.f_82293_) {
                return true;
            }
        }
        return false;
    }

    /** isEmpty. */
    public boolean m_83281_() {
        return boxes.isEmpty();
    }

    /** move: the shape shifted by the offsets. */
    public VoxelShape m_83216_(double dx, double dy, double dz) {
        List<AABB> moved = new ArrayList<>(boxes.size());
        for (AABB box : boxes) {
            moved.add(box.m_82386_(dx, dy, dz));
        }
        return new VoxelShape(moved);
    }

    @Override
    public String toString() {
        return "VoxelShape" + boxes;
    }
}
