/*
 * Fires bursts of three instant ice shots from a PrimeEnchanterEntity at a target 7 to 17 blocks
 * away. It claims only the LOOK flag, where the other cast goals also claim MOVE. m_8056_ loads
 * shardsLeft and zeroes nextShardTicks. m_8037_ fires a shard whenever nextShardTicks runs out and
 * reloads it to 5, and the goal runs until shardsLeft is spent. Each shard draws a particle line
 * to the target, clears its hurt cooldown and deals 4 damage with a short slowness.
 */
package net.mcreator.mcd2_the_sift_dimension.entity.ai;

import java.util.EnumSet;

import net.mcreator.mcd2_the_sift_dimension.entity.PrimeEnchanterEntity;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.phys.Vec3;

public class PrimeEnchanterIceShardGoal extends Goal {
	private static final int COOLDOWN_TICKS = 35;
	/**
	 * 289 is 17 squared and 49 is 7 squared; both bounds are inclusive.
	 */
	private static final double MAX_RANGE_SQR = 289.0D;
	private static final double MIN_RANGE_SQR = 49.0D;
	private static final int SHARD_COUNT = 3;
	/**
	 * Shards fire on m_8037_ calls 1, 6 and 11: nextShardTicks starts at 0, drops to -1 and fires
	 * at once, then runs 4, 3, 2, 1, 0 before each later shot.
	 */
	private static final int TICKS_BETWEEN_SHARDS = 5;
	private static final float DAMAGE_PER_SHARD = 4.0F;
	/**
	 * Slowness ticks at amplifier 1, applied after each shard whose hurt call returns true.
	 */
	private static final int SLOW_DURATION_TICKS = 25;

	private final PrimeEnchanterEntity enchanter;
	private int cooldown;
	private int shardsLeft;
	private int nextShardTicks;

	public PrimeEnchanterIceShardGoal(PrimeEnchanterEntity enchanter) {
		this.enchanter = enchanter;
		this.m_7021_(EnumSet.of(Goal.Flag.LOOK));
	}

	@Override
	public boolean m_8036_() {
		if (this.cooldown > 0) {
			--this.cooldown;

			return false;
		}

		LivingEntity target = this.enchanter.m_5448_();

		if (target == null || !target.m_6084_())
			return false;

		double distSqr = this.enchanter.m_20280_(target);

		return distSqr >= MIN_RANGE_SQR && distSqr <= MAX_RANGE_SQR;
	}

	@Override
	public boolean m_8045_() {
		return this.shardsLeft > 0;
	}

	@Override
	public boolean m_183429_() {
		return true;
	}

	@Override
	public void m_8056_() {
		this.shardsLeft = SHARD_COUNT;
		this.nextShardTicks = 0;
		this.enchanter.startCastPose();
	}

	@Override
	public void m_8037_() {
		LivingEntity target = this.enchanter.m_5448_();

		if (target != null)
			this.enchanter.m_21563_().m_148051_(target);

		--this.nextShardTicks;

		// The shard counts as fired even when fireShard returns early on a null target, so a lost
		// target still ends the burst after three rounds.
		if (this.nextShardTicks <= 0) {
			fireShard(target);
			--this.shardsLeft;
			this.nextShardTicks = TICKS_BETWEEN_SHARDS;
		}
	}

	@Override
	public void m_8041_() {
		this.enchanter.stopCastPose();
		// A cooldown of 35 refused m_8036_ calls before the next burst.
		this.cooldown = COOLDOWN_TICKS;
	}

	private void fireShard(LivingEntity target) {
		if (target == null || !(this.enchanter.m_9236_() instanceof ServerLevel serverLevel))
			return;

		// The origin sits 0.7 times m_20192_() above m_20182_().
		Vec3 origin = this.enchanter.m_20182_().m_82520_(0.0D, this.enchanter.m_20192_() * 0.7D, 0.0D);
		Vec3 aim = target.m_20191_().m_82399_();
		Vec3 toTarget = aim.m_82546_(origin);
		double length = toTarget.m_82553_();

		// Zero-length lines would divide by almost nothing, so the shard and its damage are
		// skipped.
		if (length < 1.0E-4D)
			return;

		Vec3 step = toTarget.m_82490_(1.0D / length);
		// A 10.2-block line gives 11, so i runs 0 to 11: particles at 0 through 10 blocks and the
		// last clamped to 10.2, on the aim point.
		int points = (int) Math.ceil(length);

		for (int i = 0; i <= points; ++i) {
			Vec3 p = origin.m_82549_(step.m_82490_(Math.min(i, length)));

			serverLevel.m_8767_(ParticleTypes.f_175821_, p.f_82479_, p.f_82480_, p.f_82481_, 2, 0.05D, 0.05D, 0.05D, 0.01D);
		}

		serverLevel.m_5594_(null, this.enchanter.m_20183_(), SoundEvents.f_11983_, SoundSource.HOSTILE, 0.8F, 1.6F);

		// Clears the hurt cooldown so each shard of the burst can land despite the 5-tick gap.
		target.f_19802_ = 0;

		if (target.m_6469_(this.enchanter.m_269291_().m_269333_(this.enchanter), DAMAGE_PER_SHARD))
			target.m_7292_(new MobEffectInstance(MobEffects.f_19597_, SLOW_DURATION_TICKS, 1));
	}
}
