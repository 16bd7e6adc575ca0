package net.mcreator.mcd2_the_sift_dimension.entity.ai;

import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.player.Player;

/**
 * Same as {@link HurtByTargetGoal} but only retaliates when the mob's last
 * attacker is a player.
 */
public class PlayerOnlyHurtByTargetGoal extends HurtByTargetGoal {
	public PlayerOnlyHurtByTargetGoal(PathfinderMob mob) {
		super(mob);
	}

	@Override
	public boolean m_8036_() {
		// The parent check runs first, and the extra condition only narrows when retaliation
		// starts, never widens it.
		return super.m_8036_() && f_26135_.m_21188_() instanceof Player;
	}
}
