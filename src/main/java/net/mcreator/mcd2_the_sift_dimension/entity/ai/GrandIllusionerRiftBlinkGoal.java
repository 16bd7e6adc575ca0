/*
 * Gives the Grand Illusioner a teleport attack for a living target at least 4 blocks away (squared
 * distance 16). Where it stands, it shows rift particles and plays a sound, then opens a portal
 * through SiftPortalRitual. It summons one or two Nester or Sprout minions around that same spot,
 * then moves to an open spot behind the target. m_8036_ checks the cooldown and the target, and
 * m_8056_ runs the whole sequence in one call. Every return from m_8056_ sets cooldown to 120,
 * which m_8036_ then works off one step per call.
 */
package net.mcreator.mcd2_the_sift_dimension.entity.ai;

import java.util.EnumSet;

import net.mcreator.mcd2_the_sift_dimension.custom.SiftPortalRitual;
import net.mcreator.mcd2_the_sift_dimension.entity.GrandIllusionerEntity;
import net.mcreator.mcd2_the_sift_dimension.entity.NesterEntity;
import net.mcreator.mcd2_the_sift_dimension.entity.SproutEntity;
import net.mcreator.mcd2_the_sift_dimension.init.Mcd2TheSiftDimensionModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.phys.Vec3;

public class GrandIllusionerRiftBlinkGoal extends Goal {

	/**
	 * Counted down by one per m_8036_ call that finds it above zero, so the wait is 120 of those
	 * calls rather than a fixed time.
	 */
	private static final int COOLDOWN_TICKS = 120;
	/**
	 * Squared distance, so 16 means the target must be at least 4 blocks away before a blink is
	 * allowed.
	 */
	private static final double MIN_RANGE_SQR = 16.0;
	private static final double BEHIND_DISTANCE = 3.5;
	/**
	 * Highest upward offset findLandingSpot tries, so it tests five heights, 0 through 4 blocks
	 * above the preferred spot.
	 */
	private static final int MAX_LANDING_SEARCH = 4;
	private static final int MIN_MINIONS = 1;
	private static final int MAX_MINIONS = 2;
	private static final double MINION_SPAWN_RADIUS = 1.5;

	private final GrandIllusionerEntity illusioner;
	private int cooldown;

	public GrandIllusionerRiftBlinkGoal(GrandIllusionerEntity illusioner) {
		this.illusioner = illusioner;
		this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
	}

	@Override
	public boolean m_8036_() {
		// A call that consumes a cooldown step always returns false, so the first call that finds
		// zero goes on to the target checks.
		if (cooldown > 0) { cooldown--; return false; }
		LivingEntity target = illusioner.m_5448_();
		if (target == null || !target.m_6084_()) return false;
		return illusioner.m_20280_(target) >= MIN_RANGE_SQR;
	}

	@Override
	public boolean m_8045_() { return false; }

	@Override
	public void m_8056_() {
		LivingEntity target = illusioner.m_5448_();
		// Even an aborted blink sets the cooldown, so m_8036_ does not retry on every call.
		if (target == null) { cooldown = COOLDOWN_TICKS; return; }
		if (!(illusioner.m_9236_() instanceof ServerLevel serverLevel)) { cooldown = COOLDOWN_TICKS; return; }

		illusioner.m_21563_().m_148051_(target);

		// Captured before teleporting so the departure particles and the minion ring stay at the
		// old position.
		Vec3 riftOrigin = illusioner.m_20182_();

		// 1. Rift opens at Grand Illusioner's position
		spawnRiftParticles(serverLevel, riftOrigin);
		serverLevel.m_5594_(null, illusioner.m_20183_(),
			SoundEvents.f_215740_, SoundSource.HOSTILE, 1.4f, 0.7f);

		// 2. Open the portal in front
		SiftPortalRitual.openRiftInFront(serverLevel, illusioner);

		// 3. Spawn minions from rift
		spawnMinionsFromRift(serverLevel, riftOrigin, target);

		// 4. Teleport behind target
		Vec3 preferred = target.m_20182_().m_82546_(target.m_20154_().m_82541_().m_82490_(BEHIND_DISTANCE));
		// The preferred spot is the target's position minus its normalized look vector scaled by
		// 3.5, so 3.5 blocks opposite the way it faces; a target at x=10 looking along +x gives
		// x=6.5.
		BlockPos landing = findLandingSpot(serverLevel, preferred);
		// With no open spot the illusioner stays put, yet the rift, portal and minions have
		// already happened and the cooldown is still set.
		if (landing != null) {
			// Adding 0.5 centers the illusioner on the block's x and z, while y stays at the
			// block's floor.
			illusioner.m_6021_(landing.m_123341_() + 0.5, landing.m_123342_(), landing.m_123343_() + 0.5);
			spawnRiftParticles(serverLevel, illusioner.m_20182_());
			serverLevel.m_5594_(null, illusioner.m_20183_(),
				SoundEvents.f_11852_, SoundSource.HOSTILE, 1.3f, 1.1f);
		}

		cooldown = COOLDOWN_TICKS;
	}

