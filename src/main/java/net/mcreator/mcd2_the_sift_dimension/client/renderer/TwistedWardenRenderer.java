package net.mcreator.mcd2_the_sift_dimension.client.renderer;

import com.melvifen.jsonmobreader.client.AnimationNames;
import com.melvifen.jsonmobreader.client.MobModelRenderer;
import com.melvifen.jsonmobreader.core.AnimationController;
import com.melvifen.jsonmobreader.core.MobModel;

import java.util.Set;

import net.mcreator.mcd2_the_sift_dimension.entity.TwistedWardenEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.util.Mth;

/**
 * Model renderer for the Twisty with section-based animations.
 *
 * <p>The "Maw_SpinAttack" animation doubles as the stun pose: while spinning the section
 * [1.57..2.03] is looped, and while resting the section starting at 3.75 is looped via
 * {@link AnimationController#playSectionLoop}.
 * Other animations pass through to {@link MobModelRenderer}'s sequential controller.
 *
 * <p>Antenna eyes use a custom UV grid because the visible eye contents are not separate
 * cube faces in the mesh. The texture is treated as a 16x8 grid of frames (columns) and
 * eye patterns (rows). Short eye loops ping-pong, while the sonic boom, spin and death
 * animations follow fixed frame curves.
 */
public class TwistedWardenRenderer extends MobModelRenderer<TwistedWardenEntity> {

    /**
     * Texture index of the antenna eyes. It is kept out of both glow passes and is the only index
     * whose UVs are remapped.
     */
    private static final int ANTENNA_TEXTURE = 1;
    /**
     * The 16 columns are eye frames and the 8 rows are eye patterns. Frame indices are kept within
     * 0..15.
     */
    private static final int COLUMNS = 16;
    private static final int ROWS = 8;
    /**
     * Seconds per ping-pong step, so a full 30-step cycle takes 10.5 s.
     */
    private static final float FRAME_SECONDS = 0.35F;

    // Spin attack timing
    private static final float SPIN_LOOP_START = 1.57F;
    private static final float SPIN_LOOP_END = 2.03F;

    // Stun (section loop)
    private static final float REST_LOOP_START = 3.75F;

    /**
     * Antenna UVs come from u in [0, 0.625] and v in [0.25, 1.0] of the mesh and are fitted into
     * one grid cell.
     */
    private static final float SOURCE_U_SPAN = 0.625F;
    private static final float SOURCE_V_MIN = 0.0625F * 4.0F;
    private static final float SOURCE_V_SPAN = 0.0625F * 12.0F;

    public TwistedWardenRenderer(EntityRendererProvider.Context context) {
        super(context, 1.6F);
    }

    @Override
    protected Set<Integer> glowOverlayExcludedTextures(TwistedWardenEntity entity) {
        return Set.of(ANTENNA_TEXTURE);
    }

    @Override
    protected Set<Integer> ambientGlowExcludedTextures(TwistedWardenEntity entity) {
        return Set.of(ANTENNA_TEXTURE);
    }

    @Override
    protected void updateAnimation(TwistedWardenEntity entity, MobModel model, AnimationController ctrl,
                                   MobModelRenderer.State state, float partialTick) {
        // Checked before the spin handling so that the base controller alone drives animation in
        // this state.
        if (entity.m_21224_()) {
            super.updateAnimation(entity, model, ctrl, state, partialTick);
            return;
        }

        String desired = entity.getDesiredAnimation();
        String idle = AnimationNames.find(model, "idle", false);

        // Maw_SpinAttack serves as both spin and stun pose
        if ("Maw_SpinAttack".equals(desired)) {
            if (entity.isSpinResting()) {
                // Stun: loop the rest positions of the spin section
                if (!ctrl.isSectionAnimation("Maw_SpinAttack")) {
                    // First entry — jump to rest window
                    ctrl.playSectionLoop("Maw_SpinAttack", REST_LOOP_START, 13.75F, 0.12F, idle);
                    // On first entry playback jumps straight to REST_LOOP_START. Later restarts
                    // blend there over 0.3 instead.
                    ctrl.seek(REST_LOOP_START);
                } else if (ctrl.sectionLoopStart() != REST_LOOP_START || !ctrl.isSectionLooping()) {
                    // Restart rest loop (was stopped by reset)
                    ctrl.setSectionLoop(REST_LOOP_START, 100.0F);
                    ctrl.seekBlend(REST_LOOP_START, 0.3F);
                }
            } else {
                // Active spin: loop the spinning frames
                ctrl.playSectionLoop("Maw_SpinAttack", SPIN_LOOP_START, SPIN_LOOP_END, 0.12F, idle);
            }
            // Skipping super keeps the base controller from replacing the section animation.
            return;
        }

        // Leaving spin → stop section loop
        if (ctrl.isSectionAnimation("Maw_SpinAttack")) {
            // Returning skips super for this update. Once the controller no longer reports the
            // section, later updates fall through to super.
            ctrl.finishSectionLoop();
            return;
        }

        super.updateAnimation(entity, model, ctrl, state, partialTick);
    }

