// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: RangedAttackMob.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.LivingEntity;

/** A mob that attacks from range; the ranged goals call {@link #m_6504_} to fire. */
public interface RangedAttackMob {
    /** performRangedAttack: fires at the target; the factor grows with distance (or bow draw), from 0.1 to 1. */
    void m_6504_(LivingEntity target, float distanceFactor);
}
