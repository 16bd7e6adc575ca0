/*
 * Runs a 25-tick windup in which the evoker stops, takes its cast pose, faces the target and
 * re-aims a stored direction each tick. On the last tick it fires a 24-block particle beam that
 * damages and pushes players within 1.5 blocks of the line. Starting needs a live target 6 to 24
 * blocks away and the tick count past the stored cooldown. Stopping ends the pose and sets the
 * next allowed tick 120 ticks later.
 */
package net.mcreator.mcd2_the_sift_dimension.entity.ai;

import java.util.EnumSet;

import net.mcreator.mcd2_the_sift_dimension.entity.SupremeEvokerEntity;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * The Supreme Sonic Boom: after a short windup, fires a wide beam — a long line of particles
 * with forward knockback — while the target is within 6–24 blocks.
 */
public class SupremeEvokerSonicBoomGoal extends Goal {

    /**
     * The cooldown field holds an absolute value, f_19797_ plus 120 set on stop, which is compared
     * rather than decremented.
     */
    private static final int COOLDOWN_TICKS = 120; // ~6 s
    private static final double MIN_RANGE_SQR = 6.0 * 6.0;
    private static final double MAX_RANGE_SQR = 24.0 * 24.0;
    /** Brief charge-up before the boom is released. */
    private static final int WINDUP_TICKS = 25; // ~1.25 s

    private static final float DAMAGE = 3.5f;
    private static final double BEAM_WIDTH = 1.5;
    private static final double KNOCKBACK = 0.9;

    private final SupremeEvokerEntity evoker;
    private int cooldown;
    private int windupTicksLeft;
    /** Aim direction, updated every windup tick while there is a target. */
    private Vec3 lockedDirection = Vec3.f_82478_;

    public SupremeEvokerSonicBoomGoal(SupremeEvokerEntity evoker) {
        this.evoker = evoker;
        this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
    }

    @Override
    public boolean m_8036_() {
        // Before the first stop the cooldown is 0, so the first use is limited only by range.
        if (evoker.f_19797_ < cooldown) {
            return false;
        }
        LivingEntity target = evoker.m_5448_();
        if (target == null || !target.m_6084_()) return false;
        double distSqr = evoker.m_20280_(target);
        return distSqr >= MIN_RANGE_SQR && distSqr <= MAX_RANGE_SQR;
    }

    @Override
    public boolean m_8045_() {
        return windupTicksLeft > 0;
    }

    @Override
    public boolean m_183429_() {
        return true;
    }

    @Override
    public void m_8056_() {
        windupTicksLeft = WINDUP_TICKS;
        evoker.m_21573_().m_26573_();
        evoker.startCastPose();
        evoker.m_9236_().m_5594_(null, evoker.m_20183_(), SoundEvents.f_215750_, SoundSource.HOSTILE, 3.0F, 0.7F);
    }

    @Override
    public void m_8037_() {
        LivingEntity target = evoker.m_5448_();
        if (target != null) {
            evoker.m_21563_().m_148051_(target);
            // Aims from 0.6 of m_20192_ above the feet, which is the same origin unleash uses, so
            // the beam leaves from the point it was aimed from.
            lockedDirection = target.m_146892_().m_82546_(evoker.m_20182_().m_82520_(0, evoker.m_20192_() * 0.6, 0)).m_82541_();
        }

        // The counter is decremented before the zero check, so the 25th tick fires the beam and
        // continuing then returns false.
        windupTicksLeft--;

        if (evoker.m_9236_() instanceof ServerLevel serverLevel) {
            Vec3 origin = evoker.m_20182_().m_82520_(0, evoker.m_20192_() * 0.6, 0);
            serverLevel.m_8767_(ParticleTypes.f_235898_, origin.f_82479_, origin.f_82480_, origin.f_82481_, 3, 0.3, 0.3, 0.3, 0.05);
        }

        if (windupTicksLeft == 0) {
            unleash();
        }
    }

    @Override
    public void m_8041_() {
        evoker.stopCastPose();
        cooldown = evoker.f_19797_ + COOLDOWN_TICKS;
    }

    private void unleash() {
        if (!(evoker.m_9236_() instanceof ServerLevel serverLevel)) return;
        // A direction that is still the zero vector fires no beam.
        if (lockedDirection.equals(Vec3.f_82478_)) return;

        Vec3 origin = evoker.m_20182_().m_82520_(0, evoker.m_20192_() * 0.6, 0);
        double max = MAX_RANGE_SQR;
        // The beam length is the square root of the squared maximum range: sqrt(576) = 24 blocks,
        // so particles are placed at 1 through 24.
        double length = Math.sqrt(max);

        // Build the beam: a line of particles along the locked direction, one per block.
        for (int d = 1; d <= (int) length; d++) {
            Vec3 point = origin.m_82549_(lockedDirection.m_82490_(d));
            serverLevel.m_8767_(ParticleTypes.f_235898_, point.f_82479_, point.f_82480_, point.f_82481_, 4, 0.15, 0.15, 0.15, 0.02);
            serverLevel.m_8767_(ParticleTypes.f_235902_, point.f_82479_, point.f_82480_, point.f_82481_, 1, 0.0, 0.0, 0.0, 0.0);
        }
        serverLevel.m_5594_(null, evoker.m_20183_(), SoundEvents.f_215771_, SoundSource.HOSTILE, 2.5F, 0.6F);

        // The box is inflated by the full width only as a coarse filter; isNearBeam does the exact
        // distance test.
        AABB beamBox = new AABB(origin, origin.m_82549_(lockedDirection.m_82490_(length))).m_82400_(BEAM_WIDTH);
        for (Player player : serverLevel.m_45976_(Player.class, beamBox)) {
            if (!isNearBeam(origin, length, player)) continue;
            if (player.m_6469_(serverLevel.m_269111_().m_269285_(evoker), evoker.scaleDamage(DAMAGE))) {
                // The push shrinks as the attribute grows: 0.25 gives 0.9 * 0.75 = 0.675 along the
                // beam, plus a fixed 0.1 upward.
                double kb = KNOCKBACK * (1.0 - player.m_21133_(Attributes.f_22278_));
                player.m_5997_(lockedDirection.f_82479_ * kb, 0.1, lockedDirection.f_82481_ * kb);
            }
        }
    }

    private boolean isNearBeam(Vec3 origin, double length, Player player) {
        Vec3 rel = player.m_20191_().m_82399_().m_82546_(origin);
        // Projects the centre of the player's box onto the beam and clamps the result to [0,
        // length] to get the nearest beam point; a centre 30 blocks along is clamped to 24.
        double along = Math.max(0.0, Math.min(length, rel.m_82526_(lockedDirection)));
        // Squared distances are compared, so the radius is 1.5 blocks: a centre 1.2 blocks off the
        // line (1.44 <= 2.25) is hit.
        return rel.m_82546_(lockedDirection.m_82490_(along)).m_82556_() <= BEAM_WIDTH * BEAM_WIDTH;
    }
}
