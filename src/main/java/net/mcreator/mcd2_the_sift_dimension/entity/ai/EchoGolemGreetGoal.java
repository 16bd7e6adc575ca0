package net.mcreator.mcd2_the_sift_dimension.entity.ai;

import java.util.EnumSet;

import net.mcreator.mcd2_the_sift_dimension.entity.EchoGolemEntity;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.player.Player;

/**
 * The Echo Golem's greet: while the golem is active, a nearby player
 * occasionally triggers the greet animation. Deliberately {@code LOOK}-only: it
 * never touches the movement goal. No sound of its own — the animation
 * carries it.
 */
public class EchoGolemGreetGoal extends Goal {

	private static final double GREET_RANGE = 4D;
	private static final int COOLDOWN_TICKS = 200; // 10s between waves

	private final EchoGolemEntity golem;
	private int cooldown;

	public EchoGolemGreetGoal(EchoGolemEntity golem) {
		this.golem = golem;
		this.m_7021_(EnumSet.of(Goal.Flag.LOOK));
	}

	@Override
	public boolean m_8036_() {
		// Checked before the cooldown, so the cooldown does not run down while the golem is
		// inactive.
		if (!this.golem.isActive())
			return false;
		if (this.cooldown > 0) {
			this.cooldown--;
			return false;
		}
		// Any player within 4 blocks counts. Which player it is does not matter.
		Player nearest = this.golem.m_9236_().m_45930_(this.golem, GREET_RANGE);
		return nearest != null;
	}

	// One tick only: the animation does the rest.
	@Override
	public boolean m_8045_() {
		return false;
	}

	@Override
	public void m_8056_() {
		this.golem.playGreetAnimation();
		this.cooldown = COOLDOWN_TICKS;
	}
}