	private void spawnMinionsFromRift(ServerLevel level, Vec3 riftOrigin, LivingEntity target) {
		// The bound is MAX_MINIONS - MIN_MINIONS + 1 = 2, so nextInt gives 0 or 1 and count is 1
		// or 2.
		int count = MIN_MINIONS + illusioner.m_217043_().m_188503_(MAX_MINIONS - MIN_MINIONS + 1);
		for (int i = 0; i < count; i++) {
			// A random angle at radius 1.5 places each minion on a ring around the rift origin, at
			// the origin's height.
			double angle = illusioner.m_217043_().m_188500_() * Math.PI * 2.0;
			double x = riftOrigin.f_82479_ + Math.cos(angle) * MINION_SPAWN_RADIUS;
			double z = riftOrigin.f_82481_ + Math.sin(angle) * MINION_SPAWN_RADIUS;
			float yaw = illusioner.m_217043_().m_188501_() * 360.0f;

			// A coin flip per minion picks the type, so a pair can be one of each.
			if (illusioner.m_217043_().m_188499_()) {
				NesterEntity nester = new NesterEntity(
					Mcd2TheSiftDimensionModEntities.NESTER.get(), level);
				nester.m_7678_(x, riftOrigin.f_82480_, z, yaw, 0.0F);
				// Each minion is set up with the difficulty at its block and the MOB_SUMMONED
				// reason before it is aimed at the blink target and added to the level.
				nester.m_6518_(level, level.m_6436_(nester.m_20183_()),
					MobSpawnType.MOB_SUMMONED, null, null);
				nester.m_6710_(target);
				// Only Nesters get the illusioner-bound flag; the Sprout branch sets no such flag.
				nester.setIllusionerBound(true);
				level.m_7967_(nester);
			} else {
				SproutEntity sprout = new SproutEntity(
					Mcd2TheSiftDimensionModEntities.SPROUT.get(), level);
				sprout.m_7678_(x, riftOrigin.f_82480_, z, yaw, 0.0F);
				sprout.m_6518_(level, level.m_6436_(sprout.m_20183_()),
					MobSpawnType.MOB_SUMMONED, null, null);
				sprout.m_6710_(target);
				level.m_7967_(sprout);
			}
		}
	}

	private BlockPos findLandingSpot(ServerLevel level, Vec3 preferred) {
		// Rounds the preferred point down to the block that contains it.
		BlockPos base = BlockPos.m_274446_(preferred);
		for (int y = 0; y <= MAX_LANDING_SEARCH; y++) {
			BlockPos candidate = base.m_6630_(y);
			// A candidate needs air in its own block and in the one above, a two-block gap; the
			// lowest such height wins, and if none of the five qualifies the result is null.
			if (level.m_8055_(candidate).m_60795_()
				&& level.m_8055_(candidate.m_7494_()).m_60795_()) {
				return candidate;
			}
		}
		return null;
	}

	private void spawnRiftParticles(ServerLevel level, Vec3 pos) {
		// Two bursts centered one block above the given position, used for both the departure and
		// the arrival point.
		level.m_8767_(ParticleTypes.f_123789_, pos.f_82479_, pos.f_82480_ + 1.0, pos.f_82481_, 40, 0.3, 0.6, 0.3, 0.05);
		level.m_8767_(ParticleTypes.f_123760_, pos.f_82479_, pos.f_82480_ + 1.0, pos.f_82481_, 20, 0.3, 0.6, 0.3, 0.12);
	}
}
