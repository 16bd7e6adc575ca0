/*
 * Draws the block entity of two portal blocks: when its state matches RIFT_PORTAL it emits a
 * window textured across the connected portal, full-texture caps and a gold rim outline. Otherwise
 * it emits an opaque teal box and three layers of animated coloured panels. Panel layouts are
 * generated once per layer from fixed seeds by recursive rectangle splitting, then kept in a
 * static cache shared by every instance. On each render call the panels are shifted along small
 * circular orbits driven by level time. They are then clipped to this block's share of the portal,
 * found by a flood fill, and remapped to block-local coordinates before drawing.
 */
package net.mcreator.mcd2_the_sift_dimension.custom;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.awt.Color;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

import net.mcreator.mcd2_the_sift_dimension.init.Mcd2TheSiftDimensionModBlocks;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.NetherPortalBlock;

import org.joml.Matrix4f;

/**
 * Renderer for the rift and sift portals.
 *
 * <p>The rift portal draws a textured window on each block, with UVs mapped onto the whole
 * connected portal (found by flood fill), solid end caps and a gold outline along edges
 * without a neighbouring rift portal block.
 *
 * <p>The sift portal draws an opaque teal backing plus three layers of coloured panels that
 * orbit slowly and are clipped to this block's part of the connected portal.
 */
public class SiftPortalRenderer implements BlockEntityRenderer<SiftPortalBlockEntity> {

    /** Colour ramp from light (t = 0) to dark (t = 1), RGB 0-255. */
    private static final float[][] PANEL_RAMP = {
        {230, 255, 253}, {190, 250, 245}, {140, 235, 230}, {90, 210, 205},
        {50, 170, 170}, {24, 118, 124}, {10, 65, 75}, {2, 26, 34}
    };
    /** {minSize, maxDepth, gap, alpha, posBias, valueBoost, satBoost, seed, lShapeProb}. */
    private static final float[][] PANEL_LAYER_CFG = {
        {0.14f, 4, 0.012f, 160, 0.45f, 1.00f, 1.3f, 71, 0.30f},
        {0.105f, 4, 0.009f, 205, -0.30f, 1.25f, 1.4f, 72, 0.35f},
        {0.08f, 4, 0.006f, 255, -0.65f, 1.30f, 1.3f, 73, 0.25f}
    };
    /**
     * Per-layer panel lists, built lazily by panelsForLayer. Every layer uses a fixed seed, so the
     * lists are identical for every block and instance, and one static copy serves all portals.
     */
    private static List<float[]>[] cachedPanels;
    /** Upper bound on portal blocks visited by the flood fill. */
    private static final int MAX_WINDOW_SCAN = 400;

    private static List<float[]> panelsForLayer(int layer) {
        // The array is created on the first call and each layer's list on its first request; layer
        // must lie in 0 to PANEL_LAYER_CFG.length - 1 or the array access throws.
        if (cachedPanels == null) cachedPanels = new List[PANEL_LAYER_CFG.length];
        if (cachedPanels[layer] == null) cachedPanels[layer] = buildPanels(layer);
        return cachedPanels[layer];
    }

