package net.mcreator.mcd2_the_sift_dimension.entity.ai;

import java.util.EnumSet;

import net.mcreator.mcd2_the_sift_dimension.custom.SoulEffects;
import net.mcreator.mcd2_the_sift_dimension.entity.SupremeEvokerEntity;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * Reckoning AI goal for the {@link SupremeEvokerEntity} — a two-phase
 * attack.
 *
 * <ol>
 *   <li><b>Wind-up</b> — the evoker stops moving, takes its cast pose and
 *       draws particle tethers to each living soul for
 *       {@link #WARMUP_TICKS} ticks while watching the target.</li>
 *   <li><b>Blast</b> — at the target's position, every player inside
 *       {@link #BLAST_RADIUS} (horizontally) takes
 *       {@code 2.5 + 1.5 × legion_size} damage, scaled by the evoker.</li>
 * </ol>
 *
 * <p>After the blast the evoker gains {@code Souled}, with an amplifier
 * that grows with legion size up to 2.
 */
public class SupremeEvokerSoulReckoningGoal extends Goal {

    private static final int COOLDOWN_TICKS = 200;
    private static final double TRIGGER_RANGE_SQR = 400.0; // 20 blocks

    /** Wind-up time before the blast lands on the target. */
    private static final int WARMUP_TICKS = 30;

    /** Blast's damage radius around the target. */
    private static final double BLAST_RADIUS = 4.5;

    /** Base blast damage. */
    private static final float BASE_DAMAGE = 2.5f;
    /** Each living soul adds this on top. */
    private static final float PER_SOUL_DAMAGE = 1.5f;

    /** Souled duration applied to the evoker after the blast. */
    private static final int SOULED_DURATION_TICKS = 240;

    private final SupremeEvokerEntity evoker;
    private int cooldown;
    /**
     * -1 means idle, and 30 down to 0 is the wind-up count. m_8045_ and m_8041_ both treat -1 as
     * the only idle value.
     */
    private int warmupTicksLeft = -1;

    public SupremeEvokerSoulReckoningGoal(SupremeEvokerEntity evoker) {
        this.evoker = evoker;
        this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
    }

    @Override
    public boolean m_8036_() {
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
     * At 0 the goal stays active for one more tick after detonating. That tick takes the count to
     * -1 and the goal ends, so the blast never repeats.
     */
    @Override
    public boolean m_8045_() {
        // Stays active through the wind-up. Cleanup resets state.
        return this.warmupTicksLeft >= 0;
    }

    @Override
    public boolean m_183429_() {
        // Tick every game tick so the wind-up count is exact.
        return true;
    }

    @Override
    public void m_8056_() {
        // Navigation is stopped once, at the start of the wind-up. The tick never restarts it.
        this.warmupTicksLeft = WARMUP_TICKS;
        this.evoker.m_21573_().m_26573_();
        this.evoker.startCastPose();

        if (this.evoker.m_9236_() instanceof ServerLevel level) {
            level.m_5594_(null, this.evoker.m_20183_(), SoundEvents.f_215750_,
                    SoundSource.HOSTILE, 1.5f, 0.5f);
            // Telegraph — a particle line tethering the evoker to each
            // living soul, plus a burst on each soul.
            Vec3 evokerEye = this.evoker.m_20182_().m_82520_(0, this.evoker.m_20192_() * 0.7, 0);
            // Tethers are drawn only here, for the souls that are alive now. Souls added during
            // the wind-up get none.
            for (Mob soul : this.evoker.getLivingSouls()) {
                spawnTetherLine(level, evokerEye, soul.m_20182_().m_82520_(0, soul.m_20192_() * 0.5, 0));
                level.m_8767_(ParticleTypes.f_123746_, // SOUL on the soul
                        soul.m_20185_(), soul.m_20186_() + 0.5, soul.m_20189_(),
                        12, 0.2, 0.4, 0.2, 0.05);
            }
        }
    }

    @Override
    public void m_8037_() {
        LivingEntity target = this.evoker.m_5448_();
        if (target != null) {
            this.evoker.m_21563_().m_148051_(target);
        }

        // The count starts at 30, so the blast lands on the 30th tick call.
        this.warmupTicksLeft--;
        if (this.warmupTicksLeft == 0) {
            // The target is read fresh each tick. If it is null on this tick, detonate does
            // nothing, yet m_8041_ still applies the full cooldown.
            detonate(target);
        }
    }

    @Override
    public void m_8041_() {
        // Reset to -1 so m_8045_ and a later start see idle. The cooldown counts from the end of
        // the goal, not from its start.
        this.warmupTicksLeft = -1;
        this.evoker.stopCastPose();
        this.cooldown = COOLDOWN_TICKS;
    }

    private void detonate(LivingEntity target) {
        if (target == null) return;
        if (!(this.evoker.m_9236_() instanceof ServerLevel level)) return;

        // Legion size is read at blast time, not at the start of the wind-up, so souls lost during
        // the wind-up lower the damage. Example: 2 souls give 2.5 + 1.5 × 2 = 5.5 before
        // scaleDamage.
        int legionSize = this.evoker.getLivingSouls().size();
        float damage = this.evoker.scaleDamage(BASE_DAMAGE + PER_SOUL_DAMAGE * legionSize);

        level.m_5594_(null, this.evoker.m_20183_(), SoundEvents.f_215771_,
                SoundSource.HOSTILE, 1.3f, 1.0f);
        level.m_8767_(ParticleTypes.f_235898_,
                target.m_20185_(), target.m_20186_() + 0.5, target.m_20189_(),
                60 + legionSize * 10, BLAST_RADIUS * 0.5, 0.8, BLAST_RADIUS * 0.5, 0.06);
        level.m_8767_(ParticleTypes.f_123746_, // SOUL
                this.evoker.m_20185_(), this.evoker.m_20186_() + 1.0, this.evoker.m_20189_(),
                30, 0.4, 0.8, 0.4, 0.10);

        // Damage every player inside the blast radius. The box only
        // reaches from 1.5 below to 2.5 above the target, so a player
        // well above the spot doesn't take damage.
        AABB area = new AABB(
                target.m_20185_() - BLAST_RADIUS, target.m_20186_() - 1.5, target.m_20189_() - BLAST_RADIUS,
                target.m_20185_() + BLAST_RADIUS, target.m_20186_() + 2.5, target.m_20189_() + BLAST_RADIUS);
        // The box corners reach 4.5 × √2 ≈ 6.4 blocks horizontally. The check below trims that to
        // a 4.5-block disc measured between foot positions.
        for (Player player : level.m_45976_(Player.class, area)) {
            // Cull to horizontal radius so the disc is honest.
            double dx = player.m_20185_() - target.m_20185_();
            double dz = player.m_20189_() - target.m_20189_();
            if (dx * dx + dz * dz <= BLAST_RADIUS * BLAST_RADIUS) {
                player.m_6469_(this.evoker.m_269291_().m_269104_(this.evoker, this.evoker), damage);
            }
        }

        // Souled on the evoker — amplifier grows with legion size,
        // capped at 2.
        int amplifier = Math.min(legionSize, 2);
        // 0 souls give amplifier 0, 1 soul gives 1, and 2 or more give 2.
        this.evoker.m_7292_(new MobEffectInstance(
                SoulEffects.SOULED.get(),
                SOULED_DURATION_TICKS,
                amplifier));
    }

    /** Cheap visual tether: line of SOUL particles from the evoker to a soul. */
    private void spawnTetherLine(ServerLevel level, Vec3 from, Vec3 to) {
        Vec3 dir = to.m_82546_(from);
        double len = dir.m_82553_();
        // Guards the divide below when a soul stands on the evoker's eye point.
        if (len < 1.0e-4) return;
        Vec3 unit = dir.m_82490_(1.0 / len);
        // Points sit 1 block apart, starting at from. A 5.3-block line gives steps 6, which is 7
        // points from 0 to 6 blocks out. Lines longer than 31 blocks stop at 32 blocks out.
        int steps = Math.min((int) len + 1, 32);
        for (int i = 0; i <= steps; i++) {
            Vec3 p = from.m_82549_(unit.m_82490_(i));
            level.m_8767_(ParticleTypes.f_123746_, p.f_82479_, p.f_82480_, p.f_82481_,
                    1, 0.05, 0.05, 0.05, 0.01);
        }
    }
}
