/*
 * Runs the Monarch's twirl as a state machine held in phase and phaseTicksLeft, moving through
 * WINDUP, PAUSE and SLAM. Start stops navigation, plays the twirl and enters WINDUP, and a Monarch
 * that is not an echo also spawns two echoes on the server. The slam keeps its own centre, its
 * elapsed ticks and the set of players already reached. The goal lasts while phase is non-null;
 * stop clears it, unlocks animation and arms the cooldown, which only the start check counts down.
 */
package net.mcreator.mcd2_the_sift_dimension.entity.ai;

import java.util.EnumSet;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import net.mcreator.mcd2_the_sift_dimension.entity.MonarchEchoEntity;
import net.mcreator.mcd2_the_sift_dimension.entity.MonarchEntity;
import net.mcreator.mcd2_the_sift_dimension.entity.MonarchStrikeUtil;
import net.mcreator.mcd2_the_sift_dimension.init.Mcd2TheSiftDimensionModEntities;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * The Monarch's twirl attack.
 *
 * Spins through a short windup that ends in a strike around itself, spawns
 * two {@link MonarchEchoEntity} copies around itself that chase its current
 * target, pauses for a randomized interval, then slams — releasing an
 * expanding shockwave ring whose damage sweeps outward as the ring's radius
 * grows, rather than applying the full hit all at once.
 */
public class MonarchTwirlGoal extends Goal {
	private static final double TRIGGER_RANGE_SQR = 11D * 11D;
	private static final double HIT_RADIUS = 3.5D;
	/**
	 * The goal asks to be ticked every tick, so these are game ticks: 16 of windup, 20 to 60 of
	 * pause and 30 of slam, 66 to 106 in total.
	 */
	private static final int WINDUP_TICKS = 16;
	private static final int PAUSE_MIN_TICKS = 20;
	private static final int PAUSE_MAX_TICKS = 60;
	private static final int COOLDOWN_TICKS = 50;
	private static final int ECHO_COUNT = 2;
	private static final double ECHO_OFFSET = 3D;
	private static final float DAMAGE = 12f;

	private static final int SLAM_TRAVEL_TICKS = 30;
	/**
	 * The front grows by 10 / 30, a third of a block per tick, so it is 5 blocks out at tick 15
	 * and 10 at tick 30.
	 */
	private static final double SLAM_MAX_RADIUS = 10D;
	/**
	 * Added to the radius in the reach test, so at tick 6 (radius 2) players up to 3 blocks out
	 * are caught.
	 */
	private static final double SLAM_RING_BAND = 1.0D;
	private static final float SLAM_DAMAGE = 10f;
	private static final double HOVER_SPEED = 0.6D;

	private final MonarchEntity monarch;
	private int cooldown;
	private Phase phase;
	private int phaseTicksLeft;
	private int slamElapsed;

	private enum Phase {
		WINDUP, PAUSE, SLAM
	}

	/**
	 * UUIDs of players the current slam has reached; it is cleared when a slam begins.
	 */
	private final Set<UUID> slamHit = new HashSet<>();
	/**
	 * Fixed where the Monarch stood when the slam began, so the ring does not follow it as it
	 * keeps moving.
	 */
	private Vec3 slamCenter;

	public MonarchTwirlGoal(MonarchEntity monarch) {
		this.monarch = monarch;
		this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
	}

	@Override
	public boolean m_8036_() {
		if (cooldown > 0) {
			cooldown--;
			return false;
		}
		LivingEntity target = monarch.m_5448_();
		return target != null && target.m_6084_() && monarch.m_20280_(target) <= TRIGGER_RANGE_SQR;
	}

	@Override
	public boolean m_8045_() {
		// Only a finished slam clears phase, so losing the target does not end the attack.
		return phase != null;
	}

	@Override
	public boolean m_183429_() {
		return true;
	}

