/*
 * Runs a 90-tick ranged attack that drops two waves of three mines around the target and detonates
 * each wave 20 ticks after it appears. It can start when the target is alive and 6 to 24 blocks
 * away, with no sight check. spawnWave fills pendingMines with random points on a disc of radius 3
 * around the target, or around the opus if there is no target. detonateWave damages live players
 * within 2 blocks of each point, then empties the list. That shared list ties each detonation to
 * the latest spawn; start and stop also clear it.
 */
package net.mcreator.mcd2_the_sift_dimension.entity.ai;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

import net.mcreator.mcd2_the_sift_dimension.custom.SiftSounds;
import net.mcreator.mcd2_the_sift_dimension.entity.MonstrousOpusEntity;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class SoulConstructEarthOutbreakGoal extends Goal {

	private static final double MIN_RANGE_SQR = 6.0D * 6.0D;
	private static final double MAX_RANGE_SQR = 24.0D * 24.0D;

	/**
	 * Wave 1 appears at tick 16 and explodes at 36; wave 2 appears at 68 and explodes at 88. The
	 * run ends after tick 89.
	 */
	private static final int WAVE1_SPAWN_TICK = 16,
			WAVE1_EXPLODE_TICK = 36,
			WAVE2_SPAWN_TICK = 68,
			WAVE2_EXPLODE_TICK = 88,
			DURATION_TICKS = 90,
			MINES_PER_WAVE = 3,
			COOLDOWN_TICKS = 160;

	private static final double MINE_SCATTER_RADIUS = 3.0D, MINE_BLAST_RADIUS = 2.0D, MINE_KNOCKBACK = 0.60D;
	private static final float MINE_DAMAGE = 12.0F;

	private final MonstrousOpusEntity opus;
	private int cooldown;
	private int elapsed = -1;
	private final List<Vec3> pendingMines = new ArrayList<>();

	public SoulConstructEarthOutbreakGoal(MonstrousOpusEntity opus) {
		this.opus = opus;
		// Only movement is claimed, so look control stays free for other goals.
		m_7021_(EnumSet.of(Goal.Flag.MOVE));
	}

	@Override
	public boolean m_8036_() {
		if (cooldown > 0) {
			cooldown--;
			return false;
		}
		LivingEntity target = opus.m_5448_();
		if (target == null || !target.m_6084_()) return false;
		double distSqr = opus.m_20280_(target);
		// Both bounds are inclusive, in squared blocks: 36 to 576.
		return distSqr >= MIN_RANGE_SQR && distSqr <= MAX_RANGE_SQR;
	}

	@Override
	public boolean m_8045_() {
		return elapsed >= 0 && elapsed < DURATION_TICKS;
	}

	@Override
	public boolean m_183429_() { return true; }

	@Override
	public void m_8056_() {
		elapsed = 0;
		// Clearing here keeps mines left over from an interrupted run from being detonated.
		pendingMines.clear();
		opus.m_21573_().m_26573_();
		opus.playEarthOutbreakAnimation();
		playSound("mob.soul_construct.soulconstruct_earthoutbreak_vox", SoundEvents.f_12363_, 1.3F, 0.8F);
		playSound("mob.soul_construct.soulconstruct_earthoutbreak", SoundEvents.f_12361_, 1.2F, 0.8F);
		cooldown = COOLDOWN_TICKS;
	}

	@Override
	public void m_8037_() {
		if (elapsed == WAVE1_SPAWN_TICK) spawnWave();
		else if (elapsed == WAVE1_EXPLODE_TICK) detonateWave();
		else if (elapsed == WAVE2_SPAWN_TICK) spawnWave();
		else if (elapsed == WAVE2_EXPLODE_TICK) detonateWave();
		elapsed++;
	}

	private void spawnWave() {
		LivingEntity target = opus.m_5448_();
		// The centre is fixed at spawn time, so the mines stay put if the target moves before they
		// detonate.
		Vec3 center = target != null ? target.m_20182_() : opus.m_20182_();

		// scatter the mines at random points within a disc around the target
		pendingMines.clear();
		for (int i = 0; i < MINES_PER_WAVE; i++) {
			// The angle is uniform over a full turn and the radius is uniform from 0 to 3, so
			// mines cluster toward the centre. Example: draws of 0.25 and 0.5 give angle π/2 and
			// radius 1.5, an offset of about (0, 0, 1.5). Height stays at the centre's y.
			double angle = opus.m_217043_().m_188500_() * Math.PI * 2.0D;
			double radius = opus.m_217043_().m_188500_() * MINE_SCATTER_RADIUS;
			pendingMines.add(center.m_82520_(Math.cos(angle) * radius, 0.0D, Math.sin(angle) * radius));
		}

		playSound("mob.soul_construct.soulconstruct_earthoutbreak_earthminespawn", SoundEvents.f_12361_, 1.2F, 1.0F);
		if (opus.m_9236_() instanceof ServerLevel serverLevel) {
			for (Vec3 pos : pendingMines) {
				serverLevel.m_8767_(ParticleTypes.f_123797_, pos.f_82479_, pos.f_82480_ + 0.1D, pos.f_82481_, 8, 0.2D, 0.1D, 0.2D, 0.02D);
			}
		}
	}

	private void detonateWave() {
		playSound("mob.soul_construct.soulconstruct_earthoutbreak_earthmineexplode", SoundEvents.f_215771_, 1.3F, 0.9F);
		Level level = opus.m_9236_();
		DamageSource hit = opus.m_269291_().m_269333_(opus);

		for (Vec3 pos : pendingMines) {
			// A cube reaching 2 blocks each way gathers candidates; the distance check below
			// narrows it to a 2-block sphere (4 squared) around the mine point.
			AABB blast = new AABB(pos, pos).m_82400_(MINE_BLAST_RADIUS);
			for (Player player : level.m_6443_(Player.class, blast, LivingEntity::m_6084_)) {
				if (player.m_20182_().m_82557_(pos) > MINE_BLAST_RADIUS * MINE_BLAST_RADIUS) continue;
				if (player.m_6469_(hit, MINE_DAMAGE)) {
					// Knockback uses the offset from the player to the mine point. A player near
					// several mines is checked against each one separately.
					player.m_147240_(MINE_KNOCKBACK, pos.f_82479_ - player.m_20185_(), pos.f_82481_ - player.m_20189_());
				}
			}
			if (level instanceof ServerLevel serverLevel) {
				serverLevel.m_8767_(ParticleTypes.f_123813_, pos.f_82479_, pos.f_82480_ + 0.1D, pos.f_82481_, 1, 0, 0, 0, 0);
			}
		}
		// Emptied after detonating so a later detonation without a fresh spawn finds nothing.
		pendingMines.clear();
	}

	@Override
	public void m_8041_() {
		elapsed = -1;
		// Clearing on stop keeps the next start free of stale positions.
		pendingMines.clear();
		opus.clearActiveAnimation();
	}

	private void playSound(String key, SoundEvent fallback, float volume, float pitch) {
		// Uses the mod sound when one is returned for the key, otherwise the given vanilla
		// fallback.
		SoundEvent sound = SiftSounds.mob(key);
		opus.m_9236_().m_5594_(null, opus.m_20183_(),
				sound != null ? sound : fallback, SoundSource.HOSTILE, volume, pitch);
	}
}
