package com.melvifen.jsonmobreader.client;

import com.melvifen.jsonmobreader.MobModelAnimatable;
import com.melvifen.jsonmobreader.core.Animation;
import com.melvifen.jsonmobreader.core.AnimationController;
import com.melvifen.jsonmobreader.core.MobModel;
import com.melvifen.jsonmobreader.core.Skeleton;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

import net.mcreator.mcd2_the_sift_dimension.custom.SoulEffects;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;

import org.joml.Matrix4f;
import org.slf4j.LoggerFactory;

/**
 * Draws any entity driven by a {@link MobModelManager} JSON mob-model: the textured model, then an
 * optional ambient glow overlay and a souled / mended sheen. Subclasses can exclude textures from the
 * overlays via {@link #ambientGlowExcludedTextures} / {@link #glowOverlayExcludedTextures}.
 */
public class MobModelRenderer<T extends Mob & MobModelAnimatable> extends EntityRenderer<T> {

    /** Per-entity render state: which model it runs + its live controller. */
    protected static final class State {
        AnimationController ctrl;
        MobModel model;
        float last = -1f;
        String forced;       // key of the currently forced (desired or death) animation
    }

    /**
     * Weak keys let state for discarded entities be collected with them.
     */
    private final Map<Entity, State> states = new WeakHashMap<>();
    private float[] matrices = new float[0];     // per-frame bone world matrices (kept off the vertex hot loop's allocation path)
    private final float[] tmp = new float[3];
    private int tintR = 255, tintG = 255, tintB = 255, tintA = 255;   // vertex colour; changed only for the souled / mended sheen
    private static final Set<String> SOULED_LOGGED =
            ConcurrentHashMap.newKeySet();   // one-time log per entity type
    private float[] allScratch = new float[0];   // whole-mesh transformed vertices, computed once / frame
    private int[] meshOffset = new int[0];       // float offset of each mesh within allScratch

    public MobModelRenderer(EntityRendererProvider.Context ctx) { this(ctx, 0.5f); }

    public MobModelRenderer(EntityRendererProvider.Context ctx, float shadowRadius) {
        super(ctx);
        this.f_114477_ = shadowRadius;
    }

    @Override
    public ResourceLocation m_5478_(T entity) {
        ResourceLocation over = entity.getMobModelTexture();
        if (over != null) return over;
        MobModel m = MobModelManager.INSTANCE.get(entity.getMobModelId());
        // A model with no textures falls back to the unknown-pack texture.
        ResourceLocation tex = (m == null || m.textures.length == 0) ? null : ResourceLocation.m_135820_(m.textures[0]);
        return tex != null ? tex : new ResourceLocation("textures/misc/unknown_pack.png");
    }

    /**
     * Drive {@code ctrl} for this frame. Default policy resolves names via {@link AnimationNames}:
     * death or the entity's desired animation first, then run (fast speed), walk (speed) or idle.
     * Subclasses may override to use their own state machine, calling {@code ctrl.play(...)} themselves.
     * Called only when {@link MobModelAnimatable#isMobModelAnimationFrozen()} is false.
     */
    protected void updateAnimation(T entity, MobModel model, AnimationController ctrl, State s, float pt) {
        String desired = entity.m_21224_()
                ? AnimationNames.find(model, "death", false)
                : entity.getDesiredAnimation();
        boolean aggro = entity.m_5912_();
        String idle = AnimationNames.find(model, "idle", aggro);
        // A desired name that the model lacks falls through to locomotion instead of playing
        // nothing.
        if (desired != null && model.animation(desired) != null) {
            // Playing only when the key changes keeps the blend from restarting every frame.
            if (!desired.equals(s.forced)) {
                var a = model.animation(desired);
                s.forced = desired;
                // Death holds its final frame. Other non-looping clips return to idle when they
                // end.
                if (entity.m_21224_()) {
                    ctrl.play(desired, AnimationController.Mode.ONCE_HOLD, 0.1f);
                } else {
                    ctrl.play(desired, a.loop ? AnimationController.Mode.LOOP : AnimationController.Mode.ONCE_THEN, 0.12f, idle);
                }
            }
            return;
        }
        if (s.forced != null) {
            // A non-looping forced clip keeps control until it finishes. A looping or vanished one
            // is released as soon as it is no longer desired.
            if (ctrl.isFinished() || !s.forced.equals(ctrl.currentName()) || model.animation(s.forced) == null || model.animation(s.forced).loop) {
                s.forced = null;
            } else return;
        }
        float speed = entity.f_267362_.m_267711_(pt);
        String name = null;
        // Above 0.55 runs and above 0.04 walks. A model without a run clip falls back to walk,
        // then to idle.
        if (speed > 0.55f) name = AnimationNames.find(model, "run", aggro);
        if (name == null && speed > 0.04f) name = AnimationNames.find(model, "walk", aggro);
        if (name == null) name = idle;
        if (name != null) ctrl.play(name, AnimationController.Mode.LOOP, 0.2f);
    }

