/*
 * Drives a warden melee attack that chases a live target, then swings at every living player in a
 * forward arc. The start and continue checks depend only on a live target and the warden not
 * recovering, so the goal stays active through the whole fight. The tick method keeps pathing and
 * looking, works through a swing lockout and then a cooldown, and calls swing when the target is
 * in range and passes one more check on the warden. swing deals attribute-based damage and
 * knockback, then plays one of four sound variants, falling back to a library sound.
 */
package net.mcreator.mcd2_the_sift_dimension.entity.ai;

import java.util.EnumSet;

import net.mcreator.mcd2_the_sift_dimension.custom.SiftSounds;
import net.mcreator.mcd2_the_sift_dimension.entity.TwistedWardenEntity;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * Melee goal that chases the target and swings a directional arc in front
 * of the Warden. Every living player inside the inflated hitbox and within
 * the forward arc is hit and knocked back.
 */
public class TwistedWardenMeleeArcGoal extends Goal {

    /**
     * Used both as the reach test and as the amount the hitbox is inflated for the hit search.
     */
    private static final double MELEE_RANGE = 7.0;
    /**
     * The dot product of unit vectors must be at least 0.35, which is within about 69.5 degrees of
     * the look direction, about 139 degrees in all.
     */
    private static final double ARC_DOT_THRESHOLD = 0.35;
    private static final int COOLDOWN_TICKS = 40; // 2s
    private static final double MOVE_SPEED = 1.0;

    private final TwistedWardenEntity warden;
    private int cooldown;
    /**
     * Both counters are decremented only inside the tick method, never while the goal is idle.
     */
    private int swingTicksLeft;

    public TwistedWardenMeleeArcGoal(TwistedWardenEntity warden) {
        this.warden = warden;
        this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
    }

    @Override
    public boolean m_8036_() {
        if (this.warden.isRecovering()) return false;
        LivingEntity target = this.warden.m_5448_();
        return target != null && target.m_6084_();
    }

    @Override
    public boolean m_8045_() {
        // Repeats the start check, so the goal ends only when the target is lost or recovery
        // begins.
        return !this.warden.isRecovering() && m_8036_();
    }

    /**
     * Only the cooldown is cleared; a leftover swingTicksLeft still runs down first.
     */
    @Override
    public void m_8056_() {
        // Reset cooldown so the Warden swings the moment the target enters
        // melee range.
        this.cooldown = 0;
    }

    @Override
    public void m_8037_() {
        LivingEntity target = this.warden.m_5448_();
        if (target == null) return;

        this.warden.m_21563_().m_148051_(target);
        // Chases on every tick call, including during the lockout and the cooldown.
        this.warden.m_21573_().m_5624_(target, MOVE_SPEED);

        // The lockout is counted before the cooldown, so after a swing there are 7 plus 40 tick
        // calls before the next one can start.
        if (this.swingTicksLeft > 0) {
            this.swingTicksLeft--;
            return;
        }
        if (this.cooldown > 0) {
            this.cooldown--;
            return;
        }

        if (this.warden.m_20280_(target) <= MELEE_RANGE * MELEE_RANGE
                && this.warden.m_21574_().m_148306_(target)) {
            swing();
        }
    }

    private void swing() {
        this.warden.playAttackAnimation();
        // Math.max(1, 7) is always 7.
        this.swingTicksLeft = Math.max(1, 7);
        this.cooldown = COOLDOWN_TICKS;

        Level level = this.warden.m_9236_();
        Vec3 look = this.warden.m_20154_().m_82541_();
        // The box grows the hitbox by 7 on each side, and only the arc culls it, so a player near
        // a box corner outside 7 blocks can still be hit.
        AABB box = this.warden.m_20191_().m_82400_(MELEE_RANGE);
        DamageSource src = this.warden.m_269291_().m_269333_(this.warden);
        // Damage comes from the warden's attribute, so it follows any change to that attribute.
        float dmg = (float) this.warden.m_21133_(Attributes.f_22281_);

        for (Player p : level.m_6443_(Player.class, box, e -> e.m_6084_())) {
            Vec3 toP = p.m_20182_().m_82546_(this.warden.m_20182_());
            // Skips a player standing on the warden's position, where normalizing would fail.
            if (toP.m_82556_() < 1e-4) continue;
            double dot = toP.m_82541_().m_82526_(look);
            if (dot < ARC_DOT_THRESHOLD) continue;
            // Knockback applies only when the hurt call returns true.
            if (p.m_6469_(src, dmg)) {
                // With an attribute value of 0 the push strength is 1.4; at 1 it is 0.
                double resist = 1.0 - p.m_21133_(Attributes.f_22278_);
                double kb = 1.4 * resist;
                // toP includes height, so a player above or below the warden gets a smaller
                // horizontal push; the vertical push is always a fixed 0.4.
                Vec3 push = toP.m_82541_().m_82490_(kb);
                p.m_5997_(push.f_82479_, 0.4, push.f_82481_);
            }
        }

        // Random melee sound — one of four variants, suffixed a to d.
        String tag = "abcd".charAt(this.warden.m_217043_().m_188503_(4)) + "";
        playSound("mob.maw.themawbasicattack_" + tag,
                SoundEvents.f_215778_, 2.0F, 0.9F);
    }

    private void playSound(String key, SoundEvent fallback, float volume, float pitch) {
        // A null from SiftSounds.mob picks the fallback, so some sound always plays.
        SoundEvent sound = SiftSounds.mob(key);
        this.warden.m_9236_().m_5594_(null, this.warden.m_20183_(),
                sound != null ? sound : fallback, SoundSource.HOSTILE, volume, pitch);
    }
}