    private static List<float[]> buildPanels(int layer) {
        // Steps: splitRect cuts the unit square into rectangles; each rectangle is coloured from
        // its distance to the centre and its size, shrunk by the gap, then kept as one panel or
        // split into an L of two panels. The seeded Random makes the output repeat exactly only
        // while the number and order of rng calls here and in splitRect stay the same.
        float[] cfg = PANEL_LAYER_CFG[layer];
        float minSize = cfg[0];
        int maxDepth = (int) cfg[1];
        float gap = cfg[2];
        int alpha = (int) cfg[3];
        float bias = cfg[4];
        float boost = cfg[5];
        float saturate = cfg[6];
        float lChance = cfg[8];
        Random rng = new Random((long) cfg[7]);
        List<float[]> rects = new ArrayList<>();
        // Start from the whole 0..1 square; rects hold {u0, v0, u1, v1}, while the panels built
        // below store {u0, u1, v0, v1}.
        splitRect(0, 0, 1, 1, minSize, maxDepth, rng, rects);
        List<float[]> panels = new ArrayList<>();
        for (float[] r : rects) {
            float u0 = r[0], v0 = r[1], u1 = r[2], v1 = r[3];
            float pcx = (u0 + u1) / 2f, pcy = (v0 + v1) / 2f;
            // dist is 0 for a rectangle centred in the square and 1 when its centre sits on a
            // corner, because it divides by the centre-to-corner distance.
            float dist = (float) (Math.hypot(pcx - 0.5, pcy - 0.5) / Math.hypot(0.5, 0.5));
            float span = Math.max(u1 - u0, v1 - v0);
            float sizePenalty = Math.min(0.7f, span * 1.4f);
            // The ramp position adds the layer bias, a size penalty capped at 0.7 and a jitter of
            // ±0.08, then clamps to 0..1. Example for layer 0: centre (0.25, 0.25) gives dist 0.5,
            // and span 0.5 gives penalty 0.7. So 0.5 + 0.45 + 0.7 exceeds 1 and the panel takes
            // the darkest colour, while small central panels stay light.
            float t = Math.max(0, Math.min(1, dist + bias + sizePenalty + (rng.nextFloat() - 0.5f) * 0.16f));
            float[] col = rampColor(t);
            float[] hsb = Color.RGBtoHSB((int) col[0], (int) col[1], (int) col[2], null);
            // Saturation is scaled in HSB space and clamped to 1; hue and brightness pass through
            // unchanged.
            hsb[1] = Math.max(0, Math.min(1, hsb[1] * saturate));
            int packed = Color.HSBtoRGB(hsb[0], hsb[1], hsb[2]);
            // Unpack red, green and blue from the int returned by HSBtoRGB; the top byte is
            // ignored.
            float r0 = (packed >> 16) & 0xff, g0 = (packed >> 8) & 0xff, b0 = packed & 0xff;
            // The boost multiplies each channel and caps it at 255; layer 0 uses 1.0 and skips
            // this.
            if (boost != 1f) {
                r0 = Math.min(255, r0 * boost);
                g0 = Math.min(255, g0 * boost);
                b0 = Math.min(255, b0 * boost);
            }
            // Each side shrinks by gap, so neighbouring panels leave a seam twice the gap wide. A
            // rectangle no wider or taller than 2 * gap collapses and is dropped.
            float gu0 = u0 + gap, gu1 = u1 - gap, gv0 = v0 + gap, gv1 = v1 - gap;
            if (gu1 <= gu0 || gv1 <= gv0) continue;
            // An L is tried only when both sides exceed twice minSize, so the cut points nx and ny
            // leave at least minSize on each side.
            boolean makeL = rng.nextFloat() < lChance && gu1 - gu0 > minSize * 2 && gv1 - gv0 > minSize * 2;
            if (makeL) {
                float nx = gu0 + minSize + rng.nextFloat() * Math.max(0.0001f, gu1 - gu0 - 2 * minSize);
                float ny = gv0 + minSize + rng.nextFloat() * Math.max(0.0001f, gv1 - gv0 - 2 * minSize);
                float[][] subRects;
                // Each case keeps one full-width strip above or below ny and adds a part-width
                // piece beside nx, giving four orientations of an L missing one corner. Case 0,
                // for example, keeps the top strip plus the lower right piece.
                switch (rng.nextInt(4)) {
                case 0 -> subRects = new float[][] {{gu0, ny, gu1, gv1}, {nx, gv0, gu1, ny}};
                case 1 -> subRects = new float[][] {{gu0, ny, gu1, gv1}, {gu0, gv0, nx, ny}};
                case 2 -> subRects = new float[][] {{gu0, gv0, gu1, ny}, {nx, ny, gu1, gv1}};
                default -> subRects = new float[][] {{gu0, gv0, gu1, ny}, {gu0, ny, nx, gv1}};
                }
                for (float[] src : subRects) {
                    // Orbit radius 0.01 to 0.03 in portal UV, speed 0.15 to 0.45 turns per second,
                    // and a random start phase.
                    float pr = 0.01f + rng.nextFloat() * 0.02f;
                    float ps = 0.15f + rng.nextFloat() * 0.3f;
                    float pp = rng.nextFloat() * (float) Math.PI * 2f;
                    // {u0, u1, v0, v1, r, g, b, a, orbitRadius, speed, phase} — each piece of the L orbits on its own
                    panels.add(new float[] {src[0], src[2], src[1], src[3], r0, g0, b0, alpha, pr, ps, pp});
                }
            } else {
                // A plain panel keeps the gapped rectangle whole and draws its radius, speed and
                // phase from the same ranges as the L pieces.
                float rx = 0.01f + rng.nextFloat() * 0.02f;
                float speed = 0.15f + rng.nextFloat() * 0.3f;
                float phase = rng.nextFloat() * (float) Math.PI * 2f;
                panels.add(new float[] {gu0, gu1, gv0, gv1, r0, g0, b0, alpha, rx, speed, phase});
            }
        }
        // Panels keep splitRect's depth-first order, which is also their draw order within the
        // layer.
        return panels;
    }

    private static float[] rampColor(float t) {
        // Linear interpolation along PANEL_RAMP: t is clamped, scaled to 0..7 and split into an
        // index and a fraction. For t = 0.5, idx = 3.5, so the result lies halfway between {90,
        // 210, 205} and {50, 170, 170}, giving {70, 190, 187.5}. For t = 1, i0 = i1 = 7 and the
        // last entry is returned.
        t = Math.max(0, Math.min(1, t));
        float idx = t * (PANEL_RAMP.length - 1);
        int i0 = (int) idx, i1 = Math.min(i0 + 1, PANEL_RAMP.length - 1);
        float frac = idx - i0;
        float[] a = PANEL_RAMP[i0], b = PANEL_RAMP[i1];
        return new float[] {a[0] + (b[0] - a[0]) * frac, a[1] + (b[1] - a[1]) * frac, a[2] + (b[2] - a[2]) * frac};
    }

