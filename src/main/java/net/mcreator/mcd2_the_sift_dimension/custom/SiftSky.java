/*
 * Draws the Sift sky each frame and supplies the tide-dependent colors that other code reads.
 * render lays down an opaque gradient dome of radius 100, then calls layer twice to add
 * translucent textured cloud rings at radius 98. All drawing goes through the begin/draw pair on
 * the shared tesselator buffer. Every sky color comes from tide, which picks one entry of a
 * three-phase palette from SiftTides.cycleFraction and cross-fades near phase boundaries. fogColor
 * and the lightmap tint in SiftSkyEffects use the same function, so fog, light and sky agree.
 */
package net.mcreator.mcd2_the_sift_dimension.custom;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.BufferUploader;
import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.Tesselator;
import com.mojang.blaze3d.vertex.VertexFormat;

import java.util.Random;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.phys.Vec3;

import org.joml.Matrix4f;

/**
 * Renders The Sift's sky: a vertical gradient dome with a drifting color
 * shimmer, and two counter-drifting textured cloud layers on the dome.
 * Colors shift with the phases of the tide.
 */
public final class SiftSky {

    private SiftSky() {
    }

    // ---------- phase palettes: one tint per tide phase ----------

    private static float[] c(int hex) {
        // Unpacks 0xRRGGBB into three floats from 0 to 1, so 0xFF8000 gives {1.0, 0.502, 0.0}.
        // Bits above the red byte are ignored.
        return new float[]{((hex >> 16) & 0xFF) / 255f, ((hex >> 8) & 0xFF) / 255f, (hex & 0xFF) / 255f};
    }

    private static float[] lerp(float[] a, float[] b, float t) {
        // Returns a fresh array that blends each of the first three channels by t, where t=0 gives
        // a and t=1 gives b. Callers may keep the result without copying it.
        return new float[]{Mth.m_14179_(t, a[0], b[0]), Mth.m_14179_(t, a[1], b[1]), Mth.m_14179_(t, a[2], b[2])};
    }

    private static final float[][] RAYLEIGH = {c(0xFFB4F4), c(0xFEBCE0), c(0xC9E5FC)};
    private static final float[][] SUN = {c(0xF7D7CE), c(0xFFF9F0), c(0xBFE0FF)};
    private static final float[][] FOG = {c(0xFFEAA3), c(0xDAE5E1), c(0x8E9FA9)};
    private static final float[][] ZENITH = {c(0xCFC3D6), c(0xCBD3EC), c(0x2C78A8)};
    private static final float[][] HORIZON = {c(0xFFC49A), c(0xF7CFE3), c(0x5CB6CC)};

    /**
     * Clamps t to 0..1, then applies 3t²−2t³, which has zero slope at both ends. For example, 0.25
     * maps to 0.15625 and 0.5 stays 0.5.
     */
    private static float smooth(float t) {
        t = Mth.m_14036_(t, 0f, 1f);
        return t * t * (3 - 2 * t);
    }

    /**
     * Expects p to hold at least three colors, one per phase. Index 0 covers a cycle fraction
     * below 0.25, index 1 covers up to 0.75, and index 2 covers the rest.
     */
    public static float[] tide(float[][] p, long time) {
        // Smooth blend across phase boundaries (±6% of the cycle) so times
        // between palette keys show in-between colors instead of a hard jump.
        float f = SiftTides.cycleFraction(time);
        int cur = f < 0.25f ? 0 : (f < 0.75f ? 1 : 2);
        float w = 0.06f;
        float[] edges = {0f, 0.25f, 0.75f, 1f};
        for (int k = 0; k < edges.length; k++) {
            float d = f - edges[k];
            // The edges lie at least 0.25 apart and the window is only 0.06 wide, so at most one
            // edge can match; the first match returns.
            if (Math.abs(d) < w) {
                // Edges 0 and 1 are the same wrap point of the cycle, so both fade from phase 2
                // into phase 0. An inner edge k fades from phase k−1 into phase k.
                int a = (k == 0 || k == 3) ? 2 : k - 1;
                int b = (k == 0 || k == 3) ? 0 : k;
                // Maps d from −w..w onto 0..1 before easing. At f = 0.27, edge 0.25 gives d =
                // 0.02, then 0.5 + 0.02/0.12 ≈ 0.667, eased to ≈ 0.741, so the color sits about
                // three quarters of the way into phase 1. Exactly on an edge the blend is an even
                // half.
                float t = smooth(0.5f + d / (2 * w));
                return lerp(p[a], p[b], t);
            }
        }
        return p[cur];
    }