    @Override
    public void m_7392_(T entity, float entityYaw, float pt, PoseStack poseStack,
                          MultiBufferSource buffer, int packedLight) {
        MobModel model = MobModelManager.INSTANCE.get(entity.getMobModelId());
        // With no loaded model, only the base renderer runs.
        if (model == null) { super.m_7392_(entity, entityYaw, pt, poseStack, buffer, packedLight); return; }

        State s = states.computeIfAbsent(entity, e -> new State());
        // A new model invalidates the controller and the forced clip. Resetting last makes the
        // next dt zero instead of a jump.
        if (s.model != model) {                        // first use or entity switched model
            s.model = model;
            s.ctrl = new AnimationController(model);
            s.forced = null;
            s.last = -1f;
        }
        // Animation clock in seconds from the entity's tick count + partial tick; dt never goes negative.
        float now = (entity.f_19797_ + pt) / 20f;
        // The first frame after a reset gets dt 0. For example, tick 40 plus pt 0.5 gives now =
        // 2.025 s.
        float dt = (s.last < 0f) ? 0f : Math.max(0f, now - s.last);
        s.last = now;

        // 1. pick + advance animation (skipped while the model is frozen)
        if (!entity.isMobModelAnimationFrozen()) {
            updateAnimation(entity, model, s.ctrl, s, pt);
            s.ctrl.tick(dt);
        }

        // 2. solve skeleton, then transform all vertices ONCE (not per texture pass)
        if (matrices.length < model.bones.length * 16) matrices = new float[model.bones.length * 16];
        Skeleton.compute(model, s.ctrl.pose(), matrices);
        transformAllVertices(model);
        // Must be assigned after transformAllVertices, because that call may reallocate
        // allScratch.
        drawSrc = allScratch;

        poseStack.m_85836_();
        // Face the model along the interpolated body yaw.
        float bodyYaw = Mth.m_14189_(pt, entity.f_20884_, entity.f_20883_);
        poseStack.m_252781_(Axis.f_252436_.m_252977_(180f - bodyYaw));
        // Without a `death` clip in the model, tip the whole model over while dying.
        if (entity.f_20919_ > 0 && AnimationNames.find(model, "death", false) == null) {
            // Progress reaches 1 after about 13.5 ticks of dying. With sqrt easing, progress 0.25
            // already gives tip 0.5, which is 45 degrees.
            float progress = Math.min(1f, (entity.f_20919_ + pt - 1f) / 20f * 1.6f);
            float tip = Mth.m_14116_(progress);      // 0 -> 1, eased by the square root
            poseStack.m_252781_(Axis.f_252403_.m_252977_(tip * 90f));
        }
        // Model units are sixteenths of a block, so scale 1 gives 0.0625.
        float s16 = entity.getMobModelScale() / 16f;
        poseStack.m_85841_(s16, s16, s16);

        int overlay = LivingEntityRenderer.m_115338_(entity, 0f);
        PoseStack.Pose pose = poseStack.m_85850_();
        Matrix4f mat = pose.m_252922_();

        int nt = model.textures.length;

        // 3. base textures; z-guarded models are drawn in separate depth layers.
        for (int t = 0; t < nt; t++) {
            ResourceLocation tex = (t == 0 && entity.getMobModelTexture() != null)
                    ? entity.getMobModelTexture() : ResourceLocation.m_135820_(model.textures[t]);
            if (tex == null) continue;
            // A z-guarded texture is submitted four times, once per depth layer, each with its own
            // render type.
            int layerCount = zGuard(model) ? Z_LAYERS : 1;
            for (int L = 0; L < layerCount; L++) {
                drawLayer = zGuard(model) ? L : -1;
                drawPass(entity, model, buffer.m_6299_(ZLayerTypes.type(tex, L)), t,
                        packedLight, overlay, pose, mat, pt);
            }
            // Reset so the glow and sheen passes below draw all layers in a single pass.
            drawLayer = -1;
        }

        // 4. ambient glow overlay (model-declared `glow` textures)
        if (isGlowEnabled(entity)) {
            var exGlow = ambientGlowExcludedTextures(entity);
            for (int t = 0; t < model.glow.length; t++) {
                if (model.glow[t] == null || exGlow.contains(t)) continue;
                ResourceLocation g = (t == 0 && entity.getMobModelGlowTexture() != null)
                        ? entity.getMobModelGlowTexture() : ResourceLocation.m_135820_(model.glow[t]);
                if (g == null) continue;
                drawPass(entity, model, buffer.m_6299_(RenderType.m_110488_(g)), t,
                        15728880, OverlayTexture.f_118083_, pose, mat, pt);
            }
        }

        // 5. "souled" / "mended" sheen
        if (!entity.m_21224_() && !entity.m_20145_()) {
            boolean soul = SoulEffects.isSouled(entity);
            boolean mend = SoulEffects.isMended(entity);
            if (soul || mend) {
                // soul = cool cyan-blue; mend = warm gold.
                tintR = soul ? 90 : 255; tintG = soul ? 180 : 215; tintB = soul ? 255 : 60;
                var exGlow = glowOverlayExcludedTextures(entity);
                for (int t = 0; t < model.textures.length; t++) {
                    if (exGlow.contains(t)) continue;
                    ResourceLocation tex = (t == 0 && entity.getMobModelTexture() != null)
                            ? entity.getMobModelTexture() : ResourceLocation.m_135820_(model.textures[t]);
                    if (tex == null) continue;
                    drawPass(entity, model, buffer.m_6299_(RenderType.m_110488_(tex)), t,
                            15728880, OverlayTexture.f_118083_, pose, mat, pt);
                }
                // add returns true only the first time, so each entity type is logged once.
                if (SOULED_LOGGED.add(String.valueOf(entity.m_6095_()))) {
                    LoggerFactory.getLogger("Souled layer").info("[Souled layer] drawing on a {} (souled={}, mended={})", entity.m_6095_(), soul, mend);
                }
                tintR = 255; tintG = 255; tintB = 255;     // reset for later draws
            }
        }

        poseStack.m_85849_();
        // Called after the pop, so the nameplate is not scaled or rotated with the model.
        super.m_7392_(entity, entityYaw, pt, poseStack, buffer, packedLight);   // nameplate, etc.
    }