    private static void splitRect(float u0, float v0, float u1, float v1, float minSize, int depth, Random rng, List<float[]> out) {
        // Recursion splits the longer side at a random cut and adds leaves to out in depth-first
        // order. It stops when depth reaches 0, when both sides are at most 2 * minSize, or with
        // chance 0.12 per call, so some large rectangles survive. With maxDepth 4 a layer gets at
        // most 16 rectangles.
        float w = u1 - u0, h = v1 - v0;
        if (depth <= 0 || (w <= minSize * 2 && h <= minSize * 2) || rng.nextFloat() < 0.12f) {
            out.add(new float[] {u0, v0, u1, v1});
            return;
        }
        if (w >= h) {
            // The cut lies in [u0 + minSize, u1 - minSize], so both halves are at least minSize
            // wide; when w equals h the cut runs across u.
            float cut = u0 + minSize + rng.nextFloat() * Math.max(0.0001f, w - 2 * minSize);
            splitRect(u0, v0, cut, v1, minSize, depth - 1, rng, out);
            splitRect(cut, v0, u1, v1, minSize, depth - 1, rng, out);
        } else {
            float cut = v0 + minSize + rng.nextFloat() * Math.max(0.0001f, h - 2 * minSize);
            splitRect(u0, v0, u1, cut, minSize, depth - 1, rng, out);
            splitRect(u0, cut, u1, v1, minSize, depth - 1, rng, out);
        }
    }

    /**
     * This block's range within the connected portal, in 0..1 portal UV, as
     * {@code {u0, u1, v0, v1}} with V running bottom-up. Bounds come from a flood fill.
     */
    private float[] portalWindow(SiftPortalBlockEntity blockEntity, Block portalBlock) {
        Level level = blockEntity.m_58904_();
        BlockPos pos = blockEntity.m_58899_();
        Direction.Axis axis = blockEntity.m_58900_().m_61143_(NetherPortalBlock.f_54904_);
        // U is the block coordinate along the portal plane: x for an X-axis portal, z otherwise; V
        // is the block y.
        int thisU = axis == Direction.Axis.X ? pos.m_123341_() : pos.m_123343_();
        int thisV = pos.m_123342_();
        // With no level the block is treated as the whole portal, {0, 1, 0, 1}.
        if (level == null) {
            return new float[] {0, 1, 0, 1};
        }
        // The fill moves only within the portal plane, both ways along U and up and down, so
        // blocks across the plane are never joined.
        Direction uPlus = (axis == Direction.Axis.X) ? Direction.EAST : Direction.SOUTH;
        Direction uMinus = (axis == Direction.Axis.X) ? Direction.WEST : Direction.NORTH;
        int uMin = thisU, uMax = thisU;
        int vMin = thisV, vMax = thisV;
        Set<BlockPos> visited = new HashSet<>();
        Deque<BlockPos> queue = new ArrayDeque<>();
        visited.add(pos); queue.add(pos);
        // Breadth-first fill over blocks of the given type, growing the bounding box as neighbours
        // are found. It stops once 400 positions are visited, so for a larger portal the bounds
        // cover only the part reached by then.
        while (!queue.isEmpty() && visited.size() < MAX_WINDOW_SCAN) {
            BlockPos c = queue.poll();
            for (Direction d : new Direction[] {uPlus, uMinus, Direction.UP, Direction.DOWN}) {
                BlockPos n = c.m_121945_(d);
                // Each portal block is enqueued once; non-portal neighbours are not recorded and
                // may be tested again from another side.
                if (!visited.contains(n) && level.m_8055_(n).m_60713_(portalBlock)) {
                    visited.add(n); queue.add(n);
                    int nu = axis == Direction.Axis.X ? n.m_123341_() : n.m_123343_();
                    int nv = n.m_123342_();
                    uMin = Math.min(uMin, nu);
                    uMax = Math.max(uMax, nu);
                    vMin = Math.min(vMin, nv);
                    vMax = Math.max(vMax, nv);
                }
            }
        }
        // Spans count blocks, so they are at least 1 and the divisions never hit zero. Example: a
        // portal 2 wide and 3 tall, with this block at U offset 1 and V offset 0, yields {0.5, 1,
        // 0, 1/3}.
        float spanU = uMax - uMin + 1;
        float spanV = vMax - vMin + 1;
        float bu0 = (thisU - uMin) / spanU;
        float bu1 = (thisU + 1 - uMin) / spanU;
        float bv0 = (thisV - vMin) / spanV;
        float bv1 = (thisV + 1 - vMin) / spanV;
        return new float[] {bu0, bu1, bv0, bv1};
    }

    /**
     * Holds no state: per-block bounds are recomputed on every render call, and panel layouts live
     * in the static cache.
     */
    public SiftPortalRenderer(BlockEntityRendererProvider.Context context) {
    }

