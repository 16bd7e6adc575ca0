/*
 * Makes the illusioner break away when its live target comes within 4 blocks (16 squared). All of
 * the work happens in a single start call, and the goal never continues. That call stops
 * navigation and then hands the target to disengageFrom.
 */
package net.mcreator.mcd2_the_sift_dimension.entity.ai;

import java.util.EnumSet;

import net.mcreator.mcd2_the_sift_dimension.entity.GrandIllusionerEntity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;

public class GrandIllusionerDisengageGoal extends Goal {

	private static final int COOLDOWN_TICKS = 50;
	private static final double PRESSURE_RANGE_SQR = 16D;

	private final GrandIllusionerEntity illusioner;
	private int cooldown;

	public GrandIllusionerDisengageGoal(GrandIllusionerEntity illusioner) {
		this.illusioner = illusioner;
		this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
	}

	@Override
	public boolean m_8036_() {
		if (this.cooldown > 0) {
			this.cooldown--;
			return false;
		}
		LivingEntity target = this.illusioner.m_5448_();
		return target != null && target.m_6084_() && this.illusioner.m_20280_(target) <= PRESSURE_RANGE_SQR;
	}

	@Override
	public boolean m_8045_() {
		return false;
	}

	@Override
	public void m_8056_() {
		// The 50-check cooldown is armed before the null check, so even an aborted start waits
		// before the next try.
		this.cooldown = COOLDOWN_TICKS;
		LivingEntity target = this.illusioner.m_5448_();
		if (target == null)
			return;
		this.illusioner.m_21573_().m_26573_();
		this.illusioner.disengageFrom(target);
	}
}
