/*
 * Runs a timed two-beam cast for a PrimeEnchanterEntity whose target is alive and 7 to 16 blocks
 * away once the cooldown has drained. m_8056_ loads a 16-tick warmup, enters the cast pose and
 * plays a sound. m_8037_ keeps the enchanter facing the target and counts down, and at zero cast
 * fires a left beam (ELECTRIC_DAMAGE) and a right beam (FROST_DAMAGE plus slowness) from points
 * beside its eye line. Each beam damages players in a small box around the target, so a non-player
 * target gets only particles. m_8041_ leaves the pose and restarts the cooldown.
 */
package net.mcreator.mcd2_the_sift_dimension.entity.ai;

import java.util.EnumSet;

import net.mcreator.mcd2_the_sift_dimension.entity.PrimeEnchanterEntity;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class PrimeEnchanterElementalGoal extends Goal {
	/**
	 * Ticks of rest after a cast; m_8036_ uses up one per refused call, so this is a count of
	 * refused start checks.
	 */
	private static final int COOLDOWN_TICKS = 80;
	/**
	 * Compared against distSqr with no square root: 256 is 16 blocks, and MIN_RANGE_SQR's 49 is 7
	 * blocks.
	 */
	private static final double TRIGGER_RANGE_SQR = 256.0D;
	private static final double MIN_RANGE_SQR = 49.0D;
	/**
	 * With one decrement per m_8037_ call, the beams fire on the 16th call after m_8056_.
	 */
	private static final int WARMUP_TICKS = 16;
	/**
	 * Sideways distance of each beam origin from the enchanter's centre line.
	 */
	private static final double HAND_OFFSET = 0.5D;
	private static final float ELECTRIC_DAMAGE = 8.0F;
	private static final float FROST_DAMAGE = 7.0F;
	/**
	 * Slowness ticks, applied at amplifier 2.
	 */
	private static final int FROST_SLOWNESS_DURATION = 100;

	private final PrimeEnchanterEntity enchanter;
	/**
	 * cooldown gates m_8036_; castTicksLeft keeps the goal running while positive and reaches 0 on
	 * the call that runs cast.
	 */
	private int cooldown;
	private int castTicksLeft;

	public PrimeEnchanterElementalGoal(PrimeEnchanterEntity enchanter) {
		this.enchanter = enchanter;
		this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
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

		// Both bounds are inclusive: 7 blocks (49) or 16 blocks (256) qualify, but 6.9 blocks
		// (47.61) does not.
		return distSqr >= MIN_RANGE_SQR && distSqr <= TRIGGER_RANGE_SQR;
	}

	@Override
	public boolean m_8045_() {
		return this.castTicksLeft > 0;
	}

	@Override
	public boolean m_183429_() {
		return true;
	}

	@Override
	public void m_8056_() {
		this.castTicksLeft = WARMUP_TICKS;
		this.enchanter.m_21573_().m_26573_();
		this.enchanter.startCastPose();
		this.enchanter.m_9236_().m_5594_(null, this.enchanter.m_20183_(), SoundEvents.f_11868_, SoundSource.HOSTILE, 1.2F, 0.6F);
	}

	@Override
	public void m_8037_() {
		LivingEntity target = this.enchanter.m_5448_();

		// A lost target only skips the facing step; the countdown still runs.
		if (target != null)
			this.enchanter.m_21563_().m_148051_(target);

		--this.castTicksLeft;

		// Exact equality fires once. cast returns early on a null target, so losing the target
		// ends the cast with no beams.
		if (this.castTicksLeft == 0)
			cast(target);
	}

	@Override
	public void m_8041_() {
		this.enchanter.stopCastPose();
		// Any stop, including one cut short, restarts the 80-tick cooldown.
		this.cooldown = COOLDOWN_TICKS;
	}

	private void cast(LivingEntity target) {
		// Particles and the player search need a ServerLevel; on any other level the cast does
		// nothing.
		if (target == null || !(this.enchanter.m_9236_() instanceof ServerLevel serverLevel))
			return;

		Vec3 forward = this.enchanter.m_20154_();
		// Rotates the horizontal part of forward a quarter turn: forward (1, y, 0) gives (0, 0,
		// 1), which is normalised and then scaled to 0.5.
		Vec3 side = new Vec3(-forward.f_82481_, 0.0D, forward.f_82479_).m_82541_().m_82490_(HAND_OFFSET);
		double eyeY = this.enchanter.m_20188_();

		// Both origins are raised by eyeY minus m_20186_(); the left one adds side and the right
		// one subtracts it.
		Vec3 leftOrigin = this.enchanter.m_20182_().m_82549_(side).m_82520_(0.0D, eyeY - this.enchanter.m_20186_(), 0.0D);
		Vec3 rightOrigin = this.enchanter.m_20182_().m_82546_(side).m_82520_(0.0D, eyeY - this.enchanter.m_20186_(), 0.0D);

		zap(serverLevel, leftOrigin, target, ParticleTypes.f_175830_, ELECTRIC_DAMAGE, false);
		zap(serverLevel, rightOrigin, target, ParticleTypes.f_175821_, FROST_DAMAGE, true);

		this.enchanter.m_9236_().m_5594_(null, this.enchanter.m_20183_(), SoundEvents.f_11862_, SoundSource.HOSTILE, 1.3F, 1.0F);
	}

	private void zap(ServerLevel level, Vec3 origin, LivingEntity target, SimpleParticleType particle, float damage, boolean freezing) {
		Vec3 aim = target.m_20191_().m_82399_();
		Vec3 dir = aim.m_82546_(origin);
		double length = dir.m_82553_();

		// A near-zero length would make the step divide by almost nothing, so the beam and its
		// damage are both skipped.
		if (length < 1.0E-4D)
			return;

		Vec3 step = dir.m_82490_(1.0D / length);
		// One particle per block: a 5.3-block beam gets points 6 and particles at 0 through 5
		// blocks and the last on the aim point.
		int points = (int) Math.ceil(length);

		for (int i = 0; i <= points; ++i) {
			Vec3 p = origin.m_82549_(step.m_82490_(Math.min(i, length)));

			level.m_8767_(particle, p.f_82479_, p.f_82480_, p.f_82481_, 1, 0.05D, 0.05D, 0.05D, 0.0D);
		}

		// The box spans 1.5 blocks each way from the target's coordinates, not along the beam, so
		// any player in that 3-block cube is hit.
		AABB area = new AABB(target.m_20185_() - 1.5D, target.m_20186_() - 1.5D, target.m_20189_() - 1.5D,
				target.m_20185_() + 1.5D, target.m_20186_() + 1.5D, target.m_20189_() + 1.5D);

		for (Player player : level.m_45976_(Player.class, area)) {
			// The frost beam lands in the same tick as the electric one, so it clears the hurt
			// cooldown that the first beam left behind.
			if (freezing)
				player.f_19802_ = 0;
			// Slowness follows only a hurt call that returns true, so a refused frost hit adds no
			// effect.
			if (player.m_6469_(this.enchanter.m_269291_().m_269333_(this.enchanter), damage) && freezing)
				player.m_7292_(new MobEffectInstance(MobEffects.f_19597_, FROST_SLOWNESS_DURATION, 2));
		}
	}
}
