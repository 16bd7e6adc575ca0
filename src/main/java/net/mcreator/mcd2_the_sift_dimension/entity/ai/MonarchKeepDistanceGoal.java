package net.mcreator.mcd2_the_sift_dimension.entity.ai;

import java.util.EnumSet;

import net.mcreator.mcd2_the_sift_dimension.entity.MonarchEntity;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.phys.Vec3;

/**
 * The Monarch keeps its distance from its target: when the target comes
 * within a short range, the Monarch dashes straight backwards for a few
 * ticks, then waits out a cooldown before it can dash again.
 *
 * The dash is driven purely by motion applied each tick of the burst, plus a
 * sound and a puff of particles when it starts.
 */
public class MonarchKeepDistanceGoal extends Goal {
	/**
	 * Compared against m_20280_ as a squared range, so 25 triggers the dash inside 5 blocks.
	 */
	private static final double RETREAT_TRIGGER_SQR = 25D;
	private static final double BACKDASH_SPEED = 1.1D;
	private static final int BACKDASH_BURST_TICKS = 6;
	/**
	 * The cooldown starts with the dash, so the 6 burst ticks count toward the 120-tick wait.
	 */
	private static final int BACKDASH_COOLDOWN_TICKS = 120;

	private final MonarchEntity monarch;
	private int backdashCooldown;
	private int backdashBurstTicksLeft;
	private Vec3 backdashDir;

	public MonarchKeepDistanceGoal(MonarchEntity monarch) {
		this.monarch = monarch;
		this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
	}

	@Override
	public boolean m_8036_() {
		LivingEntity target = monarch.m_5448_();
		return target != null && target.m_6084_();
	}

	@Override
	public boolean m_8045_() {
		return m_8036_();
	}

	@Override
	public boolean m_183429_() {
		return true;
	}

	@Override
	public void m_8037_() {
		LivingEntity target = monarch.m_5448_();
		if (target == null)
			return;
		monarch.m_21563_().m_24960_(target, 30F, 30F);

		// Counts down only while this goal ticks. m_8041_ leaves it untouched, so stopping and
		// restarting the goal can't skip the wait.
		if (backdashCooldown > 0)
			backdashCooldown--;

		if (backdashBurstTicksLeft > 0) {
			backdashBurstTicksLeft--;
			if (backdashDir != null) {
				// override momentum each tick of the burst so the dash reads as a snap, not a slide
				monarch.m_20334_(backdashDir.f_82479_ * BACKDASH_SPEED, 0.1, backdashDir.f_82481_ * BACKDASH_SPEED);
				monarch.f_19812_ = true;
			}
			// No new dash can start while a burst is still running.
			return;
		}

		if (monarch.m_20280_(target) < RETREAT_TRIGGER_SQR && backdashCooldown <= 0) {
			startBackdash(target);
		}
	}

	private void startBackdash(LivingEntity target) {
		Vec3 away = monarch.m_20182_().m_82546_(target.m_20182_());
		if (away.m_165925_() < 1.0E-4) {
			// standing on top of the target: pick a random direction instead
			double angle = monarch.m_217043_().m_188500_() * Math.PI * 2;
			away = new Vec3(Math.cos(angle), 0, Math.sin(angle));
		}
		// Only the x and z of this vector drive the burst, and y is fixed at 0.1 each tick.
		backdashDir = away.m_82541_();
		backdashBurstTicksLeft = BACKDASH_BURST_TICKS;
		backdashCooldown = BACKDASH_COOLDOWN_TICKS;
		monarch.m_21573_().m_26573_();
		monarch.m_9236_().m_5594_(null, monarch.m_20183_(), SoundEvents.f_144212_, SoundSource.HOSTILE, 1, 1.2f);
		if (monarch.m_9236_() instanceof ServerLevel sLev) {
			sLev.m_8767_(ParticleTypes.f_235898_, monarch.m_20185_(), monarch.m_20186_() + monarch.m_20206_() * 0.5, monarch.m_20189_(), 12, monarch.m_20205_() * 0.3, monarch.m_20206_() * 0.3, monarch.m_20205_() * 0.3, 0.01);
		}
	}

	@Override
	public void m_8041_() {
		monarch.m_21573_().m_26573_();
		// Clearing the burst here keeps a half-finished dash from resuming when the goal restarts.
		backdashBurstTicksLeft = 0;
		backdashDir = null;
	}
}
