/*
 * Runs a wind-up cast in which the trapper raises barrier walls around its target. The start check
 * waits out the cooldown, then needs a live target between 4 and 14 blocks away that passes one
 * more check on the trapper. The start method begins the charge animation and sound, and the tick
 * method turns toward the target and counts 15 ticks before calling spawnBarrierWalls. stopCasting
 * is shared by every exit and always arms the cooldown.
 */
package net.mcreator.mcd2_the_sift_dimension.entity.ai;

import java.util.EnumSet;

import net.mcreator.mcd2_the_sift_dimension.entity.TrapperEntity;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;

public class TrapperBarrierGoal extends Goal {
    /**
     * Compared to squared distance: 16 is 4 blocks, so a target that is too close never triggers
     * the cast.
     */
    private static final double MIN_RANGE_SQR = 16.0D;
    private static final double MAX_RANGE_SQR = 14.0D * 14.0D;
    private static final int WINDUP_TICKS = 15;
    private static final int COOLDOWN_TICKS = 7 * 20;
    private static final int BARRIER_DURATION_TICKS = 100;

    private final TrapperEntity trapper;
    private int cooldown;
    /**
     * Set by the start method and cleared by stopCasting, so the continue check gives up once the
     * barrier is cast.
     */
    private boolean casting;
    private int windupTicks;

    public TrapperBarrierGoal(TrapperEntity trapper) {
        this.trapper = trapper;
        this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
    }

    @Override
    public boolean m_8036_() {
        if (this.cooldown > 0) {
            this.cooldown--;
            return false;
        }
        LivingEntity target = this.trapper.m_5448_();
        if (target == null || !target.m_6084_()) return false;
        double distSqr = this.trapper.m_20280_(target);
        return distSqr >= MIN_RANGE_SQR && distSqr <= MAX_RANGE_SQR && this.trapper.m_142582_(target);
    }

    @Override
    public boolean m_8045_() {
        LivingEntity target = this.trapper.m_5448_();
        // If the target dies or is lost during the wind-up, the goal stops, no barrier appears and
        // the cooldown still applies.
        return this.casting && target != null && target.m_6084_() && this.windupTicks < WINDUP_TICKS;
    }

    @Override
    public boolean m_183429_() {
        return true;
    }

    @Override
    public void m_8056_() {
        this.trapper.playChargeAnimation();
        this.trapper.m_9236_().m_5594_(null, this.trapper.m_20183_(),
                SoundEvents.f_215750_, SoundSource.HOSTILE, 0.6F, 1.4F);
        this.casting = true;
        this.windupTicks = 0;
    }

    @Override
    public void m_8037_() {
        LivingEntity target = this.trapper.m_5448_();
        // A lost target ends the cast early through the same path as a finished one.
        if (target == null) {
            stopCasting();
            return;
        }

        // Turns at most 30 degrees per tick on each axis, so the trapper can still be turning when
        // the cast lands.
        this.trapper.m_21563_().m_24960_(target, 30.0F, 30.0F);
        this.windupTicks++;
        // On the 15th tick the barrier is cast and casting is cleared; the stop method then calls
        // stopCasting a second time, which resets the same 140-tick cooldown.
        if (this.windupTicks >= WINDUP_TICKS) {
            conjureBarrier(target);
            stopCasting();
        }
    }

    @Override
    public void m_8041_() {
        stopCasting();
    }

    private void stopCasting() {
        this.casting = false;
        this.trapper.stopChargeAnimation();
        // The cooldown is armed whether the cast finished or was cut short.
        this.cooldown = COOLDOWN_TICKS;
    }

    private void conjureBarrier(LivingEntity target) {
        // The barrier lasts 100 ticks and is placed around the target, not the trapper.
        this.trapper.spawnBarrierWalls(target, BARRIER_DURATION_TICKS);
        this.trapper.playAttackAnimation();
        this.trapper.m_9236_().m_5594_(null, this.trapper.m_20183_(),
                SoundEvents.f_144243_, SoundSource.HOSTILE, 1.0F, 0.7F);
    }
}