    // ---- overlay hooks --------------------------------------------------

    /** Whether the ambient glow overlay is drawn for this entity this frame. Defaults to
     *  "while not dead" — override to gate it. */
    protected boolean isGlowEnabled(T entity) { return !entity.m_21224_(); }

    /** Texture indices the AMBIENT glow overlay skips. Default: skip none — override to exclude texture(s). */
    protected Set<Integer> ambientGlowExcludedTextures(T entity) { return Set.of(); }

    /** Texture indices the SOULED / MENDED overlay skips. Default: draw on all. */
    protected Set<Integer> glowOverlayExcludedTextures(T entity) { return Set.of(); }

    /** Live controller for an entity, for subclasses that drive it via {@code ctrl.play(...)}.
     *  May be null before the first frame. */
    protected AnimationController animationController(T entity) {
        State s = states.get(entity);
        return (s == null) ? null : s.ctrl;
    }

    /** Per-vertex U remap hook; default passes through untouched. */
    protected float remapTextureU(T entity, MobModel model, int textureIndex, float u, float pt) { return u; }

    /** Per-vertex V remap hook; default passes through untouched. */
    protected float remapTextureV(T entity, MobModel model, int textureIndex, float v, float pt) { return v; }

    // ---- per-frame transform cache: each vertex computed once, shared across textures/glow/sheen ----

