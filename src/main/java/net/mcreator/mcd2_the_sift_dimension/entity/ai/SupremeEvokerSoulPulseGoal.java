/*
 * Runs a one-shot close-range blast for the evoker: the start check counts down the cooldown and
 * accepts a live target within 4 blocks, and the start method does all the work in one call,
 * playing sound and particles and damaging every player in a cube around the evoker. The continue
 * check always returns false, so the goal stops right after starting. The cooldown field is the
 * only state, and it links each blast to the next check.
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
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;

/**
 * Close-range AoE AI goal for the {@link SupremeEvokerEntity}.
 *
 * When the target is within {@link #TRIGGER_RANGE_SQR}, releases a
 * one-shot pulse that hits every player inside {@link #PULSE_RADIUS}.
 *
 * Damage is passed through the evoker's {@code scaleDamage}.
 */
public class SupremeEvokerSoulPulseGoal extends Goal {

    /**
     * Counted down only when the start check is called, so it measures checks made rather than
     * blasts.
     */
    private static final int COOLDOWN_TICKS = 60;
    private static final double TRIGGER_RANGE_SQR = 16.0; // 4 blocks
    private static final double PULSE_RADIUS = 3.5;
    private static final float DAMAGE = 2.0f;

    private final SupremeEvokerEntity evoker;
    private int cooldown;

    public SupremeEvokerSoulPulseGoal(SupremeEvokerEntity evoker) {
        this.evoker = evoker;
        // Claims only LOOK, so movement goals can keep running while this one fires.
        this.m_7021_(EnumSet.of(Goal.Flag.LOOK));
    }

    @Override
    public boolean m_8036_() {
        // Each refused check while cooling down uses up one unit, so a blast is possible once 60
        // checks have passed.
        if (this.cooldown > 0) {
            this.cooldown--;
            return false;
        }
        var target = this.evoker.m_5448_();
        return target != null
                && target.m_6084_()
                && this.evoker.m_20280_(target) <= TRIGGER_RANGE_SQR;
    }

    /**
     * Returning false makes the start method the whole attack.
     */
    @Override
    public boolean m_8045_() {
        return false;
    }

    @Override
    public void m_8056_() {
        // Set before the server-level test, so a call outside a server level still spends the
        // cooldown.
        this.cooldown = COOLDOWN_TICKS;

        if (!(this.evoker.m_9236_() instanceof ServerLevel level)) {
            return;
        }

        level.m_5594_(null, this.evoker.m_20183_(), SoundEvents.f_215750_,
                SoundSource.HOSTILE, 1.0f, 1.4f);

        level.m_8767_(ParticleTypes.f_235898_,
                this.evoker.m_20185_(), this.evoker.m_20186_() + 1.0, this.evoker.m_20189_(),
                40, 1.2, 0.8, 1.2, 0.12);
        level.m_8767_(ParticleTypes.f_123746_, // SOUL
                this.evoker.m_20185_(), this.evoker.m_20186_() + 0.2, this.evoker.m_20189_(),
                25, 1.0, 0.3, 1.0, 0.06);

        // A cube 7 blocks wide centred on the evoker, with no distance cull, so a player near a
        // corner can be hit from up to about 6.06 blocks away.
        AABB area = new AABB(
                this.evoker.m_20185_() - PULSE_RADIUS, this.evoker.m_20186_() - PULSE_RADIUS, this.evoker.m_20189_() - PULSE_RADIUS,
                this.evoker.m_20185_() + PULSE_RADIUS, this.evoker.m_20186_() + PULSE_RADIUS, this.evoker.m_20189_() + PULSE_RADIUS);
        for (Player player : level.m_45976_(Player.class, area)) {
            player.m_6469_(
                    this.evoker.m_269291_().m_269104_(this.evoker, this.evoker),
                    this.evoker.scaleDamage(DAMAGE));
        }
    }
}