    @Override
    protected float remapTextureU(TwistedWardenEntity entity, MobModel model, int textureIndex, float u, float partialTick) {
        if (textureIndex != ANTENNA_TEXTURE) return u;
        float meshU = Mth.m_14036_(u, 0.0F, SOURCE_U_SPAN);
        // Example: frame 5 with u 0.625 gives 5.625 / 16 ≈ 0.352, still inside column 5.
        return (antennaFrame(entity) + meshU) / COLUMNS;
    }

    @Override
    protected float remapTextureV(TwistedWardenEntity entity, MobModel model, int textureIndex, float v, float partialTick) {
        if (textureIndex != ANTENNA_TEXTURE) return v;
        float meshV = Mth.m_14036_(v, SOURCE_V_MIN, SOURCE_V_MIN + SOURCE_V_SPAN);
        // Example: row 4 with v 1.0 gives 5 / 8 = 0.625, the upper edge of row 4's cell.
        return (antennaRow(entity) + meshV) / ROWS;
    }

    /**
     * Only rows 0, 1, 2 and 4 are ever chosen.
     */
    private int antennaRow(TwistedWardenEntity entity) {
        AnimationController ctrl = animationController(entity);
        String animation = ctrl == null ? null : ctrl.currentName();
        if (animation == null) return 0;
        if (animation.startsWith("Maw_BasicAttack_")) return 1;
        if (animation.equals("Maw_SoulPuke")) return 2;
        if (animation.equals("Maw_SpinAttack")
                || animation.equals("Maw_Stunned")
                || animation.equals("Maw_Death")) return 4;
        return 0;
    }

    private int antennaFrame(TwistedWardenEntity entity) {
        AnimationController ctrl = animationController(entity);
        if (ctrl == null || ctrl.currentName() == null) return 0;
        String animation = ctrl.currentName();
        float time = ctrl.currentTime();

        // Basic attacks and soul puke ping-pong through all frames.
        if (animation.startsWith("Maw_BasicAttack_")
                || animation.equals("Maw_SoulPuke")) {
            return pingPongFrame(time);
        }
        if (animation.equals("Maw_SonicBoom")) {
            // Goes 0→5 over 0.5 s, holds, goes 5→11 over 0.1 s, holds, then returns 11→0 by 3.35
            // s. At 0.25 s the lerp gives 2.5, floored to 2.
            if (time < 0.5F) return curveFrame(time, 0.0F, 0, 0.5F, 5);
            if (time < 1.93F) return 5;
            if (time < 2.03F) return curveFrame(time, 1.93F, 5, 2.03F, 11);
            if (time < 3.2F) return 11;
            if (time < 3.35F) return curveFrame(time, 3.2F, 11, 3.35F, 0);
            return 0;
        }
        if (animation.equals("Maw_SpinAttack")) {
            // Both loop sections fall in flat stretches: 1.57..2.03 shows frame 0 and the rest
            // loop from 3.75 shows frame 11.
            if (time < 2.533333F) return 0;
            if (time < 2.833333F) return curveFrame(time, 2.533333F, 5, 2.833333F, 11);
            return 11;
        }
        if (animation.equals("Maw_Death")) {
            if (time < 0.833333F) return 0;
            if (time < 2.333333F) return curveFrame(time, 0.833333F, 0, 2.333333F, 6);
            return 6;
        }
        return 0;
    }

    /**
     * Ping-pong loop: plays 0,1,2,...,15,14,...,1 then repeats. The reversed endpoints
     * are not duplicated, keeping the cycle seamless while avoiding a jarring reset.
     */
    private static int pingPongFrame(float time) {
        int rawFrame = Mth.m_14143_(time / FRAME_SECONDS);
        int cycle = (COLUMNS - 1) * 2; // 30 for 16 columns (0..15..1)
        int phase = rawFrame % cycle;
        // Phase 15 gives 15, phase 16 gives 14 and phase 29 gives 1, then 30 wraps to 0.
        return phase < COLUMNS ? phase : cycle - phase;
    }

    private static int curveFrame(float time, float fromTime, int fromFrame, float toTime, int toFrame) {
        float amount = Mth.m_14036_((time - fromTime) / (toTime - fromTime), 0.0F, 1.0F);
        // Because of flooring, toFrame is reached only when amount hits 1. The outer clamp keeps
        // the result a valid column.
        return Mth.m_14045_(Mth.m_14143_(Mth.m_14179_(amount, fromFrame, toFrame)), 0, COLUMNS - 1);
    }
}