    private void transformAllVertices(MobModel model) {
        MobModel.Mesh[] meshes = model.meshes;
        if (meshOffset.length != meshes.length) meshOffset = new int[meshes.length];
        int total = 0;
        // Offsets are in floats (3 per vertex). For example, meshes with 4 and 2 vertices get
        // offsets 0 and 12, and total is 18.
        for (int m = 0; m < meshes.length; m++) { meshOffset[m] = total; total += meshes[m].v.length; }
        // The buffer only ever grows. Stale floats past total are never read, because offsets come
        // from the current model.
        if (allScratch.length < total) allScratch = new float[total];
        for (int m = 0; m < meshes.length; m++) {
            MobModel.Mesh mesh = meshes[m];
            int n = mesh.v.length / 3;
            int base = meshOffset[m];
            MobModel.Bone bone = model.bones[mesh.bone];
            for (int i = 0; i < n; i++) {
                Skeleton.transform(bone, matrices, mesh.bone,
                        mesh.v[i * 3], mesh.v[i * 3 + 1], mesh.v[i * 3 + 2], tmp);
                allScratch[base + i * 3] = tmp[0];
                allScratch[base + i * 3 + 1] = tmp[1];
                allScratch[base + i * 3 + 2] = tmp[2];
            }
        }
    }

    private float[] drawSrc = new float[0];   // transformed vertex buffer read by drawPass

    // ---- z-fighting guard -----------------------------------------------
    // For listed models, coplanar overlapping faces of different connected components are assigned
    // depth layers 0..3, and each texture pass is drawn once per layer (see ZLayerTypes).
    // Exact duplicate faces are dropped.
    /** Models needing the z-fighting guard. */
    private static final Set<String> Z_GUARD_MODELS = Set.of("bloombud");
    private static final int Z_LAYERS = 4;                 // number of depth layers (0..3)
    private static final float ZF_EPS = 0.08f;             // tolerance for bounding-box overlap and plane distance
    private static final float ZF_TIE = 0.004f;            // below this plane distance, order by component index

    private static boolean zGuard(MobModel m) {
        return m.name != null && Z_GUARD_MODELS.contains(m.name);
    }
    /**
     * Layers are computed once per model instance. The weak keys let a reloaded model's entry be
     * collected.
     */
    private final Map<MobModel, int[][]> zInfoCache = new WeakHashMap<>();
    private int drawLayer = -1;                // layer currently being submitted (-1 = no guard)

    /** Cached per-mesh, per-face layer (-1 = face dropped). */
    private int[][] zInfo(MobModel m) { return zInfoCache.computeIfAbsent(m, MobModelRenderer::computeZInfo); }
    private static boolean inTri(float[] p, float[] a, float[] b, float[] c) {
        float v0x=c[0]-a[0],v0y=c[1]-a[1],v0z=c[2]-a[2], v1x=b[0]-a[0],v1y=b[1]-a[1],v1z=b[2]-a[2],
              v2x=p[0]-a[0],v2y=p[1]-a[1],v2z=p[2]-a[2];
        float d00=v0x*v0x+v0y*v0y+v0z*v0z, d01=v0x*v1x+v0y*v1y+v0z*v1z, d11=v1x*v1x+v1y*v1y+v1z*v1z,
              d20=v2x*v0x+v2y*v0y+v2z*v0z, d21=v2x*v1x+v2y*v1y+v2z*v1z, den=d00*d11-d01*d01;
        // A degenerate (zero-area) triangle contains nothing.
        if (Math.abs(den) < 1e-9f) return false;
        float u=(d11*d20-d01*d21)/den, v=(d00*d21-d01*d20)/den;
        // Barycentric containment with a 0.02 margin, so points just outside an edge still count.
        return u>=-0.02f && v>=-0.02f && u+v<=1.02f;
    }
    private static boolean triOverlap(float[][] A, float[][] B) {     // probe each tri's sample points for containment in the other
        for (float[] p : samples(A)) if (inTri(p, B[0], B[1], B[2])) return true;
        for (float[] p : samples(B)) if (inTri(p, A[0], A[1], A[2])) return true;
        return false;
    }
    private static float[][] samples(float[][] t) {                   // centroid + near-corner + edge-mid points
        float[] c = {(t[0][0]+t[1][0]+t[2][0])/3f, (t[0][1]+t[1][1]+t[2][1])/3f, (t[0][2]+t[1][2]+t[2][2])/3f};
        float[][] s = new float[7][]; s[0] = c;
        for (int i = 0; i < 3; i++) {
            // Probes sit 70% of the way toward each corner, and edge midpoints are pulled 20%
            // toward the centroid. All of them lie inside the triangle, so faces that merely share
            // an edge or corner do not register as overlapping.
            s[1+i] = new float[]{c[0]+0.7f*(t[i][0]-c[0]), c[1]+0.7f*(t[i][1]-c[1]), c[2]+0.7f*(t[i][2]-c[2])};
            int j = (i+1)%3;
            s[4+i] = new float[]{(t[i][0]+t[j][0])/2*0.8f+c[0]*0.2f, (t[i][1]+t[j][1])/2*0.8f+c[1]*0.2f, (t[i][2]+t[j][2])/2*0.8f+c[2]*0.2f};
        }
        return s;
    }

