package com.melvifen.jsonmobreader.core;

/** Per-bone animation offsets applied on top of the bone's bind pose. */
public final class BonePose {
    /** Position offset, in model units (same space as pivots). */
    public float px, py, pz;
    /** Rotation offset in degrees, applied in the same Z*Y*X order as the bind pose. */
    public float rx, ry, rz;
    /** Scale multiplier (1 = unchanged). */
    public float sx = 1, sy = 1, sz = 1;

    /**
     * Zero offsets and unit scale, which leave the bind pose unchanged.
     */
    public void reset() {
        px = py = pz = rx = ry = rz = 0f;
        sx = sy = sz = 1f;
    }

    public void set(BonePose o) {
        px = o.px;
        py = o.py;
        pz = o.pz;
        rx = o.rx;
        ry = o.ry;
        rz = o.rz;
        sx = o.sx;
        sy = o.sy;
        sz = o.sz;
    }

    /** Linear blend from {@code a} toward {@code b} by {@code u} in [0,1]. */
    public void lerp(BonePose a, BonePose b, float u) {
        px = a.px + (b.px - a.px) * u;
        py = a.py + (b.py - a.py) * u;
        pz = a.pz + (b.pz - a.pz) * u;
        rx = a.rx + (b.rx - a.rx) * u;
        ry = a.ry + (b.ry - a.ry) * u;
        rz = a.rz + (b.rz - a.rz) * u;
        sx = a.sx + (b.sx - a.sx) * u;
        sy = a.sy + (b.sy - a.sy) * u;
        sz = a.sz + (b.sz - a.sz) * u;
    }
}