    /**
     * Gives fog the same tide horizon tint that the dome gradient runs toward at its lower edge,
     * so fog meets the sky without a color seam.
     */
    public static Vec3 fogColor(ClientLevel level, float pt) {
        float day = 1f - Mth.m_14036_(level.m_104811_(pt) * 2f, 0f, 1f);
        float[] f = horizon(level.m_46468_(), day);
        return new Vec3(f[0], f[1], f[2]);
    }

    // ---------- night sky: dome colors + a fixed set of stars ----------

    private static final float[] NIGHT_ZENITH = {0.020f, 0.03f, 0.100f};
    private static final float[] NIGHT_HORIZON = {0.060f, 0.08f, 0.180f};
    private static final float[] DEEP = {0.300f, 0.28f, 0.600f};
    private static float[] stars;

    private static float[] zenith(long time, float day) {
        return tide(ZENITH, time);
    }

    private static float[] horizon(long time, float day) {
        return tide(HORIZON, time);
    }

    /**
     * Builds (once) a deterministically scattered set of 1500 star quads on a
     * sphere of radius 100. Each star stores the positions of its four corners.
     */
    private static float[] starPositions() {
        // Built on the first call and kept in a static field. The fixed seed makes the 1500 stars
        // identical on every run.
        if (stars == null) {
            Random r = new Random(10842L);
            float[] pts = new float[1500 * 12];
            int i = 0;
            for (int s = 0; s < 1500; s++) {
                double x = r.nextFloat() * 2 - 1, y = r.nextFloat() * 2 - 1, z = r.nextFloat() * 2 - 1;
                double size = 0.15 + r.nextFloat() * 0.10;
                double len2 = x * x + y * y + z * z;
                // Rejection sampling keeps only points inside the unit ball and away from its
                // center, where normalizing would be unstable, which spreads directions evenly.
                // s-- repeats the slot, so exactly 1500 stars are produced.
                if (len2 >= 1.0 || len2 <= 0.01) {
                    s--;
                    continue;
                }
                double inv = 1.0 / Math.sqrt(len2);
                x *= inv;
                y *= inv;
                z *= inv;
                // This is the star's center on the radius-100 sphere.
                double cx = x * 100.0, cy = y * 100.0, cz = z * 100.0;

                // Yaw and pitch turn the flat quad toward the star's direction, and the random
                // roll spins each star differently.
                double yaw = Math.atan2(x, z);
                double sinYaw = Math.sin(yaw), cosYaw = Math.cos(yaw);
                double pitch = Math.atan2(Math.sqrt(x * x + z * z), y);
                double sinPitch = Math.sin(pitch), cosPitch = Math.cos(pitch);
                double roll = r.nextDouble() * Math.PI * 2;
                double sinRoll = Math.sin(roll), cosRoll = Math.cos(roll);

                for (int c = 0; c < 4; c++) {
                    // Corners c = 0..3 give offsets (−1,−1), (−1,1), (1,1) and (1,−1) times size.
                    // This walks the square in order, so the four points form a proper quad.
                    double rx = ((c & 2) - 1) * size, ry = (((c + 1) & 2) - 1) * size;
                    double tx = rx * cosRoll - ry * sinRoll, ty = ry * cosRoll + rx * sinRoll;
                    double wy = tx * sinPitch, wx = -tx * cosPitch;
                    double vx = wx * sinYaw - ty * cosYaw, vz = wx * cosYaw + ty * sinYaw, vy = wy;
                    pts[i++] = (float) (cx + vx);
                    pts[i++] = (float) (cy + vy);
                    pts[i++] = (float) (cz + vz);
                }
            }
            stars = pts;
        }
        return stars;
    }