    private static int[][] computeZInfo(MobModel model) {
        MobModel.Mesh[] meshes = model.meshes;
        int nm = meshes.length;
        int total = 0; for (MobModel.Mesh m : meshes) total += m.faces.length;
        int[] meshOf = new int[total], faceOf = new int[total], comp = new int[total];
        float[][][] tri = new float[total][][]; float[][] nOut = new float[total][], cen = new float[total][], lo = new float[total][], hi = new float[total][];
        boolean[] valid = new boolean[total];
        int[][] out = new int[nm][];                                 // result: layer per face; dropped = -1
        Map<String, Integer> lastOf = new HashMap<>();   // rounded-key -> last face index (for duplicate dedup)
        int idx = 0, compCounter = 0;
        for (int m = 0; m < nm; m++) {
            MobModel.Mesh mesh = meshes[m];
            int n = mesh.v.length / 3;
            int[] par = new int[n]; for (int i = 0; i < n; i++) par[i] = i;     // union-find over the mesh's vertices
            for (MobModel.Face f : mesh.faces)
                for (int k = 1; k < f.v.length; k++) {
                    int a = f.v[0], b = f.v[k];
                    while (par[a] != a) a = par[a] = par[par[a]];
                    while (par[b] != b) b = par[b] = par[par[b]];
                    // Path halving while finding the roots. Every vertex of a face is joined to
                    // its first vertex, so faces sharing vertices form one connected component.
                    if (a != b) par[a] = b;
                }
            Map<Integer, Integer> compIndex = new HashMap<>();
            float[][] compSum = new float[n][4];                         // per root: x,y,z,count
            for (int i = 0; i < n; i++) { int r = i; while (par[r] != r) r = par[r];
                compSum[r][0] += mesh.v[i*3]; compSum[r][1] += mesh.v[i*3+1]; compSum[r][2] += mesh.v[i*3+2]; compSum[r][3]++; }
            out[m] = new int[mesh.faces.length];
            for (int fi = 0; fi < mesh.faces.length; fi++, idx++) {
                MobModel.Face f = mesh.faces[fi]; meshOf[idx] = m; faceOf[idx] = fi;
                // Faces with fewer than 3 vertices remain invalid and keep a null triangle.
                if (f.v.length < 3) continue;
                int r = f.v[0]; while (par[r] != r) r = par[r];
                // compCounter is shared across meshes, so component indices are unique model-wide.
                // Components never span meshes, because union-find runs per mesh.
                Integer ci = compIndex.get(r); if (ci == null) { ci = compCounter++; compIndex.put(r, ci); }
                comp[idx] = ci;
                float[][] t = new float[3][3];
                for (int q = 0; q < 3; q++) for (int ax = 0; ax < 3; ax++) t[q][ax] = mesh.v[f.v[q]*3 + ax];
                // face normal, flipped to point away from its component's centroid
                float ux = t[1][0]-t[0][0], uy = t[1][1]-t[0][1], uz = t[1][2]-t[0][2],
                      vx = t[2][0]-t[0][0], vy = t[2][1]-t[0][1], vz = t[2][2]-t[0][2];
                float nx = uy*vz-uz*vy, ny = uz*vx-ux*vz, nz = ux*vy-uy*vx;
                // Zero-area faces stay invalid, with no triangle, so they never take part in
                // layering.
                float nl = (float) Math.sqrt(nx*nx+ny*ny+nz*nz); if (nl < 1e-9f) continue;
                nx /= nl; ny /= nl; nz /= nl;
                float[] c = {(t[0][0]+t[1][0]+t[2][0])/3f, (t[0][1]+t[1][1]+t[2][1])/3f, (t[0][2]+t[1][2]+t[2][2])/3f};
                float[] cs = compSum[r];
                float oc = cs[3];
                // oc is at least 1, because the root r always counts the face's own first vertex.
                // A positive dir means the normal already points away from the component's
                // centroid.
                float dir = nx*(c[0]-cs[0]/oc) + ny*(c[1]-cs[1]/oc) + nz*(c[2]-cs[2]/oc);
                tri[idx] = t;
                { float sg = (dir >= 0) ? 1f : -1f; nOut[idx] = new float[]{nx*sg, ny*sg, nz*sg}; }
                cen[idx] = c; valid[idx] = true;
                lo[idx] = new float[]{Math.min(t[0][0],Math.min(t[1][0],t[2][0])), Math.min(t[0][1],Math.min(t[1][1],t[2][1])), Math.min(t[0][2],Math.min(t[1][2],t[2][2]))};
                hi[idx] = new float[]{Math.max(t[0][0],Math.max(t[1][0],t[2][0])), Math.max(t[0][1],Math.max(t[1][1],t[2][1])), Math.max(t[0][2],Math.max(t[1][2],t[2][2]))};
                // Duplicate dedup: drop any earlier face with the same texture and the same (rounded) vertex set.
                List<String> pts = new ArrayList<>();
                for (int q = 0; q < f.v.length; q++)
                    pts.add(Math.round(mesh.v[f.v[q]*3]*100) + "," + Math.round(mesh.v[f.v[q]*3+1]*100) + "," + Math.round(mesh.v[f.v[q]*3+2]*100));
                Collections.sort(pts);
                // The key combines the texture with the sorted positions, rounded to 0.01 (0.123
                // becomes 12). Faces with the same corners in any order or winding therefore
                // collide.
                Integer prev = lastOf.put(f.tex + ":" + String.join("|", pts), idx);
                // The later duplicate wins. Only the earliest copies are invalidated, so exactly
                // one face per key stays drawn.
                if (prev != null) valid[prev] = false;   // earlier duplicate dropped
            }
        }
        // directed edges (outer, inner) between coplanar, overlapping, same-facing faces of different
        // components, only among faces that stay in the drawn set
        List<int[]> edges = new ArrayList<>();
        for (int i = 0; i < total; i++) {
            if (!valid[i]) continue;
            for (int j = i + 1; j < total; j++) {
                // Skips faces of the same component and faces whose bounding boxes, grown by
                // ZF_EPS, do not overlap.
                if (!valid[j] || comp[i] == comp[j]
                        || lo[i][0] > hi[j][0] + ZF_EPS || lo[j][0] > hi[i][0] + ZF_EPS
                        || lo[i][1] > hi[j][1] + ZF_EPS || lo[j][1] > hi[i][1] + ZF_EPS
                        || lo[i][2] > hi[j][2] + ZF_EPS || lo[j][2] > hi[i][2] + ZF_EPS) continue;
                float[] a = nOut[i], b = nOut[j];
                // A dot product of at least 0.985 means the outward normals are within roughly 10
                // degrees of each other. Opposite-facing faces are never layered against each
                // other.
                if (a[0]*b[0] + a[1]*b[1] + a[2]*b[2] < 0.985f) continue;   // not parallel
                // Signed distance of j's centroid along i's outward normal.
                float delta = a[0]*(cen[j][0]-cen[i][0]) + a[1]*(cen[j][1]-cen[i][1]) + a[2]*(cen[j][2]-cen[i][2]);
                if (Math.abs(delta) > ZF_EPS) continue;                    // not coplanar
                if (!triOverlap(tri[i], tri[j])) continue;                 // regions don't overlap at all
                // When the planes are within ZF_TIE of each other, the face with the higher
                // component index is treated as outer, so the order does not depend on float
                // noise. Otherwise the face lying further along i's outward normal is outer.
                boolean jOuter = (Math.abs(delta) <= ZF_TIE) ? (comp[j] > comp[i]) : (delta > 0);
                edges.add(jOuter ? new int[]{j, i} : new int[]{i, j});
            }
        }
        int[] level = new int[total];                 // outer face gets one layer more than its inner face
        // Each pass pushes an outer face one layer above its inner face. Chains longer than the
        // four layers simply saturate at 3.
        for (int pass = 0; pass < 8; pass++) {        // fixpoint, at most 8 passes
            boolean changed = false;
            for (int[] e : edges)
                if (level[e[0]] < level[e[1]] + 1 && level[e[1]] < 3) { level[e[0]] = level[e[1]] + 1; changed = true; }
            if (!changed) break;
        }
        for (int i = 0; i < total; i++)               // retained = draw layer; dropped duplicates = -1
            out[meshOf[i]][faceOf[i]] = (!valid[i] && tri[i] != null) ? -1 : Math.min(level[i], 3);
        return out;
    }

