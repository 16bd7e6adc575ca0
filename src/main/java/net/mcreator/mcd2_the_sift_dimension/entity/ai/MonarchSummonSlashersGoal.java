/*
 * Runs the Monarch's summon as a timed cast. The start check needs an expired cooldown, a live
 * target within 16 blocks and fewer than three minion-type mobs nearby. Start then stops
 * navigation, plays the summon animation, arms a 64-tick cast and sets the cooldown. Each tick
 * counts the cast down and spawns the minions on its 22nd tick, and the goal ends on its own once
 * the counter reaches zero.
 */
package net.mcreator.mcd2_the_sift_dimension.entity.ai;

import java.util.EnumSet;

import net.mcreator.mcd2_the_sift_dimension.custom.SiftSounds;
import net.mcreator.mcd2_the_sift_dimension.entity.HunterEntity;
import net.mcreator.mcd2_the_sift_dimension.entity.MonarchEntity;
import net.mcreator.mcd2_the_sift_dimension.entity.SculkSlasherEntity;
import net.mcreator.mcd2_the_sift_dimension.entity.SculkSquisherEntity;
import net.mcreator.mcd2_the_sift_dimension.entity.TrapperEntity;
import net.mcreator.mcd2_the_sift_dimension.init.Mcd2TheSiftDimensionModEntities;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

/**
 * Summon ability: the Monarch summons a pair of minions around itself, each
 * picked at random from Slashers, Squishers, Hunters and Trappers.
 *
 * Only casts while fewer than MAX_LIVE_MINIONS of those mobs are nearby, so
 * repeated summons across a long fight don't flood the area.
 */
public class MonarchSummonSlashersGoal extends Goal {
	/**
	 * Compared against the squared distance to the target, so the cast range is 16 blocks.
	 */
	private static final double AGGRO_RANGE_SQR = 16D * 16D;
	private static final double MINION_SCAN_RADIUS = 24D;
	/**
	 * Every Slasher, Squisher, Hunter and Trapper in range counts, not only ones this Monarch
	 * summoned; the test is strictly below 3 and a cast adds 2, so two nearby minions still allow
	 * a cast that brings the count to four.
	 */
	private static final int MAX_LIVE_MINIONS = 3;
	private static final int MINIONS_PER_CAST = 2;
	private static final int COOLDOWN_TICKS = 400;
	private static final int CAST_TICKS = 64;
	/**
	 * Minions appear when castTicksLeft reaches 64 - 22 = 42, which is the 22nd tick of the cast.
	 */
	private static final int VOCAL_TICK = 22;

	private final MonarchEntity monarch;
	private int cooldown;
	private int castTicksLeft;

	public MonarchSummonSlashersGoal(MonarchEntity monarch) {
		this.monarch = monarch;
		this.m_7021_(EnumSet.of(Goal.Flag.MOVE));
	}

	@Override
	public boolean m_8036_() {
		// The cooldown only counts down here, while the goal is idle and being checked, so its 400
		// counts checks rather than cast ticks.
		if (cooldown > 0) {
			cooldown--;
			return false;
		}
		LivingEntity target = monarch.m_5448_();
		if (target == null || !target.m_6084_() || monarch.m_20280_(target) > AGGRO_RANGE_SQR)
			return false;
		return countLiveMinions() < MAX_LIVE_MINIONS;
	}

	@Override
	public boolean m_8045_() {
		return castTicksLeft > 0;
	}

	@Override
	public void m_8056_() {
		castTicksLeft = CAST_TICKS;
		monarch.m_21573_().m_26573_();
		monarch.playSummonAnimation();
		// Set at start, so the cooldown applies even when the cast finds no target at the summon
		// tick.
		cooldown = COOLDOWN_TICKS;
	}

	@Override
	public void m_8037_() {
		castTicksLeft--;
		// If the target is gone by this tick, spawnMinions returns without summoning, but the cast
		// still runs to its end.
		if (castTicksLeft == CAST_TICKS - VOCAL_TICK)
			spawnMinions();
	}

