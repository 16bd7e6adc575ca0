/*
 * Summons copper cube adds around the boss in one burst when the cast starts, then holds the goal
 * for 85 ticks of sounds. m_8036_ requires the cooldown spent, a living target within 20 blocks
 * and fewer than three CopperCubeEntity instances counted by countLiveMinions. m_8056_ spawns two
 * cubes on a server level, each given the boss's target, and arms a 400-call cooldown. m_8037_
 * counts castTicksLeft down and plays the scream and end cues, and m_8041_ clears the animation.
 */
package net.mcreator.mcd2_the_sift_dimension.entity.ai;

import java.util.EnumSet;
import java.util.List;

import net.mcreator.mcd2_the_sift_dimension.custom.SiftSounds;
import net.mcreator.mcd2_the_sift_dimension.entity.CopperCubeEntity;
import net.mcreator.mcd2_the_sift_dimension.entity.CopperMonstrosityEntity;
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
 * Cube summon. Spawns a small handful of {@link CopperCubeEntity} adds at
 * loose offsets around the boss while fewer than MAX_LIVE_MINIONS cubes are
 * nearby.
 */
public class CopperMonstrosityCubeSummonGoal extends Goal {
	private static final double AGGRO_RANGE_SQR = 400.0D;
	private static final double MINION_SCAN_RADIUS = 24.0D;

	/**
	 * The cap is checked before a cast, not after, so with two cubes nearby a cast still adds two
	 * and four can be present.
	 */
	private static final int MAX_LIVE_MINIONS = 3; // only summon while fewer cubes than this are nearby
	private static final int MINIONS_PER_CAST = 2; // how many each cast adds
	private static final int CAST_TICKS = 85;
	/**
	 * With CAST_TICKS at 85 and one decrement per m_8037_ call, the scream comes 55 ticks into the
	 * cast.
	 */
	private static final int SCREAM_TICK = 30; // remaining cast ticks at which the scream plays
	/**
	 * Decremented only in m_8036_, one per call.
	 */
	private static final int COOLDOWN_TICKS = 400; // ~20s

	private final CopperMonstrosityEntity monstrosity;
	private int cooldown;
	/**
	 * Counts down from CAST_TICKS; m_8045_ stays true while it is positive.
	 */
	private int castTicksLeft;

	public CopperMonstrosityCubeSummonGoal(CopperMonstrosityEntity monstrosity) {
		this.monstrosity = monstrosity;
		this.m_7021_(EnumSet.of(Goal.Flag.MOVE));
	}

	@Override
	public boolean m_8036_() {
		if (this.cooldown > 0) {
			this.cooldown--;
			return false;
		}
		LivingEntity target = this.monstrosity.m_5448_();
		if (target == null || !target.m_6084_() || this.monstrosity.m_20280_(target) > AGGRO_RANGE_SQR)
			return false;

		return this.countLiveMinions() < MAX_LIVE_MINIONS;
	}

	@Override
	public boolean m_8045_() {
		return this.castTicksLeft > 0;
	}

	@Override
	public void m_8056_() {
		this.castTicksLeft = CAST_TICKS;
		this.monstrosity.m_21573_().m_26573_();
		this.monstrosity.playCubeSummonAnimation();
		this.playSound("mob.copper_monstrosity.copperm_cubesummon_start", SoundEvents.f_12363_, 1.3F, 0.8F);

		// The cubes are summoned at the start of the cast.
		LivingEntity target = this.monstrosity.m_5448_();
		Level level = this.monstrosity.m_9236_();
		// Cubes are created only on a server level and only when a target exists; otherwise the
		// cast still runs its animation and sounds.
		if (level instanceof ServerLevel serverLevel && target != null) {
			for (int i = 0; i < MINIONS_PER_CAST; i++) {
				// The angle is uniform over a full turn and the radius is between 2 and 4, so each
				// cube lands 2 to 4 blocks out horizontally, at the boss's own Y.
				double angle = this.monstrosity.m_217043_().m_188500_() * Math.PI * 2.0D;
				double radius = 2.0D + this.monstrosity.m_217043_().m_188500_() * 2.0D;
				double x = this.monstrosity.m_20185_() + Math.cos(angle) * radius;
				double z = this.monstrosity.m_20189_() + Math.sin(angle) * radius;

				CopperCubeEntity cube = new CopperCubeEntity(Mcd2TheSiftDimensionModEntities.COPPER_CUBE.get(),
						serverLevel);
				cube.m_7678_(x, this.monstrosity.m_20186_(), z, this.monstrosity.m_217043_().m_188501_() * 360.0F, 0.0F);
				// m_6518_ runs before the cube is added to the level, with MOB_SUMMONED as the
				// spawn type and null for the last two arguments.
				cube.m_6518_(serverLevel, serverLevel.m_6436_(cube.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
				cube.m_6710_(target);
				serverLevel.m_7967_(cube);

				serverLevel.m_8767_(ParticleTypes.f_175830_, x, this.monstrosity.m_20186_() + 0.5D, z, 10, 0.2D, 0.2D,
						0.2D, 0.0D);
			}
			// Both branches arm the same cooldown, so a cast that spawns nothing still waits 400
			// calls.
			this.cooldown = COOLDOWN_TICKS;
		} else {
			this.cooldown = COOLDOWN_TICKS;
		}
	}

	@Override
	public void m_8037_() {
		if (this.castTicksLeft == SCREAM_TICK) {
			this.playSound("mob.copper_monstrosity.copperm_cubesummon_scream", SoundEvents.f_12363_, 1.4F, 1.0F);
		} else if (this.castTicksLeft == 1) {
			this.playSound("mob.copper_monstrosity.copperm_cubesummon_end", SoundEvents.f_12361_, 1.0F, 0.9F);
		}
		this.castTicksLeft--;
	}

	@Override
	public void m_8041_() {
		this.monstrosity.clearActiveAnimation();
	}

	/**
	 * Counts every CopperCubeEntity that m_45976_ returns for the boss's box grown by 24 blocks on
	 * each side, including cubes this goal did not summon.
	 */
	private int countLiveMinions() {
		AABB area = this.monstrosity.m_20191_().m_82400_(MINION_SCAN_RADIUS);
		List<CopperCubeEntity> nearby = this.monstrosity.m_9236_().m_45976_(CopperCubeEntity.class, area);
		return nearby.size();
	}

	private void playSound(String key, SoundEvent fallback, float volume, float pitch) {
		SoundEvent sound = SiftSounds.mob(key);
		this.monstrosity.m_9236_().m_5594_(null, this.monstrosity.m_20183_(), sound != null ? sound : fallback,
				SoundSource.HOSTILE, volume, pitch);
	}
}
