// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: Shapes.
package net.minecraft.world.phys.shapes;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

import net.minecraft.world.phys.AABB;

/** Makers and combiners of block shapes. */
public final class Shapes {
    private static final VoxelShape EMPTY = new VoxelShape(List.of());
    private static final VoxelShape BLOCK = new VoxelShape(List.of(new AABB(0, 0, 0, 1, 1, 1)));

    private Shapes() {
    }

    /** empty. */
    public static VoxelShape m_83040_() {
        return EMPTY;
    }

    /** block: the full cube. */
    public static VoxelShape m_83144_() {
        return BLOCK;
    }

    /** box: one box, in block units. */
    public static VoxelShape m_83048_(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        return new VoxelShape(List.of(new AABB(minX, minY, minZ, maxX, maxY, maxZ)));
    }

    /** or: the union of the two shapes. */
    public static VoxelShape m_83110_(VoxelShape first, VoxelShape second) {
        List<AABB> all = new ArrayList<>(first.boxes());
        all.addAll(second.boxes());
        return new VoxelShape(all);
    }

    /**
     * join: the shape where the op holds. Exact: the space is cut at every box face of either shape and
     * each cell is kept when the op of "inside the first" and "inside the second" is true there.
     */
    public static VoxelShape m_83113_(VoxelShape first, VoxelShape second, BooleanOp op) {
        TreeSet<Double> xs = new TreeSet<>();
        TreeSet<Double> ys = new TreeSet<>();
        TreeSet<Double> zs = new TreeSet<>();
        for (VoxelShape shape : List.of(first, second)) {
            for (AABB box : shape.boxes()) {
                xs.add(box.f_82288_);
                xs.add(box.f_82291_);
                ys.add(box.f_82289_);
                ys.add(box.f_82292_);
                zs.add(box.f_82290_);
                zs.add(box.f_82293_);
            }
        }
        Double[] x = xs.toArray(new Double[0]);
        Double[] y = ys.toArray(new Double[0]);
        Double[] z = zs.toArray(new Double[0]);
        List<AABB> cells = new ArrayList<>();
        for (int k = 0; k + 1 < z.length; k++) {
            for (int j = 0; j + 1 < y.length; j++) {
                int runStart = -1;
                for (int i = 0; i + 1 <= x.length; i++) {
                    boolean in = false;
                    if (i + 1 < x.length) {
                        double cx = (x[i] + x[i + 1]) / 2;
                        double cy = (y[j] + y[j + 1]) / 2;
                        double cz = (z[k] + z[k + 1]) / 2;
                        in = op.apply(first.containsPoint(cx, cy, cz), second.containsPoint(cx, cy, cz));
                    }
                    if (in && runStart < 0) {
                        runStart = i;
                    } else if (!in && runStart >= 0) {
                        // One box for each run of kept cells along x.
                        cells.add(new AABB(x[runStart], y[j], z[k], x[i], y[j + 1], z[k + 1]));
                        runStart = -1;
                    }
                }
            }
        }
        return new VoxelShape(cells);
    }
}
