package net.mcreator.mcd2_the_sift_dimension.entity.ai;

import java.util.EnumSet;

import net.mcreator.mcd2_the_sift_dimension.custom.SiftSounds;
import net.mcreator.mcd2_the_sift_dimension.entity.MonstrousOpusEntity;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * "Soul Cannon" — a long telegraphed channel. The Soul Construct stops, plays its cannon
 * animation, then fires a run of beams along its look direction at fixed tick offsets:
 * telegraph at 0 s, first beam at 2 s, five beams in total, and an end sound at 6.8 s.
 * The whole channel lasts 146 ticks (~7.3 s).
 *
 * <p>Each beam is modelled as one long AABB along the aim vector; every living player
 * inside it is damaged and knocked back away from the beam origin.</p>
 */
public class SoulConstructSoulCannonGoal extends Goal {

    /**
     * Both range limits are squared so they can be compared with the squared distance directly: 8
     * to 30 blocks becomes 64 to 900.
     */
    private static final double MIN_RANGE_SQR = 8.0 * 8.0;
    private static final double MAX_RANGE_SQR = 30.0 * 30.0;

    /** Tick at which the first beam fires. */
    private static final int BEAM_START_TICK = 40;
    /**
     * Beams fire at ticks 40, 52, 64, 76 and 88. The last beam tick, 40 + (BEAM_COUNT - 1) *
     * BEAM_INTERVAL_TICKS, must stay below DURATION_TICKS, or the remaining beams never fire.
     */
    private static final int BEAM_COUNT = 5;
    private static final int BEAM_INTERVAL_TICKS = 12;

    /** Total channel length (~7.3 s). */
    private static final int DURATION_TICKS = 146;

    private static final double BEAM_LENGTH = 20.0;
    /**
     * The hit area is the axis-aligned box around the whole beam segment, grown by half this width
     * on each side. A beam aimed off-axis therefore covers far more than a 1.2-wide strip: at 45
     * degrees it spans about 14 by 14 blocks horizontally.
     */
    private static final double BEAM_WIDTH = 1.2;
    private static final float HIT_DAMAGE = 10.0f;
    private static final double HIT_KNOCKBACK = 0.3;

    /**
     * Set in m_8056_ and counted down only by m_8036_, which returns false until it reaches zero.
     */
    private static final int COOLDOWN_TICKS = 240;

    private final MonstrousOpusEntity opus;
    private int cooldown;
    /**
     * -1 marks the goal as idle. m_8056_ sets it to 0 and m_8041_ sets it back to -1.
     */
    private int elapsed = -1;
    private int beamsFired;

    public SoulConstructSoulCannonGoal(MonstrousOpusEntity opus) {
        this.opus = opus;
        this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
    }

    @Override
    public boolean m_8036_() {
        if (cooldown > 0) {
            cooldown--;
            return false;
        }
        LivingEntity target = opus.m_5448_();
        if (target == null || !target.m_6084_()) return false;
        double distSqr = opus.m_20280_(target);
        return distSqr >= MIN_RANGE_SQR && distSqr <= MAX_RANGE_SQR && opus.m_21574_().m_148306_(target);
    }

    @Override
    public boolean m_8045_() {
        // Runs for ticks 0 to 145, exactly DURATION_TICKS ticks.
        return elapsed >= 0 && elapsed < DURATION_TICKS;
    }

    @Override
    public boolean m_183429_() {
        return true;
    }

    @Override
    public void m_8056_() {
        elapsed = 0;
        beamsFired = 0;
        opus.m_21573_().m_26573_();
        opus.playSoulCannonAnimation();
        playSound("mob.soul_construct.soulconstruct_soulcannon_telegraph", SoundEvents.f_215772_, 1.3F, 0.7F);
        playSound("mob.soul_construct.soulconstruct_soulcannon_telegraph2", SoundEvents.f_215772_, 1.0F, 0.9F);
        cooldown = COOLDOWN_TICKS;
    }