    /**
     * Chooses rift or sift drawing by testing this block's state against RIFT_PORTAL. All
     * coordinates below are block-local 0..1, passed through the matrix taken once from poseStack.
     */
    @Override
    public void m_6922_(SiftPortalBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
        boolean isRift = blockEntity.m_58900_().m_60713_(Mcd2TheSiftDimensionModBlocks.RIFT_PORTAL.get());
        Matrix4f matrix = poseStack.m_85850_().m_252922_();
        if (isRift) {
            // All window and cap vertices go into this consumer before renderOutline requests its
            // own outline buffer.
            VertexConsumer buffer = bufferSource.m_6299_(SiftPortalRenderTypes.RIFT_WINDOW);
            // this block's UV range within the connected rift portal
            float[] uv = windowUv(blockEntity, Mcd2TheSiftDimensionModBlocks.RIFT_PORTAL.get());
            // textured window on the four side faces
            float x1 = 0, x2 = 1, y1 = 0, y2 = 1;
            // Arguments are x1, x2, y1, y2 and then four z values. cIsBottom is true where y1 is
            // the lower edge (SOUTH and WEST) and false where y1 is the top (NORTH and EAST).
            float z1 = 1, z2 = 1, z3 = 1, z4 = 1; // SOUTH face z
            renderWindowFace(blockEntity, matrix, buffer, x1, x2, y1, y2, z1, z2, z3, z4, Direction.SOUTH, uv, true);
            x1 = 0; x2 = 1; y1 = 1; y2 = 0; z1 = 0; z2 = 0; z3 = 0; z4 = 0; // NORTH
            renderWindowFace(blockEntity, matrix, buffer, x1, x2, y1, y2, z1, z2, z3, z4, Direction.NORTH, uv, false);
            x1 = 1; x2 = 1; y1 = 1; y2 = 0; z1 = 0; z2 = 1; z3 = 1; z4 = 0; // EAST
            renderWindowFace(blockEntity, matrix, buffer, x1, x2, y1, y2, z1, z2, z3, z4, Direction.EAST, uv, false);
            x1 = 0; x2 = 0; y1 = 0; y2 = 1; z1 = 0; z2 = 1; z3 = 1; z4 = 0; // WEST
            renderWindowFace(blockEntity, matrix, buffer, x1, x2, y1, y2, z1, z2, z3, z4, Direction.WEST, uv, true);
            // end caps with the full texture: top, bottom and both ends along the portal axis
            Direction.Axis axis = blockEntity.m_58900_().m_61143_(NetherPortalBlock.f_54904_);
            // UP cap
            renderSimpleFace(buffer, matrix, 0f, 1f, 0f, 1f, 1f, 0f, 1f, 1f, 1f, 0f, 1f, 1f);
            // DOWN cap
            renderSimpleFace(buffer, matrix, 0f, 0f, 0f, 0f, 0f, 1f, 1f, 0f, 1f, 1f, 0f, 0f);
            // Caps, unlike the window faces, are emitted without the m_6665_ face test.
            if (axis == Direction.Axis.X) {
                renderSimpleFace(buffer, matrix, 1f, 0f, 0f, 1f, 0f, 1f, 1f, 1f, 1f, 1f, 1f, 0f); // EAST cap
                renderSimpleFace(buffer, matrix, 0f, 0f, 1f, 0f, 0f, 0f, 0f, 1f, 0f, 0f, 1f, 1f); // WEST cap
            } else {
                renderSimpleFace(buffer, matrix, 1f, 0f, 0f, 0f, 0f, 0f, 0f, 1f, 0f, 1f, 1f, 0f); // NORTH cap
                renderSimpleFace(buffer, matrix, 0f, 0f, 1f, 1f, 0f, 1f, 1f, 1f, 1f, 0f, 1f, 1f); // SOUTH cap
            }
            // gold outline along edges that have no neighbouring rift portal block
            renderOutline(blockEntity, matrix, bufferSource);
        } else {
            // opaque backing on all six faces
            VertexConsumer backing = bufferSource.m_6299_(SiftPortalRenderTypes.SIFT_BACKING);
            final int bkR = 50, bkG = 170, bkB = 170, bkA = 255; // opaque mid-teal backing
            // Each backing face is skipped when m_6665_ returns false for its direction, through
            // renderColorFace.
            renderColorFace(blockEntity, matrix, backing, 0, 1, 0, 1, 1, 1, 1, 1, Direction.SOUTH, bkR, bkG, bkB, bkA);
            renderColorFace(blockEntity, matrix, backing, 0, 1, 1, 0, 0, 0, 0, 0, Direction.NORTH, bkR, bkG, bkB, bkA);
            renderColorFace(blockEntity, matrix, backing, 1, 1, 1, 0, 0, 1, 1, 0, Direction.EAST, bkR, bkG, bkB, bkA);
            renderColorFace(blockEntity, matrix, backing, 0, 0, 0, 1, 0, 1, 1, 0, Direction.WEST, bkR, bkG, bkB, bkA);
            renderColorFace(blockEntity, matrix, backing, 0, 1, 0, 0, 0, 0, 1, 1, Direction.DOWN, bkR, bkG, bkB, bkA);
            renderColorFace(blockEntity, matrix, backing, 0, 1, 1, 1, 1, 1, 0, 0, Direction.UP, bkR, bkG, bkB, bkA);
            // animation time in seconds
            final float t = (blockEntity.m_58904_() == null ? 0.0f : (blockEntity.m_58904_().m_46467_() + partialTick) / 20.0f);
            // this block's part of the connected portal — panels are clipped to it
            final float[] win = portalWindow(blockEntity, Mcd2TheSiftDimensionModBlocks.SIFT_PORTAL.get());
            // every layer's panels, moved along their orbits and clipped to the window
            final VertexConsumer shapeBuffer = bufferSource.m_6299_(SiftPortalRenderTypes.SIFT_LAYER_MOVING);
            // Layers go into one buffer in order 0, 1, 2, from large translucent panels (minSize
            // 0.14, alpha 160) to small opaque ones (minSize 0.08, alpha 255).
            for (int layer = 0; layer < PANEL_LAYER_CFG.length; layer++) {
                for (float[] p : panelsForLayer(layer)) {
                    // The angle advances speed turns per second from the phase. The offset (du,
                    // dv) moves the whole panel by its radius without changing its size.
                    float ang = (float) (Math.PI * 2.0 * p[9] * t + p[10]);
                    float du = p[8] * (float) Math.cos(ang), dv = p[8] * (float) Math.sin(ang);
                    float su0 = p[0] + du, su1 = p[1] + du;
                    float sv0 = p[2] + dv, sv1 = p[3] + dv;
                    // The shifted panel is intersected with this block's window in portal UV;
                    // panels that miss the window or only touch its edge are skipped.
                    float iu0 = Math.max(su0, win[0]), iu1 = Math.min(su1, win[1]);
                    float iv0 = Math.max(sv0, win[2]), iv1 = Math.min(sv1, win[3]);
                    if (iu1 <= iu0 || iv1 <= iv0) continue;
                    // remap visible region into block-local UV space [0..1]
                    float lu0 = (iu0 - win[0]) / (win[1] - win[0]);
                    // Example: window u 0.5..1 and visible u 0.6..0.8 map to 0.2..0.6 on this
                    // block. The window width is 1/spanU, which is never zero.
                    float lu1 = (iu1 - win[0]) / (win[1] - win[0]);
                    float lv0 = (iv0 - win[2]) / (win[3] - win[2]);
                    float lv1 = (iv1 - win[2]) / (win[3] - win[2]);
                    // Channels were stored as floats in the panel array and are cast back to
                    // 0..255 ints here.
                    int r = (int) p[4], g = (int) p[5], b = (int) p[6], a = (int) p[7];
                    // draw on 4 vertical faces
                    drawSubQuad(blockEntity, matrix, shapeBuffer, Direction.SOUTH, lu0, lu1, lv0, lv1, r, g, b, a);
                    drawSubQuad(blockEntity, matrix, shapeBuffer, Direction.NORTH, lu0, lu1, lv0, lv1, r, g, b, a);
                    drawSubQuad(blockEntity, matrix, shapeBuffer, Direction.EAST, lu0, lu1, lv0, lv1, r, g, b, a);
                    drawSubQuad(blockEntity, matrix, shapeBuffer, Direction.WEST, lu0, lu1, lv0, lv1, r, g, b, a);
                }
            }
        }
    }

