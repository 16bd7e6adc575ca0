/*
 * Makes a SculkSquisherEntity leap at a target 1 to 6 blocks away and, on landing, damage and
 * knock back nearby players. The start check needs the squisher on the ground and the cooldown at
 * zero. Starting sets a fixed launch velocity toward the target and raises the airborne flag,
 * which alone keeps the goal running. Each tick counts airborne time and ends the jump either on
 * landing, with the shockwave, or after 40 ticks without one. Both paths and the stop method arm
 * the cooldown.
 */
package net.mcreator.mcd2_the_sift_dimension.entity.ai;

import java.util.EnumSet;

import net.mcreator.mcd2_the_sift_dimension.entity.SculkSquisherEntity;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * Lunges toward the target and lands with a small damaging shockwave.
 */
public class SculkSquisherJumpGoal extends Goal {
    /**
     * Squared bounds, 1 to 36.
     */
    private static final double MIN_RANGE_SQR = 1.0D * 1.0D;
    private static final double MAX_RANGE_SQR = 6.0D * 6.0D;
    /**
     * Horizontal reach of the landing hit, compared squared as 2.56.
     */
    private static final double SQUISH_RADIUS = 1.6D;
    private static final float SQUISH_DAMAGE = 6.0f;
    private static final int COOLDOWN_TICKS = 40;
    private static final int MAX_AIRBORNE_TICKS = 40;

    private final SculkSquisherEntity squisher;
    private int cooldown;
    private boolean airborne;
    private int airborneTicks;

    public SculkSquisherJumpGoal(SculkSquisherEntity squisher) {
        this.squisher = squisher;
        this.m_7021_(EnumSet.of(Goal.Flag.MOVE));
    }

    @Override
    public boolean m_8036_() {
        // Counted down only by these checks, so the pause lasts 40 start checks.
        if (this.cooldown > 0) {
            this.cooldown--;
            return false;
        }
        LivingEntity target = this.squisher.m_5448_();
        if (target == null || !target.m_6084_() || !this.squisher.m_20096_()) {
            return false;
        }
        double distSqr = this.squisher.m_20280_(target);
        return distSqr >= MIN_RANGE_SQR && distSqr <= MAX_RANGE_SQR;
    }

    @Override
    public boolean m_8045_() {
        // The tick method clears this flag on landing or timeout, and either path ends the goal.
        return this.airborne;
    }

    @Override
    public boolean m_183429_() {
        return true;
    }

    @Override
    public void m_8056_() {
        LivingEntity target = this.squisher.m_5448_();
        if (target == null) {
            return;
        }
        Vec3 toward = target.m_20182_().m_82546_(this.squisher.m_20182_());
        Vec3 dir = toward.m_165925_() > 1.0E-4D ? toward.m_82541_() : Vec3.f_82478_;
        this.squisher.playJumpAnimation();
        // Fixed launch: 0.55 upward plus 0.55 along the unit direction. For example, a target due
        // east gives (0.55, 0.55, 0). The leap does not scale with distance.
        this.squisher.m_20334_(dir.f_82479_ * 0.55D, 0.55D, dir.f_82481_ * 0.55D);
        this.squisher.f_19812_ = true;
        this.squisher.m_9236_().m_5594_(null, this.squisher.m_20183_(), SoundEvents.f_12387_, SoundSource.HOSTILE, 1.0f, 0.7f);
        this.airborne = true;
        this.airborneTicks = 0;
    }

    @Override
    public void m_8037_() {
        if (!this.airborne) {
            return;
        }
        this.airborneTicks++;

        // Landing is ignored for the first two ticks, since the squisher may still touch the
        // ground just after launch. From the third tick on, the first grounded tick triggers the
        // shockwave.
        if (this.squisher.m_20096_() && this.airborneTicks > 2) {
            this.squish();
            this.airborne = false;
            this.cooldown = COOLDOWN_TICKS;
        } else if (this.airborneTicks > MAX_AIRBORNE_TICKS) {
            // Full hang time expired: end the jump without a landing shockwave and cool down.
            this.airborne = false;
            this.cooldown = COOLDOWN_TICKS;
        }
    }

    @Override
    public void m_8041_() {
        this.airborne = false;
        // Math.max keeps a cooldown already set by landing or timeout, and guarantees at least 40
        // when the goal is stopped early.
        this.cooldown = Math.max(this.cooldown, COOLDOWN_TICKS);
    }

    private void squish() {
        Level level = this.squisher.m_9236_();
        // The landing sound plays on any level; damage and particles run only on the server level.
        this.squisher.m_9236_().m_5594_(null, this.squisher.m_20183_(), SoundEvents.f_12388_, SoundSource.HOSTILE, 1.2f, 0.8f);
        if (level instanceof ServerLevel serverLevel) {
            Vec3 center = this.squisher.m_20182_();
            // The box spans 1.6 blocks either side on X and Z, and from 0.5 below to 2.0 above the
            // landing point.
            AABB area = new AABB(
                    center.f_82479_ - SQUISH_RADIUS, center.f_82480_ - 0.5D, center.f_82481_ - SQUISH_RADIUS,
                    center.f_82479_ + SQUISH_RADIUS, center.f_82480_ + 2.0D, center.f_82481_ + SQUISH_RADIUS);
            for (Player player : serverLevel.m_45976_(Player.class, area)) {
                // Distance uses the player's own Y, so only horizontal distance counts. A player
                // 1.2 east and 1.0 north gives 2.44, inside 2.56. Only players are hit, not other
                // mobs.
                if (player.m_20275_(center.f_82479_, player.m_20186_(), center.f_82481_) <= SQUISH_RADIUS * SQUISH_RADIUS) {
                    player.m_6469_(this.squisher.m_269291_().m_269333_(this.squisher), SQUISH_DAMAGE);
                    // The knockback direction comes from the X and Z offset between player and
                    // landing point, with strength 0.5.
                    player.m_147240_(0.5D, center.f_82479_ - player.m_20185_(), center.f_82481_ - player.m_20189_());
                }
            }
            serverLevel.m_8767_(ParticleTypes.f_235900_, center.f_82479_, center.f_82480_ + 0.2D, center.f_82481_,
                    16, 0.8D, 0.1D, 0.8D, 0.02D);
        }
    }
}