	private void spawnMinions() {
		LivingEntity target = monarch.m_5448_();
		Level level = monarch.m_9236_();
		if (!(level instanceof ServerLevel serverLevel) || target == null)
			return;
		for (int i = 0; i < MINIONS_PER_CAST; i++) {
			double angle = monarch.m_217043_().m_188500_() * Math.PI * 2;
			// Each minion lands on a random bearing 2 to 4 blocks from the Monarch, at the
			// Monarch's own height with no ground search.
			double radius = 2 + monarch.m_217043_().m_188500_() * 2;
			double x = monarch.m_20185_() + Math.cos(angle) * radius;
			double z = monarch.m_20189_() + Math.sin(angle) * radius;
			float yaw = monarch.m_217043_().m_188501_() * 360f;
			// The roll gives 0 to 3, so each of the four types is equally likely; every branch
			// places the mob, initialises it with the local difficulty at its own position, hands
			// it the Monarch's target and only then adds it to the level.
			switch (monarch.m_217043_().m_188503_(4)) {
				case 0 -> {
					SculkSlasherEntity slasher = new SculkSlasherEntity(Mcd2TheSiftDimensionModEntities.SCULK_SLASHER.get(), serverLevel);
					slasher.m_7678_(x, monarch.m_20186_(), z, yaw, 0);
					slasher.m_6518_(serverLevel, serverLevel.m_6436_(slasher.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
					slasher.m_6710_(target);
					serverLevel.m_7967_(slasher);
				}
				case 1 -> {
					SculkSquisherEntity squisher = new SculkSquisherEntity(Mcd2TheSiftDimensionModEntities.SCULK_SQUISHER.get(), serverLevel);
					squisher.m_7678_(x, monarch.m_20186_(), z, yaw, 0);
					squisher.m_6518_(serverLevel, serverLevel.m_6436_(squisher.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
					squisher.m_6710_(target);
					serverLevel.m_7967_(squisher);
				}
				case 2 -> {
					HunterEntity hunter = new HunterEntity(Mcd2TheSiftDimensionModEntities.HUNTER.get(), serverLevel);
					hunter.m_7678_(x, monarch.m_20186_(), z, yaw, 0);
					hunter.m_6518_(serverLevel, serverLevel.m_6436_(hunter.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
					hunter.m_6710_(target);
					serverLevel.m_7967_(hunter);
				}
				default -> {
					TrapperEntity trapper = new TrapperEntity(Mcd2TheSiftDimensionModEntities.TRAPPER.get(), serverLevel);
					trapper.m_7678_(x, monarch.m_20186_(), z, yaw, 0);
					trapper.m_6518_(serverLevel, serverLevel.m_6436_(trapper.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
					trapper.m_6710_(target);
					serverLevel.m_7967_(trapper);
				}
			}
			serverLevel.m_8767_(ParticleTypes.f_235900_, x, monarch.m_20186_() + 0.5, z, 10, 0.2, 0.2, 0.2, 0.0);
		}
		// summon vocal, falling back to a vanilla sound when the mod sound is missing
		SoundEvent summonSound = SiftSounds.mob("mob.shade_scavenger_boss.shade_summonvocal");
		level.m_5594_(null, monarch.m_20183_(), summonSound != null ? summonSound : SoundEvents.f_215740_, SoundSource.HOSTILE, 1.5f, 0.7f);
	}

	private int countLiveMinions() {
		double r = MINION_SCAN_RADIUS;
		// The Monarch's bounding box grown 24 blocks on every side, a box rather than a sphere, so
		// its corners reach further than 24.
		AABB area = monarch.m_20191_().m_82400_(r);
		int count = 0;
		count += monarch.m_9236_().m_45976_(SculkSlasherEntity.class, area).size();
		count += monarch.m_9236_().m_45976_(SculkSquisherEntity.class, area).size();
		count += monarch.m_9236_().m_45976_(HunterEntity.class, area).size();
		count += monarch.m_9236_().m_45976_(TrapperEntity.class, area).size();
		return count;
	}
}