    /** Render a panel quad on the named face at UV range {@code [u1,u2]x[v1,v2]} (block-local UV). */
    private void drawSubQuad(SiftPortalBlockEntity blockEntity, Matrix4f matrix, VertexConsumer buffer,
                             Direction dir, float u1, float u2, float v1, float v2, int r, int g, int b, int a) {
        // Panel U maps to each face's horizontal coordinate (x on SOUTH and NORTH, z on EAST and
        // WEST) and panel V maps to height. NORTH and EAST swap the height pair, and WEST swaps
        // the z pair, which reverses corner order relative to SOUTH; UP and DOWN draw nothing.
        switch (dir) {
            case SOUTH -> renderColorFace(blockEntity, matrix, buffer, u1, u2, v1, v2, 1, 1, 1, 1, dir, r, g, b, a);
            case NORTH -> renderColorFace(blockEntity, matrix, buffer, u1, u2, v2, v1, 0, 0, 0, 0, dir, r, g, b, a);
            case EAST -> renderColorFace(blockEntity, matrix, buffer, 1, 1, v2, v1, u1, u2, u2, u1, dir, r, g, b, a);
            case WEST -> renderColorFace(blockEntity, matrix, buffer, 0, 0, v1, v2, u2, u1, u1, u2, dir, r, g, b, a);
            default -> {}
        }
    }
    /**
     * Render a textured quad at the given corners, with UVs taken from {@code uv}
     * ({@code {uMin, uMax, vBottom, vTop}}); {@code cIsBottom} tells which V belongs to {@code ay}.
     */
    private void renderWindowFace(SiftPortalBlockEntity blockEntity, Matrix4f matrix, VertexConsumer buffer,
                                   float ax, float bx, float ay, float by, float cz, float cx, float dz, float dx,
                                   Direction dir, float[] uv, boolean cIsBottom) {
        // The face is skipped when m_6665_ is false for dir. Corners go (ax, ay), (bx, ay), (bx,
        // by), (ax, by) with z values cz, cx, dz, dx, so the x pair carries uMin then uMax.
        if (!blockEntity.m_6665_(dir)) return;
        float uMin = uv[0], uMax = uv[1];
        // uv[2] is the V of the block's bottom edge: with cIsBottom the ay edge receives it;
        // otherwise ay is the top and receives uv[3].
        float vAy = cIsBottom ? uv[2] : uv[3];
        float vBy = cIsBottom ? uv[3] : uv[2];
        buffer.m_252986_(matrix, ax, ay, cz).m_7421_(uMin, vAy).m_5752_();
        buffer.m_252986_(matrix, bx, ay, cx).m_7421_(uMax, vAy).m_5752_();
        buffer.m_252986_(matrix, bx, by, dz).m_7421_(uMax, vBy).m_5752_();
        buffer.m_252986_(matrix, ax, by, dx).m_7421_(uMin, vBy).m_5752_();
    }