    @Override
    public void m_8037_() {
        LivingEntity target = opus.m_5448_();
        // The beam uses the entity's direction on the tick it fires, so each of the five beams can
        // point somewhere different.
        if (target != null) opus.m_21563_().m_148051_(target);

        if (elapsed == BEAM_START_TICK) {
            playSound("mob.soul_construct.soulconstruct_soulcannon_beamstart", SoundEvents.f_215771_, 1.4F, 0.8F);
        }
        // The beamsFired cap is what stops the modulo from firing again at ticks 100, 112, 124 and
        // so on.
        if (elapsed >= BEAM_START_TICK && beamsFired < BEAM_COUNT
                && (elapsed - BEAM_START_TICK) % BEAM_INTERVAL_TICKS == 0) {
            fireBeam();
            beamsFired++;
        }
        if (elapsed == DURATION_TICKS - 10) { // ~6.8 s -> end sound
            playSound("mob.soul_construct.soulconstruct_soulcannon_end", SoundEvents.f_12361_, 1.0F, 0.9F);
        }

        // Incremented last so that the checks above see tick 0 on the first call.
        elapsed++;
    }

    private void fireBeam() {
        playSound("mob.soul_construct.soulconstruct_soulcannon_loopbeam2", SoundEvents.f_215771_, 1.2F, 1.0F);

        Vec3 origin = opus.m_20182_().m_82520_(0, opus.m_20192_() * 0.8, 0);
        // Normalised so that BEAM_LENGTH is measured in blocks.
        Vec3 look = opus.m_20154_().m_82541_();
        Vec3 end = origin.m_82549_(look.m_82490_(BEAM_LENGTH));
        AABB beamBox = new AABB(origin, end).m_82400_(BEAM_WIDTH * 0.5);

        Level level = opus.m_9236_();
        DamageSource source = opus.m_269291_().m_269333_(opus);
        for (Player player : level.m_6443_(Player.class, beamBox, LivingEntity::m_6084_)) {
            // Only players within half the beam's width of its line are hit, however it is turned.
            double along = Math.max(0.0, Math.min(BEAM_LENGTH, player.m_20191_().m_82399_().m_82546_(origin).m_82526_(look)));
            if (!player.m_20191_().m_82400_(BEAM_WIDTH * 0.5).m_82390_(origin.m_82549_(look.m_82490_(along)))) continue;
            // Knockback only applies when m_6469_ returned true.
            if (player.m_6469_(source, HIT_DAMAGE)) {
                // Knockback is scaled by one minus the attribute. For example, 0.4 gives 0.3 * 0.6
                // = 0.18, and 1.0 or more gives no push at all.
                // The push direction runs from the beam origin to the player in the horizontal
                // plane only.
                player.m_147240_(HIT_KNOCKBACK, origin.f_82479_ - player.m_20185_(), origin.f_82481_ - player.m_20189_());
            }
        }

        if (level instanceof ServerLevel serverLevel) {
            // Twenty particles, one per block, at distances 0 to 19.
            for (double d = 0; d < BEAM_LENGTH; d += 1.0) {
                Vec3 p = origin.m_82549_(look.m_82490_(d));
                serverLevel.m_8767_(ParticleTypes.f_123745_,
                        p.f_82479_, p.f_82480_, p.f_82481_, 1, 0.05, 0.05, 0.05, 0.0);
            }
        }
    }

    @Override
    public void m_8041_() {
        elapsed = -1;
        opus.clearActiveAnimation();
    }

    /**
     * Uses the fallback when SiftSounds.mob returns null for the key.
     */
    private void playSound(String key, SoundEvent fallback, float volume, float pitch) {
        SoundEvent sound = SiftSounds.mob(key);
        opus.m_9236_().m_5594_(null, opus.m_20183_(),
                sound != null ? sound : fallback,
                SoundSource.HOSTILE, volume, pitch);
    }
}