	@Override
	public void m_8056_() {
		monarch.m_21573_().m_26573_();
		monarch.playTwirlAnimation();
		phase = Phase.WINDUP;
		phaseTicksLeft = WINDUP_TICKS;
		monarch.m_9236_().m_5594_(null, monarch.m_20183_(), SoundEvents.f_215778_, SoundSource.HOSTILE, 1.2f, 0.7f);

		if (monarch.m_9236_() instanceof ServerLevel sLev) {
			// an echo itself casting a twirl spawns no further echoes
			if (monarch.isEcho())
				return;
			// Each echo appears on a random bearing exactly 3 blocks out at the Monarch's height
			// and is set to chase the Monarch's target at that moment.
			for (int i = 0; i < ECHO_COUNT; i++) {
				double angle = monarch.m_217043_().m_188500_() * Math.PI * 2;
				Vec3 pos = monarch.m_20182_().m_82520_(Math.cos(angle) * ECHO_OFFSET, 0, Math.sin(angle) * ECHO_OFFSET);
				MonarchEchoEntity echo = new MonarchEchoEntity(Mcd2TheSiftDimensionModEntities.MONARCH_ECHO.get(), sLev);
				echo.m_7678_(pos.f_82479_, pos.f_82480_, pos.f_82481_, monarch.m_217043_().m_188501_() * 360f, 0);
				echo.m_6518_(sLev, sLev.m_6436_(echo.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
				echo.setChaseTarget(monarch.m_5448_());
				echo.setChaseTarget(monarch.m_5448_());
				sLev.m_7967_(echo);
			}
		}
	}

	@Override
	public void m_8037_() {
		if (phase == null)
			return;
		// Navigation toward the target is renewed every tick in every phase, so the Monarch keeps
		// closing in during the windup, pause and slam.
		LivingEntity hoverTarget = monarch.m_5448_();
		if (hoverTarget != null)
			monarch.m_21573_().m_5624_(hoverTarget, HOVER_SPEED);

		Level level = monarch.m_9236_();
		switch (phase) {
			case WINDUP -> {
				if (level instanceof ServerLevel sLev) {
					sLev.m_8767_(ParticleTypes.f_235898_, monarch.m_20185_(), monarch.m_20186_() + monarch.m_20206_() * 0.5, monarch.m_20189_(), 3, monarch.m_20205_() * 0.4, monarch.m_20206_() * 0.3, monarch.m_20205_() * 0.4, 0.01);
				}
				if (--phaseTicksLeft <= 0) {
					if (level instanceof ServerLevel sLev) {
						MonarchStrikeUtil.strike(sLev, monarch.m_20182_(), monarch, DAMAGE, HIT_RADIUS);
					}
					phase = Phase.PAUSE;
					// The roll gives 0 to 40, so the pause lasts 20 to 60 ticks inclusive.
					phaseTicksLeft = PAUSE_MIN_TICKS + monarch.m_217043_().m_188503_(PAUSE_MAX_TICKS - PAUSE_MIN_TICKS + 1);
				}
			}
			case PAUSE -> {
				if (--phaseTicksLeft <= 0) {
					monarch.playGroundSlamAnimation();
					monarch.m_9236_().m_5594_(null, monarch.m_20183_(), SoundEvents.f_215778_, SoundSource.HOSTILE, 1.4f, 0.5f);
					phase = Phase.SLAM;
					slamElapsed = 0;
					slamHit.clear();
					slamCenter = monarch.m_20182_();
				}
			}
			case SLAM -> {
				// a thin ring expands outward to SLAM_MAX_RADIUS over SLAM_TRAVEL_TICKS
				slamElapsed++;
				double radius = SLAM_MAX_RADIUS * slamElapsed / SLAM_TRAVEL_TICKS;
				if (level instanceof ServerLevel sLev) {
					spawnWaveRing(sLev, radius);
					hitPlayersOnWaveFront(sLev, radius);
				}
				if (slamElapsed >= SLAM_TRAVEL_TICKS) {
					// A null phase makes the continue check fail, which leads to stop and the
					// cooldown.
					phase = null;
				}
			}
		}
	}

	/** A ring of particles at the current wave radius. */
	private void spawnWaveRing(ServerLevel sLev, double radius) {
		if (radius <= 0.05)
			return;
		Vec3 c = slamCenter;
		double y = c.f_82480_ + 0.1;
		// At least 12 points, otherwise six per block of radius: radius 1 gives 12 and radius 10
		// gives 60.
		int segments = (int) Math.max(12, radius * 6);
		for (int i = 0; i < segments; i++) {
			double a = Math.PI * 2 * i / segments;
			double x = c.f_82479_ + Math.cos(a) * radius;
			double z = c.f_82481_ + Math.sin(a) * radius;
			sLev.m_8767_(ParticleTypes.f_123766_, x, y, z, 1, 0, 0, 0, 0);
		}
		// a scatter of particles across the ring's area every few ticks
		if (slamElapsed % 4 == 0) {
			sLev.m_8767_(ParticleTypes.f_235898_, c.f_82479_, y + 0.3, c.f_82481_, 4, radius * 0.3, 0.2, radius * 0.3, 0.01);
		}
	}

	/** Each player the expanding wave front reaches is checked once per slam; grounded ones get damaged and knocked back. */
	private void hitPlayersOnWaveFront(ServerLevel sLev, double radius) {
		Vec3 c = slamCenter;
		// The box reaches 12 blocks out horizontally, 2 below and 3 above the centre, so players
		// outside that height band are never reached.
		for (Player player : sLev.m_45976_(Player.class, new AABB(c.f_82479_ - SLAM_MAX_RADIUS - 2, c.f_82480_ - 2, c.f_82481_ - SLAM_MAX_RADIUS - 2, c.f_82479_ + SLAM_MAX_RADIUS + 2, c.f_82480_ + 3, c.f_82481_ + SLAM_MAX_RADIUS + 2))) {
			if (slamHit.contains(player.m_20148_()))
				continue;
			// Horizontal distance only, because the centre takes the player's own Y.
			double dist = Math.sqrt(player.m_20275_(c.f_82479_, player.m_20186_(), c.f_82481_));
			// Any unmarked player within radius plus band qualifies, including one who enters
			// after the front has passed.
			if (dist <= radius + SLAM_RING_BAND) {
				slamHit.add(player.m_20148_());
				// Airborne players are still marked, so being off the ground at that moment
				// escapes this slam entirely.
				if (player.m_20096_()) {
					player.m_6469_(monarch.m_269291_().m_269333_(monarch), SLAM_DAMAGE);
					// Knockback pushes opposite the given vector, and this vector points from the
					// player to the centre, so the push is away from the centre.
					player.m_147240_(0.8D, c.f_82479_ - player.m_20185_(), c.f_82481_ - player.m_20189_());
				}
			}
		}
	}

	@Override
	public void m_8041_() {
		phase = null;
		monarch.setAnimLocked(false);
		// Set in stop, so the cooldown follows any end of the goal.
		cooldown = COOLDOWN_TICKS;
	}
}