    /** One quad at four explicit corners with UVs spanning the whole texture. */
    private void renderSimpleFace(VertexConsumer b, Matrix4f m,
                                   float ax, float ay, float az, float bx, float by, float bz,
                                   float cx, float cy, float cz, float dx, float dy, float dz) {
        // UVs run (0,0), (1,0), (1,1), (0,1) around the corners in argument order, so the
        // texture's orientation follows the order in which the caller lists the corners.
        b.m_252986_(m, ax, ay, az).m_7421_(0f, 0f).m_5752_();
        b.m_252986_(m, bx, by, bz).m_7421_(1f, 0f).m_5752_();
        b.m_252986_(m, cx, cy, cz).m_7421_(1f, 1f).m_5752_();
        b.m_252986_(m, dx, dy, dz).m_7421_(0f, 1f).m_5752_();
    }

    /**
     * This block's range within the connected portal, in 0..1 portal UV, as
     * {@code {u0, u1, vBottom, vTop}} with V flipped so it runs top-down.
     */
    private float[] windowUv(SiftPortalBlockEntity blockEntity, net.minecraft.world.level.block.Block portalBlock) {
        Level level = blockEntity.m_58904_();
        BlockPos pos = blockEntity.m_58899_();
        Direction.Axis axis = blockEntity.m_58900_().m_61143_(NetherPortalBlock.f_54904_);
        int thisU = axis == Direction.Axis.X ? pos.m_123341_() : pos.m_123343_();
        int thisV = pos.m_123342_();
        // With no level the block maps to the whole texture with V flipped, {0, 1, 1, 0}.
        if (level == null) {
            return new float[] {0, 1, 1, 0};
        }
        // Same in-plane directions, breadth-first fill and 400-block cap as portalWindow; only the
        // V conversion at the end differs.
        Direction uPlus = (axis == Direction.Axis.X) ? Direction.EAST : Direction.SOUTH;
        Direction uMinus = (axis == Direction.Axis.X) ? Direction.WEST : Direction.NORTH;
        // Full-portal bounds via flood fill over connected portal blocks.
        int vMin = thisV, vMax = thisV;
        int uMin = thisU, uMax = thisU;
        Set<BlockPos> visitedWindow = new HashSet<>();
        Deque<BlockPos> queueWindow = new ArrayDeque<>();
        visitedWindow.add(pos); queueWindow.add(pos);
        while (!queueWindow.isEmpty() && visitedWindow.size() < MAX_WINDOW_SCAN) {
            BlockPos c = queueWindow.poll();
            for (Direction d : new Direction[] {uPlus, uMinus, Direction.UP, Direction.DOWN}) {
                BlockPos n = c.m_121945_(d);
                if (!visitedWindow.contains(n) && level.m_8055_(n).m_60713_(portalBlock)) {
                    visitedWindow.add(n); queueWindow.add(n);
                    int nu = axis == Direction.Axis.X ? n.m_123341_() : n.m_123343_();
                    int nv = n.m_123342_();
                    uMin = Math.min(uMin, nu);
                    uMax = Math.max(uMax, nu);
                    vMin = Math.min(vMin, nv);
                    vMax = Math.max(vMax, nv);
                }
            }
        }
        float spanU = uMax - uMin + 1;
        float spanV = vMax - vMin + 1;
        float bu0 = (thisU - uMin) / spanU;
        float bu1 = (thisU + 1 - uMin) / spanU;
        // V is flipped so texture V 0 is the portal's top row. Example: for a portal 3 tall, a
        // block at V offset 0 gets btv0 = 1 and btv1 = 2/3, so it samples the bottom third of the
        // texture.
        float btv0 = 1.0f - (thisV - vMin) / spanV;
        float btv1 = 1.0f - (thisV + 1 - vMin) / spanV;
        return new float[] {bu0, bu1, btv0, btv1};
    }

    // outline style: opaque gold
    private static final int OUTLINE_R = 255, OUTLINE_G = 220, OUTLINE_B = 40, OUTLINE_A = 255;
    /**
     * Strips on the -U and -V sides run from 0 to this value; the +U and +V strips start at the
     * literal 0.72, the same width measured from the far edge.
     */
    private static final float OUTLINE_WIDTH = 0.28f; // fraction of block width
    /**
     * Outline quads sit this far outside the 0 and 1 planes used by the window faces; the literal
     * 1.003 below is 1 plus this offset.
     */
    private static final float OUTLINE_EPS = 0.003f;  // offset of the outline past the block faces

