/*
 * Fires a timed burst of three instant bolts at the evoker's target. The start check waits out the
 * cooldown and needs a live target within 18 blocks. The start method arms the counters and the
 * tick method counts frames, firing a bolt whenever the countdown runs out. The continue check
 * holds the goal only while bolts remain, and the stop method then ends the cast pose and arms the
 * cooldown. Each bolt draws a particle line from near the evoker's eyes to the centre of the
 * target's hitbox and applies damage at once.
 */
package net.mcreator.mcd2_the_sift_dimension.entity.ai;

import java.util.EnumSet;

import net.mcreator.mcd2_the_sift_dimension.entity.SupremeEvokerEntity;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.phys.Vec3;

/**
 * Ranged AI goal for the {@link SupremeEvokerEntity}.
 *
 * A 3-round burst of instant soul bolts, ~0.3 s between rounds, modest
 * per-bolt damage, used while the target is within
 * {@link #MAX_RANGE_SQR}.
 */
public class SupremeEvokerSoulVolleyGoal extends Goal {

    /**
     * Armed only in the stop method, so it starts after the whole burst, not per bolt.
     */
    private static final int COOLDOWN_TICKS = 40;             // 2 s between volleys
    private static final double MAX_RANGE_SQR = 324.0;        // 18 blocks
    private static final int BOLT_COUNT = 3;
    private static final int TICKS_BETWEEN_BOLTS = 6;         // ~0.3 s
    private static final float DAMAGE_PER_BOLT = 1.5f;

    private final SupremeEvokerEntity evoker;
    private int cooldown;
    /**
     * Bolts still to fire in the current burst, and ticks until the next one; both are reset by
     * the start method.
     */
    private int boltsLeft;
    private int nextBoltTicks;

    public SupremeEvokerSoulVolleyGoal(SupremeEvokerEntity evoker) {
        this.evoker = evoker;
        this.m_7021_(EnumSet.of(Goal.Flag.LOOK));
    }

    @Override
    public boolean m_8036_() {
        // Decremented only while the goal sits idle and is polled, never during a burst.
        if (this.cooldown > 0) { this.cooldown--; return false; }
        LivingEntity target = this.evoker.m_5448_();
        return target != null
                && target.m_6084_()
                && this.evoker.m_20280_(target) <= MAX_RANGE_SQR;
    }

    /**
     * Once the third bolt lowers boltsLeft to 0, this check fails and the stop method runs.
     */
    @Override
    public boolean m_8045_() {
        return this.boltsLeft > 0;
    }

    /**
     * Ticking every game tick keeps the 6-tick spacing exact.
     */
    @Override
    public boolean m_183429_() {
        return true;
    }

    @Override
    public void m_8056_() {
        this.boltsLeft = BOLT_COUNT;
        // Zero drops to -1 on the first tick, so the first bolt fires at once; the other two
        // follow 6 and 12 ticks later.
        this.nextBoltTicks = 0;
        this.evoker.startCastPose();
    }

    @Override
    public void m_8037_() {
        // A missing target still uses up the bolt, since fireBolt returns early but boltsLeft is
        // decremented anyway.
        LivingEntity target = this.evoker.m_5448_();
        if (target != null) {
            this.evoker.m_21563_().m_148051_(target);
        }
        this.nextBoltTicks--;
        if (this.nextBoltTicks <= 0) {
            fireBolt(target);
            this.boltsLeft--;
            this.nextBoltTicks = TICKS_BETWEEN_BOLTS;
        }
    }

    @Override
    public void m_8041_() {
        this.evoker.stopCastPose();
        this.cooldown = COOLDOWN_TICKS;
    }

    private void fireBolt(LivingEntity target) {
        if (target == null) return;
        if (!(this.evoker.m_9236_() instanceof ServerLevel level)) return;

        // Instant bolt — a particle trail from the evoker to the
        // target's hitbox center, with damage applied at once.
        Vec3 eye = this.evoker.m_20182_().m_82520_(0, this.evoker.m_20192_() * 0.7, 0);
        // The bolt aims at the centre of the target's hitbox, not at its feet.
        Vec3 impact = target.m_20191_().m_82399_();
        Vec3 dir = impact.m_82546_(eye);
        double len = dir.m_82553_();
        // Skips the divide by zero when the two points coincide.
        if (len < 1.0e-4) return;
        Vec3 unit = dir.m_82490_(1.0 / len);
        // Not capped. An 18-block shot gives steps 18, which is 19 points of 2 particles each.
        int steps = (int) Math.ceil(len);
        for (int i = 0; i <= steps; i++) {
            // Math.min keeps the last point at the impact because ceil can overshoot: with len
            // 5.4, steps is 6 and the points fall at 0 to 5 and then 5.4.
            Vec3 p = eye.m_82549_(unit.m_82490_(Math.min(i, len)));
            level.m_8767_(ParticleTypes.f_235898_,
                    p.f_82479_, p.f_82480_, p.f_82481_,
                    2, 0.05, 0.05, 0.05, 0.01);
        }
        level.m_5594_(null, this.evoker.m_20183_(), SoundEvents.f_12404_,
                SoundSource.HOSTILE, 0.9f, 1.4f);
        target.m_6469_(
                this.evoker.m_269291_().m_269104_(this.evoker, this.evoker),
                this.evoker.scaleDamage(DAMAGE_PER_BOLT));
    }
}
