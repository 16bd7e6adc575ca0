/*
 * Summons Sculk Cubes as an attack. The gate method counts the cooldown down and then asks for a
 * live target within 30 blocks and fewer than five Cubes in the scan box. Starting the goal halts
 * the warden, plays the scream, spawns three Cubes in a ring aimed at the target, and arms a
 * 500-step cooldown. The goal then stays active for 55 tick calls while the cast counter runs out.
 */
package net.mcreator.mcd2_the_sift_dimension.entity.ai;

import java.util.EnumSet;
import java.util.List;

import net.mcreator.mcd2_the_sift_dimension.custom.SiftSounds;
import net.mcreator.mcd2_the_sift_dimension.entity.SculkCubeEntity;
import net.mcreator.mcd2_the_sift_dimension.entity.TwistedWardenEntity;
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
 * The Warden's scream: stops, plays the scream animation, and summons
 * Sculk Cubes around itself. Skipped while enough Cubes are already nearby.
 */
public class TwistedWardenScreamSummonGoal extends Goal {
	/**
	 * Squared form (900) so it can be compared directly with the squared distance returned by
	 * m_20280_.
	 */
	private static final double AGGRO_RANGE_SQR = 30d * 30d;
	private static final double MINION_SCAN_RADIUS = 28.0;
	/**
	 * The check is strictly less than, so a count of 4 still allows a cast, and adding three Cubes
	 * can bring the total to 7.
	 */
	private static final int MAX_LIVE_MINIONS = 5;
	private static final int MINIONS_PER_CAST = 3;
	private static final int COOLDOWN_TICKS = 500;

	private final TwistedWardenEntity warden;
	/**
	 * Only decremented inside the gate method, one step per call while positive, so it counts gate
	 * checks rather than ticks.
	 */
	private int cooldown;
	private int castTicksLeft;

	public TwistedWardenScreamSummonGoal(TwistedWardenEntity warden) {
		this.warden = warden;
		this.m_7021_(EnumSet.of(Flag.MOVE));
	}

	@Override
	public boolean m_8036_() {
		if (warden.isRecovering())
			return false;
		if (this.cooldown > 0) {
			this.cooldown--;
			return false;
		}
		LivingEntity target = warden.m_5448_();
		if (target == null || !target.m_6084_() || warden.m_20280_(target) > AGGRO_RANGE_SQR)
			return false;
		return countLiveMinions() < MAX_LIVE_MINIONS;
	}

	@Override
	public boolean m_8045_() {
		return this.castTicksLeft > 0;
	}

	@Override
	public void m_8056_() {
		this.castTicksLeft = Math.max(1, 55);
		warden.m_21573_().m_26573_();
		warden.playScreamAnimation();

		LivingEntity target = warden.m_5448_();
		Level level = warden.m_9236_();
		// Armed before the server and target checks, so a cast that spawns nothing still waits the
		// full cooldown.
		this.cooldown = COOLDOWN_TICKS;
		if (!(level instanceof ServerLevel serverLevel) || target == null)
			return;

		for (int i = 0; i < MINIONS_PER_CAST; i++) {
			// The angle falls in [0, 2π) and the radius in [3, 6); a roll of 0.5 for the radius
			// gives 4.5 blocks from the warden.
			double angle = warden.m_217043_().m_188500_() * Math.PI * 2;
			double radius = 3.0 + warden.m_217043_().m_188500_() * 3.0;
			double x = warden.m_20185_() + Math.cos(angle) * radius;
			double z = warden.m_20189_() + Math.sin(angle) * radius;
			SculkCubeEntity cube = new SculkCubeEntity(Mcd2TheSiftDimensionModEntities.SCULK_CUBE.get(), serverLevel);
			cube.m_7678_(x, warden.m_20186_(), z, warden.m_217043_().m_188501_() * 360f, 0f);
			// Each Cube has m_6518_ run and is given the target before it is added to the level.
			cube.m_6518_(serverLevel, serverLevel.m_6436_(cube.m_20183_()),
					MobSpawnType.MOB_SUMMONED, null, null);
			cube.m_6710_(target);
			serverLevel.m_7967_(cube);
			serverLevel.m_8767_(ParticleTypes.f_235900_, x, warden.m_20186_() + 0.5, z, 12, 0.3, 0.3, 0.3, 0.0);
		}
		// Uses the registered custom sound when there is one, otherwise a vanilla sound.
		SoundEvent sound = SiftSounds.mob("mob.maw.themaw_summon");
		level.m_5594_(null, warden.m_20183_(), sound != null ? sound : SoundEvents.f_215769_,
				SoundSource.HOSTILE, 4f, 0.7f);
	}

	/** Counts down the cast while the animation plays out. */
	@Override
	public void m_8037_() {
		this.castTicksLeft--;
	}

	/**
	 * The box is the warden's bounds grown by 28 on every side, and the result is the size of the
	 * list of every SculkCubeEntity the level returns for it.
	 */
	private int countLiveMinions() {
		AABB area = warden.m_20191_().m_82400_(MINION_SCAN_RADIUS);
		List<SculkCubeEntity> nearby = warden.m_9236_().m_45976_(SculkCubeEntity.class, area);
		return nearby.size();
	}
}