    /**
     * Draws a gold border strip along each in-plane edge of this block that has no
     * neighbouring rift portal block.
     */
    private void renderOutline(SiftPortalBlockEntity blockEntity, Matrix4f matrix, MultiBufferSource bufferSource) {
        // With no level there are no neighbours to test, so no outline is drawn.
        Level level = blockEntity.m_58904_();
        if (level == null) {
            return;
        }
        BlockPos pos = blockEntity.m_58899_();
        Direction.Axis axis = blockEntity.m_58900_().m_61143_(NetherPortalBlock.f_54904_);
        // Only the four edges in the portal plane are tested: both ways along U (north and south
        // for a Z-axis portal, east and west otherwise) plus up and down.
        Direction[] edges = axis == Direction.Axis.Z
            ? new Direction[] {Direction.NORTH, Direction.SOUTH, Direction.UP, Direction.DOWN}
            : new Direction[] {Direction.EAST, Direction.WEST, Direction.UP, Direction.DOWN};
        VertexConsumer buffer = bufferSource.m_6299_(SiftPortalRenderTypes.RIFT_OUTLINE);
        for (Direction edge : edges) {
            // An edge is outlined when its neighbour is not a rift portal block. In a 3 by 3
            // portal, for example, a corner block outlines two edges and the centre block none.
            if (!level.m_8055_(pos.m_121945_(edge)).m_60713_(Mcd2TheSiftDimensionModBlocks.RIFT_PORTAL.get())) {
                drawOutlineStrip(matrix, buffer, axis, edge);
            }
        }
    }

    /**
     * One edge of the outline: a quad covering the block's edge face plus a strip of
     * {@link #OUTLINE_WIDTH} on both sides of the portal plane.
     */
    private void drawOutlineStrip(Matrix4f matrix, VertexConsumer buffer, Direction.Axis axis, Direction edge) {
        // Each case emits three quads in portal-plane coordinates: a cap over the edge face pushed
        // OUTLINE_EPS outside it and spanning thin 0..1, and two strips just outside both sides of
        // the plane. SOUTH and EAST form the +U edge; default covers NORTH and WEST, the -U edge.
        switch (edge) {
            case SOUTH, EAST -> {
                float u = 1.003f;
                quad4(matrix, buffer, axis, u, 0, 0, OUTLINE_A, u, 1, 0, OUTLINE_A, u, 1, 1, OUTLINE_A, u, 0, 1, OUTLINE_A);
                // A strip from u 0.72 to 1 over the full height, placed once on each side of the
                // plane.
                for (float thin : new float[] {-OUTLINE_EPS, 1.003f}) {
                    quad4(matrix, buffer, axis, 0.72f, 0, thin, OUTLINE_A, 0.72f, 1, thin, OUTLINE_A,
                            1, 1, thin, OUTLINE_A, 1, 0, thin, OUTLINE_A);
                }
            }
            case UP -> {
                float v = 1.003f;
                // The top cap sits at v 1.003, and the strips run from v 0.72 to 1 over the full
                // width.
                quad4(matrix, buffer, axis, 0, v, 0, OUTLINE_A, 1, v, 0, OUTLINE_A, 1, v, 1, OUTLINE_A, 0, v, 1, OUTLINE_A);
                for (float thin : new float[] {-OUTLINE_EPS, 1.003f}) {
                    quad4(matrix, buffer, axis, 0, 0.72f, thin, OUTLINE_A, 1, 0.72f, thin, OUTLINE_A,
                            1, 1, thin, OUTLINE_A, 0, 1, thin, OUTLINE_A);
                }
            }
            case DOWN -> {
                // Mirrors UP: the cap sits at v -0.003, and the strips run from v 0 to
                // OUTLINE_WIDTH.
                float v = -OUTLINE_EPS;
                quad4(matrix, buffer, axis, 0, v, 0, OUTLINE_A, 1, v, 0, OUTLINE_A, 1, v, 1, OUTLINE_A, 0, v, 1, OUTLINE_A);
                for (float thin : new float[] {-OUTLINE_EPS, 1.003f}) {
                    quad4(matrix, buffer, axis, 0, OUTLINE_WIDTH, thin, OUTLINE_A, 1, OUTLINE_WIDTH, thin, OUTLINE_A,
                            1, 0, thin, OUTLINE_A, 0, 0, thin, OUTLINE_A);
                }
            }
            default -> {
                // The -U edge: the cap sits at u -0.003, and the strips run from u 0 to
                // OUTLINE_WIDTH.
                float u = -OUTLINE_EPS;
                quad4(matrix, buffer, axis, u, 0, 0, OUTLINE_A, u, 1, 0, OUTLINE_A, u, 1, 1, OUTLINE_A, u, 0, 1, OUTLINE_A);
                for (float thin : new float[] {-OUTLINE_EPS, 1.003f}) {
                    quad4(matrix, buffer, axis, OUTLINE_WIDTH, 0, thin, OUTLINE_A, OUTLINE_WIDTH, 1, thin, OUTLINE_A,
                            0, 1, thin, OUTLINE_A, 0, 0, thin, OUTLINE_A);
                }
            }
        }
    }