    // ---------- celestial bodies: vanilla textures ----------

    private static final ResourceLocation SUN_TEX = new ResourceLocation("textures/environment/sun.png");
    private static final ResourceLocation MOON_TEX =
            new ResourceLocation("textures/environment/moon_phases.png");

    // ---------- dome shimmer ----------

    /** Two tints the dome shimmer swings between, blended into the gradient. */
    private static final float[][] SHADE_A = {c(0xFFB38A), c(0xF5B5D5), c(0x3FA0B8)};
    private static final float[][] SHADE_B = {c(0xC8B8F0), c(0xA8E0D8), c(0x2A5CC0)};
    private static final float SHADE_AMOUNT = 0.35f;

    /**
     * Cloud palettes: four tones spread around the circumference of the dome,
     * with the per-phase cloud opacity.
     */
    private static final float[][] CLOUD_PAL_0 = {c(0xFFD0B0), c(0xFFC8E0), c(0x4FB0B8)};
    private static final float[][] CLOUD_PAL_1 = {c(0xFFE6C8), c(0xE6EEFF), c(0x5C8CD0)};
    private static final float[][] CLOUD_PAL_2 = {c(0xC0DCF0), c(0xBFEBDD), c(0x6CCCD8)};
    private static final float[][] CLOUD_PAL_3 = {c(0xF2B8B0), c(0xE0C8F5), c(0x4A5CB0)};
    private static final float[][] CLOUD_ALPHA = {{0.80f, 0.80f, 0.80f}, {0.85f, 0.85f, 0.85f}, {0.45f, 0.45f, 0.45f}};

    /** World-light tint per tide phase. */
    public static final float[][] LIGHT_TINT = {{1.14f, 0.95f, 0.82f}, {1.02f, 0.97f, 1.04f}, {0.60f, 0.82f, 1.14f}};

    private static void texcol(BufferBuilder b, Matrix4f m, float x, float y, float z,
                               float u, float v, float[] col, float a) {
        b.m_252986_(m, x, y, z).m_7421_(u, v).m_85950_(col[0], col[1], col[2], a).m_5752_();
    }

    /**
     * One layer of dome-decal clouds: textured rings from straight overhead
     * down toward the horizon (with a fade band so the dome edge looks clean),
     * tinted with a looping palette along the circumference.
     */
    private static void layer(Matrix4f pose, ResourceLocation tex, float cloudFreq, float offU, float offV, float[][] pal, float hueDrift, float alpha) {
        RenderSystem.setShader(GameRenderer::m_172820_);
        RenderSystem.setShaderTexture(0, tex);
        RenderSystem.setShaderColor(1f, 1f, 1f, 1f);

        // Keeps only the fractional part of each offset (3.7 becomes 0.7), so texture coordinates
        // stay small as time grows and float precision holds.
        offU -= (float) Math.floor(offU);
        offV -= (float) Math.floor(offV);
        final int latSteps = 24, lonSteps = 64;
        float r = 98f;
        float maxLat = (float) Math.toRadians(88);
        // Each of the 24 rings, from straight overhead down to 88°, is its own triangle strip,
        // begun and drawn before the next one.
        for (int i = 0; i < latSteps; i++) {
            float lat0 = maxLat * i / latSteps, lat1 = maxLat * (i + 1) / latSteps;
            BufferBuilder buf = begin(VertexFormat.Mode.TRIANGLE_STRIP, DefaultVertexFormat.f_85819_);
            for (int j = 0; j <= lonSteps; j++) {
                // j runs to lonSteps inclusive, so the last column repeats angle 0 at 2π and
                // closes the ring without a gap.
                float lon = (float) (Math.PI * 2 * j / lonSteps), sx = Mth.m_14031_(lon), sz = Mth.m_14089_(lon);
                for (int k = 0; k < 2; k++) {
                    float lat = (k == 0) ? lat0 : lat1;
                    // radial tiling density grows toward the horizon.
                    float depth = Mth.m_14031_(lat) / (Mth.m_14089_(lat) + 0.30f);
                    // Keeps full opacity down to 74°, then eases to zero at 88°, which hides the
                    // outer rim of the cloud layer.
                    float edge = smooth((maxLat - lat) / (float) Math.toRadians(14));
                    // Dims the clouds toward the zenith: 0.45 overhead, rising to 1 at 90°.
                    float shade = 0.45f + 0.55f * smooth(lat / (float) (Math.PI / 2));
                    float u = sx * depth * cloudFreq + offU, v = sz * depth * cloudFreq + offV;
                    // Gives the position along the circumference, measured in palette entries,
                    // plus drift. The next line wraps it into 0..pal.length, negative drift
                    // included; with four tones, −0.5 becomes 3.5.
                    float lap = (float) (lon / (Math.PI * 2) * pal.length + hueDrift);
                    lap -= pal.length * (float) Math.floor(lap / pal.length);
                    int a = (int) lap;
                    // Eases between neighbouring tones: with four tones and lap 2.3, tone 2 blends
                    // toward tone 3 by smooth(0.3) ≈ 0.216. The modulo also covers a landing on
                    // pal.length through rounding.
                    float[] col = lerp(pal[a % pal.length], pal[(a + 1) % pal.length], smooth(lap - a));
                    // Alpha is the layer opacity times the horizon fade times the zenith shade.
                    texcol(buf, pose, r * Mth.m_14031_(lat) * sx, r * Mth.m_14089_(lat), r * Mth.m_14031_(lat) * sz, u, v, col, alpha * edge * shade);
                }
            }
            draw(buf);
        }
    }