    private void drawPass(T entity, MobModel model, VertexConsumer vc, int t, int light, int overlay,
                          PoseStack.Pose pose, Matrix4f mat, float pt) {
        MobModel.Mesh[] meshes = model.meshes;
        for (int m = 0; m < meshes.length; m++) {
            MobModel.Mesh mesh = meshes[m];
            // A mesh whose usesTexture array is shorter than t is treated as not using that
            // texture.
            if (t >= mesh.usesTexture.length || !mesh.usesTexture[t]) continue;
            int base = meshOffset[m];
            int[] zi = zGuard(model) ? zInfo(model)[m] : null;
            for (int fi = 0; fi < mesh.faces.length; fi++) {
                MobModel.Face f = mesh.faces[fi];
                if (f.tex != t || f.v.length < 3) continue;
                // On z-guarded models, dropped duplicates (-1) are always skipped. During a layer
                // pass (drawLayer >= 0), only faces assigned to that layer are drawn. Overlay
                // passes run with -1 and draw every retained face at once.
                if (zi != null && (zi[fi] < 0 || (drawLayer >= 0 && zi[fi] != drawLayer))) continue;
                int a = base + f.v[0] * 3, b = base + f.v[1] * 3, c = base + f.v[2] * 3;
                float ux = drawSrc[b] - drawSrc[a], uy = drawSrc[b+1] - drawSrc[a+1], uz = drawSrc[b+2] - drawSrc[a+2];
                float vx = drawSrc[c] - drawSrc[a], vy = drawSrc[c+1] - drawSrc[a+1], vz = drawSrc[c+2] - drawSrc[a+2];
                float nx = uy * vz - uz * vy, ny = uz * vx - ux * vz, nz = ux * vy - uy * vx;
                float nl = Mth.m_14116_(nx * nx + ny * ny + nz * nz);
                // A degenerate face has no usable cross product, so it falls back to an up-facing
                // normal (0,1,0) rather than dividing by near zero.
                if (nl > 1e-6f) { nx /= nl; ny /= nl; nz /= nl; } else { nx = 0; ny = 1; nz = 0; }
                for (int k = 0; k < 4; k++) {
                    // Triangles emit their last vertex twice (indices 0,1,2,2) so every face is
                    // submitted as a quad. Faces with more than four vertices contribute only
                    // their first four.
                    int idx = (f.v.length == 3) ? (k < 3 ? k : 2) : k;
                    int p = base + f.v[idx] * 3;
                    float u = remapTextureU(entity, model, t, f.uv[idx * 2], pt);
                    float v = remapTextureV(entity, model, t, f.uv[idx * 2 + 1], pt);
                    vc.m_252986_(mat, drawSrc[p], drawSrc[p + 1], drawSrc[p + 2])
                      .m_6122_(tintR, tintG, tintB, tintA).m_7421_(u, v).m_86008_(overlay)
                      .m_85969_(light).m_252939_(pose.m_252943_(), nx, ny, nz).m_5752_();
                }
            }
        }
    }
}
