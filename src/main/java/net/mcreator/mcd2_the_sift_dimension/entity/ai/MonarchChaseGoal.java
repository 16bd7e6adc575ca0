package net.mcreator.mcd2_the_sift_dimension.entity.ai;

import java.util.EnumSet;

import net.mcreator.mcd2_the_sift_dimension.entity.MonarchEntity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;

/**
 * Monarch's primary pursuit goal — keeps looking at its living target and
 * periodically paths toward it so it closes the distance on its own.
 */
public class MonarchChaseGoal extends Goal {
	/** Movement speed modifier passed to pathfinding. */
	private static final double MOVE_SPEED = 1.2D;
	/** How often (in ticks) to recompute the path toward the target. */
	private static final int REPATH_TICKS = 10;

	private final MonarchEntity monarch;
	private int repathCooldown;

	public MonarchChaseGoal(MonarchEntity monarch) {
		this.monarch = monarch;
		this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
	}

	@Override
	public boolean m_8036_() {
		LivingEntity target = this.monarch.m_5448_();
		return target != null && target.m_6084_();
	}

	@Override
	public boolean m_8045_() {
		// Keeps running under the same rule that starts it: a living target.
		return m_8036_();
	}

	@Override
	public boolean m_183429_() {
		return true;
	}

	@Override
	public void m_8037_() {
		LivingEntity target = this.monarch.m_5448_();
		if (target == null)
			return;
		this.monarch.m_21563_().m_24960_(target, 30.0F, 30.0F);
		// Recompute the path on a cooldown rather than every tick to avoid
		// hammering the pathfinder.
		if (this.repathCooldown > 0) {
			this.repathCooldown--;
			return;
		}
		this.repathCooldown = REPATH_TICKS;
		this.monarch.m_21573_().m_5624_(target, MOVE_SPEED);
	}

	@Override
	public void m_8041_() {
		this.monarch.m_21573_().m_26573_();
	}
}