    /** The Sift sky cloud texture. */
    private static final ResourceLocation CLOUD_TEX =
            new ResourceLocation("mcd2_the_sift_dimension", "textures/environment/sift_clouds.png");

    /**
     * Starts a new batch on the shared tesselator buffer. Each begin must be closed by draw before
     * the next begin.
     */
    private static BufferBuilder begin(VertexFormat.Mode mode, VertexFormat format) {
        BufferBuilder buf = Tesselator.m_85913_().m_85915_();
        buf.m_166779_(mode, format);
        return buf;
    }

    private static void color(BufferBuilder b, Matrix4f m, float x, float y, float z,
                              float[] col, float a) {
        b.m_252986_(m, x, y, z).m_85950_(col[0], col[1], col[2], a).m_5752_();
    }

    private static void pos(BufferBuilder b, Matrix4f m, float x, float y, float z) {
        b.m_252986_(m, x, y, z).m_5752_();
    }

    private static void tex(BufferBuilder b, Matrix4f m, float x, float y, float z, float u, float v) {
        b.m_252986_(m, x, y, z).m_7421_(u, v).m_5752_();
    }

    /**
     * Ends the batch and draws it with the shader and render state currently set.
     */
    private static void draw(BufferBuilder buf) {
        BufferUploader.m_231202_(buf.m_231175_());
    }

