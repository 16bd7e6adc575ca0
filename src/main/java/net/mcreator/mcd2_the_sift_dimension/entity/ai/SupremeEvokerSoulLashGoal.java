package net.mcreator.mcd2_the_sift_dimension.entity.ai;

import java.util.EnumSet;
import java.util.List;

import net.mcreator.mcd2_the_sift_dimension.entity.SupremeEvokerEntity;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.phys.Vec3;

/**
 * The Supreme Soul Lash: the Supreme Evoker teleports one of its living souls next to its
 * target, points the soul at the target and deals damage attributed to the soul and the evoker.
 */
public class SupremeEvokerSoulLashGoal extends Goal {

    /**
     * Set in m_8056_ before any early return, so an attempt that bails out still costs the
     * cooldown.
     */
    private static final int COOLDOWN_TICKS = 50; // ~2.5 s
    /** Maximum squared distance to the target for the lash. */
    private static final double TRIGGER_RANGE_SQR = 20.0 * 20.0;
    /** Ring the soul is teleported to around its victim. */
    private static final double LANDING_OFFSET = 1.8;
    private static final float DAMAGE = 2.5F;

    private final SupremeEvokerEntity evoker;
    private int cooldown;

    public SupremeEvokerSoulLashGoal(SupremeEvokerEntity evoker) {
        this.evoker = evoker;
        this.m_7021_(EnumSet.of(Goal.Flag.LOOK));
    }

    @Override
    public boolean m_8036_() {
        if (cooldown > 0) {
            cooldown--;
            return false;
        }
        LivingEntity target = evoker.m_5448_();
        if (target == null || !target.m_6084_()) return false;
        if (evoker.m_20280_(target) > TRIGGER_RANGE_SQR) return false;
        // Needs a live soul to lash out.
        return !evoker.getLivingSouls().isEmpty();
    }

    @Override
    public boolean m_8045_() {
        // One-shot: all of the work happens in m_8056_.
        return false;
    }

    @Override
    public void m_8056_() {
        cooldown = COOLDOWN_TICKS;
        LivingEntity target = evoker.m_5448_();
        List<Mob> souls = evoker.getLivingSouls();
        // Re-checked because m_8056_ has to cope with these being absent, even though m_8036_
        // tested the same things.
        if (target == null || souls.isEmpty() || !(evoker.m_9236_() instanceof ServerLevel serverLevel)) return;

        evoker.m_21563_().m_148051_(target);

        // Pick a random soul and yank it to a ring around the victim.
        Mob soul = souls.get(evoker.m_217043_().m_188503_(souls.size()));
        double angle = evoker.m_217043_().m_188500_() * Math.PI * 2.0;
        double x = target.m_20185_() + Math.cos(angle) * LANDING_OFFSET;
        double z = target.m_20189_() + Math.sin(angle) * LANDING_OFFSET;

        // Captured before the teleport so the tether can be drawn to the soul's old spot.
        Vec3 from = soul.m_20182_();
        soul.m_6021_(x, target.m_20186_(), z);
        soul.m_6710_(target);

        // Tether line: a short ribbon of soul particles from the evoker to the soul's previous spot.
        spawnTetherLine(serverLevel, evoker.m_20182_().m_82520_(0, evoker.m_20192_() * 0.7, 0), from);
        serverLevel.m_8767_(ParticleTypes.f_235898_, soul.m_20185_(), soul.m_20186_() + 1.0, soul.m_20189_(), 20, 0.3, 0.5, 0.3, 0.08);
        serverLevel.m_5594_(null, evoker.m_20183_(), SoundEvents.f_12404_, SoundSource.HOSTILE, 1.1F, 1.2F);
        serverLevel.m_5594_(null, soul.m_20183_(), SoundEvents.f_11852_, SoundSource.HOSTILE, 0.9F, 1.3F);

        // Damage is dealt after the teleport and is attributed to both the soul and the evoker.
        target.m_6469_(evoker.m_269291_().m_269104_(soul, evoker), evoker.scaleDamage(DAMAGE));
    }

    /** A line of particles from the origin toward the given point, capped at 24 steps. */
    private void spawnTetherLine(ServerLevel level, Vec3 origin, Vec3 towards) {
        Vec3 delta = towards.m_82546_(origin);
        double length = delta.m_82553_();
        // Stops before dividing by a near-zero length.
        if (length < 1.0e-4) return;
        Vec3 step = delta.m_82490_(1.0 / length);
        // Capped at 24, but the loop includes both ends, so up to 25 particles are drawn. For
        // example, a length of 5.3 gives points = 6, with particles at 0 to 6 blocks from the
        // origin.
        int points = Math.min((int) length + 1, 24);
        for (int i = 0; i <= points; i++) {
            Vec3 p = origin.m_82549_(step.m_82490_(i));
            level.m_8767_(ParticleTypes.f_123746_, p.f_82479_, p.f_82480_, p.f_82481_, 1, 0.05, 0.05, 0.05, 0.01);
        }
    }
}
