// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: RangedBowAttackGoal.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.monster.RangedAttackMob;

/**
 * A bow archer's attack: keeps within attackRadius of the seen target (backing off when closer than a quarter of
 * it), draws for 20 ticks and shoots through {@link RangedAttackMob#m_6504_} with the draw power (1 when fully
 * drawn), then waits attackIntervalMin ticks before drawing again.
 */
public class RangedBowAttackGoal<T extends net.minecraft.world.entity.Mob & net.minecraft.world.entity.monster.RangedAttackMob> extends net.minecraft.world.entity.ai.goal.Goal {
    private static final int DRAW_TICKS = 20;
    private final T mob;
    private final double speedModifier;
    private int attackIntervalMin;
    private final float attackRadiusSqr;
    private int attackTime = -1;
    private int seeTime;
    private int drawTime = -1;

    public RangedBowAttackGoal(T mob, double speedModifier, int attackIntervalMin, float attackRadius) {
        this.mob = mob;
        this.speedModifier = speedModifier;
        this.attackIntervalMin = attackIntervalMin;
        this.attackRadiusSqr = attackRadius * attackRadius;
        this.m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
    }

    @Override
    public boolean m_8036_() {
        LivingEntity target = mob.m_5448_();
        return target != null && target.m_6084_();
    }

    @Override
    public boolean m_8045_() {
        return m_8036_() || !mob.m_21573_().m_26571_();
    }

    @Override
    public void m_8041_() {
        seeTime = 0;
        attackTime = -1;
        drawTime = -1;
    }

    @Override
    public boolean m_183429_() {
        return true;
    }

    @Override
    public void m_8037_() {
        LivingEntity target = mob.m_5448_();
        if (target == null) {
            return;
        }
        double distanceSqr = mob.m_20275_(target.m_20185_(), target.m_20186_(), target.m_20189_());
        boolean canSee = mob.m_21574_().m_148306_(target);
        seeTime = canSee ? Math.max(seeTime, 0) + 1 : Math.min(seeTime, 0) - 1;
        if (distanceSqr <= (double) attackRadiusSqr && seeTime >= 20) {
            // The game's goal strafes around the target with its move control here, rather than
            // stepping back by navigation.
            if (distanceSqr < (double) attackRadiusSqr * 0.0625) {
                // Too close: step back straight away from the target.
                double dx = mob.m_20185_() - target.m_20185_();
                double dz = mob.m_20189_() - target.m_20189_();
                double len = Math.sqrt(dx * dx + dz * dz);
                if (len > 1.0E-4) {
                    mob.m_21573_().m_26519_(mob.m_20185_() + dx / len * 3.0, mob.m_20186_(),
                            mob.m_20189_() + dz / len * 3.0, speedModifier);
                }
            } else {
                mob.m_21573_().m_26573_();
            }
        } else {
            mob.m_21573_().m_5624_(target, speedModifier);
        }
        mob.m_21563_().m_24960_(target, 30.0F, 30.0F);
        if (drawTime >= 0) {
            if (!canSee && seeTime < -60) {
                drawTime = -1;
            } else if (canSee) {
                // The game times the draw by the mob's item use, which keeps counting while the
                // target is unseen; this counter grows only while the target is seen.
                drawTime++;
                if (drawTime >= DRAW_TICKS) {
                    float power = Math.min(1.0F, drawTime / (float) DRAW_TICKS);
                    mob.m_6504_(target, power);
                    drawTime = -1;
                    attackTime = attackIntervalMin;
                }
            }
        } else if (--attackTime <= 0 && seeTime >= -60) {
            drawTime = 0;
        }
    }
}