    /**
     * Draws straight into the given pose with depth writes off. Before returning it puts cull,
     * blend function, depth mask and shader color back to their defaults.
     */
    public static void render(ClientLevel level, float pt, Matrix4f pose) {
        long time = level.m_46468_();
        float night = Mth.m_14036_(level.m_104811_(pt) * 2f, 0f, 1f);
        float d = 1f - night;
        float[] zen = zenith(time, d), hor = horizon(time, d);

        // The camera sits inside the dome, so back faces must be drawn. Depth writes are turned
        // off below so the sky never hides anything drawn later.
        RenderSystem.disableCull();
        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();
        RenderSystem.depthMask(false);

        // Shimmer: a soft color band gliding along the dome.
        float[] shA = tide(SHADE_A, time), shB = tide(SHADE_B, time);
        // Drift runs on m_46467_ plus the frame fraction pt, so the band slides smoothly between
        // ticks.
        float shDrift = (level.m_46467_() + pt) * 0.0003f;

        RenderSystem.setShader(GameRenderer::m_172811_);
        final int latSteps = 20, lonSteps = 40;
        float r = 100f;
        // The gradient weight is (lat/90°)^1.7, clamped at 1. At 45° it is 0.5^1.7 ≈ 0.31, so the
        // zenith color covers more of the dome.
        double biasPow = 1.7;
        // Dome: latitude gradient (zenith -> horizon) blended with the shimmer.
        for (int i = 0; i < latSteps; i++) {
            // Rings reach 100°, ten degrees below the horizon, so no gap shows at the horizon
            // line. Past 90° the weight stays 1.
            float lat0 = (float) Math.toRadians(100.0 * i / latSteps);
            float lat1 = (float) Math.toRadians(100.0 * (i + 1) / latSteps);
            float t0 = (float) Math.pow(Mth.m_14036_(lat0 / (float) (Math.PI / 2), 0f, 1f), biasPow);
            float t1 = (float) Math.pow(Mth.m_14036_(lat1 / (float) (Math.PI / 2), 0f, 1f), biasPow);
            float[] c0 = lerp(zen, hor, t0);
            float[] c1 = lerp(zen, hor, t1);
            BufferBuilder buf = begin(VertexFormat.Mode.TRIANGLE_STRIP, DefaultVertexFormat.f_85815_);
            for (int j = 0; j <= lonSteps; j++) {
                float lon = (float) (Math.PI * 2 * j / lonSteps);
                float sx = Mth.m_14031_(lon), sz = Mth.m_14089_(lon);
                // sin(2·lon + drift) gives two bright and two dark bands around the dome, swinging
                // between the two tide tints.
                float[] sh = lerp(shA, shB, 0.5f + 0.5f * Mth.m_14031_(lon * 2 + shDrift));
                // The shimmer weight is SHADE_AMOUNT·(0.35 + 0.65t). That gives 0.1225 at the
                // zenith and 0.35 at the horizon, so the bands show most near the horizon.
                color(buf, pose, r * Mth.m_14031_(lat0) * sx, r * Mth.m_14089_(lat0), r * Mth.m_14031_(lat0) * sz, lerp(c0, sh, SHADE_AMOUNT * (0.35f + 0.65f * t0)), 1f);
                color(buf, pose, r * Mth.m_14031_(lat1) * sx, r * Mth.m_14089_(lat1), r * Mth.m_14031_(lat1) * sz, lerp(c1, sh, SHADE_AMOUNT * (0.35f + 0.65f * t1)), 1f);
            }
            draw(buf);
        }

        // Cloud layers: two counter-drifting layers on the dome.
        float t = level.m_46467_() + pt;
        float[][] pa = {tide(CLOUD_PAL_0, time), tide(CLOUD_PAL_1, time), tide(CLOUD_PAL_2, time), tide(CLOUD_PAL_3, time)};
        // Rotating the palette by two offsets the second layer's tones half a turn from the first
        // layer's tones.
        float[][] pb = {pa[2], pa[3], pa[0], pa[1]};
        // All three channels of each CLOUD_ALPHA entry are equal, so channel 0 serves as the layer
        // opacity: 0.80, 0.85 or 0.45 away from phase boundaries.
        float ca = tide(CLOUD_ALPHA, time)[0];
        layer(pose, CLOUD_TEX, 0.55f, t * 0.00005f, t * 0.00002f, pa, t * 0.00008f, ca);
        // The second layer tiles denser, starts at another texture offset, and drifts its u
        // coordinate and its tones the other way. It is drawn on top at 70% of the first layer's
        // opacity.
        layer(pose, CLOUD_TEX, 0.90f, 0.37f - t * 0.00003f, 0.61f + t * 0.00004f, pb, -t * 0.00006f, ca * 0.7f);

        // Restore render state.
        RenderSystem.setShaderColor(1f, 1f, 1f, 1f);
        RenderSystem.defaultBlendFunc();
        // layer leaves its shader color set, which the line above resets. The rest undoes the
        // setup from the top of the method.
        RenderSystem.depthMask(true);
        RenderSystem.disableBlend();
        RenderSystem.enableCull();
    }
}
