package com.melvifen.jsonmobreader.core;

/**
 * Computes per-bone world matrices from a pose.
 *
 * <p>Matrices are column-major float[16] with the rotation formed in Z*Y*X
 * order, so a zero pose on every bone reproduces the bind pose.
 */
public final class Skeleton {
    private Skeleton() {
    }

    /** Writes {@code world(bone)} matrices into {@code matrices[bone*16..]}. */
    public static void compute(MobModel model, BonePose[] pose, float[] matrices) {
        float[] local = new float[16];
        for (int i = 0; i < model.bones.length; i++) {
            MobModel.Bone b = model.bones[i];
            BonePose p = pose[i];
            // Translation: pivot plus pose offset, relative to the parent's pivot when there is a parent.
            float tx = b.pivot[0] + p.px;
            float ty = b.pivot[1] + p.py;
            float tz = b.pivot[2] + p.pz;
            if (b.parent >= 0) {
                float[] pp = model.bones[b.parent].pivot;
                tx -= pp[0];
                ty -= pp[1];
                tz -= pp[2];
            }
            double ax = Math.toRadians(b.rot[0] + p.rx);
            double ay = Math.toRadians(b.rot[1] + p.ry);
            double az = Math.toRadians(b.rot[2] + p.rz);
            float cx = (float) Math.cos(ax), sx = (float) Math.sin(ax);
            float cy = (float) Math.cos(ay), sy = (float) Math.sin(ay);
            float cz = (float) Math.cos(az), sz = (float) Math.sin(az);
            // R = Rz * Ry * Rx, scale on the columns.
            float m00 = cz * cy;
            float m01 = cz * sy * sx - sz * cx;
            float m02 = cz * sy * cx + sz * sx;
            float m10 = sz * cy;
            float m11 = sz * sy * sx + cz * cx;
            float m12 = sz * sy * cx - cz * sx;
            float m20 = -sy;
            float m21 = cy * sx;
            float m22 = cy * cx;
            local[0] = m00 * p.sx;
            local[1] = m10 * p.sx;
            local[2] = m20 * p.sx;
            local[3] = 0f;
            local[4] = m01 * p.sy;
            local[5] = m11 * p.sy;
            local[6] = m21 * p.sy;
            local[7] = 0f;
            local[8] = m02 * p.sz;
            local[9] = m12 * p.sz;
            local[10] = m22 * p.sz;
            local[11] = 0f;
            local[12] = tx;
            local[13] = ty;
            local[14] = tz;
            local[15] = 1f;
            if (b.parent < 0) {
                System.arraycopy(local, 0, matrices, i * 16, 16);
            } else {
                // The output block is a different block of the same array as the parent block,
                // which mul supports.
                mul(matrices, b.parent * 16, local, matrices, i * 16);
            }
        }
    }

    /** out = a * b, column-major 4x4; a and out read/written at the given offsets. */
    static void mul(float[] a, int ao, float[] b, float[] out, int oo) {
        // Writing into a temporary buffer first keeps the result correct when out is the same
        // array as a.
        float[] t = new float[16];
        for (int c = 0; c < 4; c++)
            for (int r = 0; r < 4; r++) {
                float s = 0f;
                for (int k = 0; k < 4; k++) s += a[ao + k * 4 + r] * b[c * 4 + k];
                t[c * 4 + r] = s;
            }
        System.arraycopy(t, 0, out, oo, 16);
    }

    /** Transforms a bind-pose point into posed world space: M * (point - bone pivot). */
    public static void transform(MobModel.Bone bone, float[] matrices, int boneIndex, float x, float y, float z, float[] out) {
        // The bone's matrix has its origin at the pivot, so points are made pivot-relative first.
        float lx = x - bone.pivot[0];
        float ly = y - bone.pivot[1];
        float lz = z - bone.pivot[2];
        int o = boneIndex * 16;
        out[0] = matrices[o] * lx + matrices[o + 4] * ly + matrices[o + 8] * lz + matrices[o + 12];
        out[1] = matrices[o + 1] * lx + matrices[o + 5] * ly + matrices[o + 9] * lz + matrices[o + 13];
        out[2] = matrices[o + 2] * lx + matrices[o + 6] * ly + matrices[o + 10] * lz + matrices[o + 14];
    }
}