    /** Emits one gold quad from four {@code (u, v, thin, alpha)} corners in portal-plane coordinates. */
    private void quad4(Matrix4f matrix, VertexConsumer buffer, Direction.Axis axis,
                       float u0, float v0, float t0, int a0,
                       float u1, float v1, float t1, int a1,
                       float u2, float v2, float t2, int a2,
                       float u3, float v3, float t3, int a3) {
        // Each corner is converted from (u, v, thin) to block XYZ. Every vertex gets the gold RGB
        // and its own alpha, and drawOutlineStrip always passes OUTLINE_A.
        float[] p0 = toXYZ(axis, t0, u0, v0),
                p1 = toXYZ(axis, t1, u1, v1),
                p2 = toXYZ(axis, t2, u2, v2),
                p3 = toXYZ(axis, t3, u3, v3);
        buffer.m_252986_(matrix, p0[0], p0[1], p0[2]).m_6122_(OUTLINE_R, OUTLINE_G, OUTLINE_B, a0).m_5752_();
        buffer.m_252986_(matrix, p1[0], p1[1], p1[2]).m_6122_(OUTLINE_R, OUTLINE_G, OUTLINE_B, a1).m_5752_();
        buffer.m_252986_(matrix, p2[0], p2[1], p2[2]).m_6122_(OUTLINE_R, OUTLINE_G, OUTLINE_B, a2).m_5752_();
        buffer.m_252986_(matrix, p3[0], p3[1], p3[2]).m_6122_(OUTLINE_R, OUTLINE_G, OUTLINE_B, a3).m_5752_();
    }

    /** Maps portal-plane {@code (u, v)} and the across-plane coordinate {@code thin} to block-local XYZ. */
    private float[] toXYZ(Direction.Axis portalAxis, float thin, float u, float v) {
        // For an X-axis portal the plane is x-y, so u is x and thin is z; otherwise thin is x and
        // u is z, and y is always v. Example: a Z-axis portal with u 1.003, v 0.5, thin 0 gives
        // {0, 0.5, 1.003}.
        if (portalAxis == Direction.Axis.X) {
            return new float[] {u, v, thin};
        }
        return new float[] {thin, v, u};
    }

    /** A plain quad at the given corners, skipped when the face should not render. */
    private void renderFace(SiftPortalBlockEntity blockEntity, Matrix4f matrix, VertexConsumer buffer,
                             float ax, float bx, float ay, float by,
                             float cz, float cx, float dz, float dx,
                             Direction dir) {
        // Skipped when m_6665_ is false for dir. Corners follow the same order as
        // renderWindowFace: (ax, ay, cz), (bx, ay, cx), (bx, by, dz), (ax, by, dx).
        if (!blockEntity.m_6665_(dir)) return;
        buffer.m_252986_(matrix, ax, ay, cz).m_5752_();
        buffer.m_252986_(matrix, bx, ay, cx).m_5752_();
        buffer.m_252986_(matrix, bx, by, dz).m_5752_();
        buffer.m_252986_(matrix, ax, by, dx).m_5752_();
    }

    /** Textured face: same as {@link #renderFace} but with UVs spanning the whole texture. */
    private void renderTexturedFace(SiftPortalBlockEntity blockEntity, Matrix4f matrix, VertexConsumer buffer,
                                     float ax, float bx, float ay, float by,
                                     float cz, float cx, float dz, float dx,
                                     Direction dir) {
        // UV (0,0) lands on the (ax, ay) corner and (1,1) on (bx, by), so texture V runs from ay
        // to by.
        if (!blockEntity.m_6665_(dir)) return;
        buffer.m_252986_(matrix, ax, ay, cz).m_7421_(0f, 0f).m_5752_();
        buffer.m_252986_(matrix, bx, ay, cx).m_7421_(1f, 0f).m_5752_();
        buffer.m_252986_(matrix, bx, by, dz).m_7421_(1f, 1f).m_5752_();
        buffer.m_252986_(matrix, ax, by, dx).m_7421_(0f, 1f).m_5752_();
    }

    /** Vertex-colour face: same geometry as {@link #renderFace} with one RGBA colour. */
    private void renderColorFace(SiftPortalBlockEntity blockEntity, Matrix4f matrix, VertexConsumer buffer,
                                  float ax, float bx, float ay, float by,
                                  float cz, float cx, float dz, float dx,
                                  Direction dir,
                                  int r, int g, int b, int a) {
        // Serves both the fixed backing and the clipped panels, whose corners are block-local
        // sub-ranges from drawSubQuad. The m_6665_ test therefore also drops panels on skipped
        // faces.
        if (!blockEntity.m_6665_(dir)) return;
        buffer.m_252986_(matrix, ax, ay, cz).m_6122_(r, g, b, a).m_5752_();
        buffer.m_252986_(matrix, bx, ay, cx).m_6122_(r, g, b, a).m_5752_();
        buffer.m_252986_(matrix, bx, by, dz).m_6122_(r, g, b, a).m_5752_();
        buffer.m_252986_(matrix, ax, by, dx).m_6122_(r, g, b, a).m_5752_();
    }
}
