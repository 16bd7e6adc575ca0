package net.mcreator.mcd2_the_sift_dimension.entity.ai;

import java.util.EnumSet;

import net.mcreator.mcd2_the_sift_dimension.entity.HunterEntity;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

/**
 * Hunter grab attack — the Hunter pulls its target toward itself and, once the
 * target is close, damages and knocks back a grabbed player.
 *
 * <p>The grab only starts while the target is in line of sight and between
 * {@link #MIN_RANGE_SQR} and {@link #MAX_RANGE_SQR}.</p>
 */
public class HunterGrabGoal extends Goal {
	/** The grab only starts on targets at least 3 blocks away. */
	private static final double MIN_RANGE_SQR = 3.0D * 3.0D;
	/** The grab only starts on targets within 12 blocks. */
	private static final double MAX_RANGE_SQR = 12.0D * 12.0D;
	/** Once the grabbed target is this close, the pull finishes. */
	private static final double MELEE_RANGE_SQR = 4.0D;
	/** Damage dealt when the grab finishes. */
	private static final float ATTACK_DAMAGE = 5.0F;
	/** Ticks to wait after a grab before it can fire again. */
	private static final int COOLDOWN_TICKS = 60;
	/** Max ticks spent pulling before giving up. */
	private static final int MAX_PULL_TICKS = 40;

	private final HunterEntity hunter;
	private int cooldown;
	private boolean pulling;
	private int pullTicks;

	public HunterGrabGoal(HunterEntity hunter) {
		this.hunter = hunter;
		this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
	}

	@Override
	public boolean m_8036_() {
		// The cooldown only counts down here, one step per call that finds it positive. It is
		// re-armed to COOLDOWN_TICKS whenever a pull stops, for any reason.
		if (this.cooldown > 0) {
			this.cooldown--;
			return false;
		}
		LivingEntity target = this.hunter.m_5448_();
		if (target == null || !target.m_6084_())
			return false;
		double distSqr = this.hunter.m_20280_(target);
		// These are squared distances, 9 to 144, so the grab starts only between 3 and 12 blocks.
		return distSqr >= MIN_RANGE_SQR && distSqr <= MAX_RANGE_SQR && this.hunter.m_142582_(target);
	}

	@Override
	public boolean m_8045_() {
		LivingEntity target = this.hunter.m_5448_();
		// Once started, the pull keeps going out to 1.5 times the squared start range (216, about
		// 14.7 blocks), so a target that slips just past 12 blocks isn't dropped at once.
		return this.pulling && target != null && target.m_6084_()
				&& this.pullTicks < MAX_PULL_TICKS
				&& this.hunter.m_20280_(target) < MAX_RANGE_SQR * 1.5D;
	}

	@Override
	public boolean m_183429_() {
		return true;
	}

	@Override
	public void m_8056_() {
		this.hunter.playChargeAnimation();
		this.hunter.m_9236_().m_5594_(null, this.hunter.m_20183_(), SoundEvents.f_11941_,
				SoundSource.HOSTILE, 1.0F, 0.6F);
		this.pulling = true;
		this.pullTicks = 0;
	}

	@Override
	public void m_8037_() {
		LivingEntity target = this.hunter.m_5448_();
		// Clearing pulling here makes the continue check fail on the next call.
		if (target == null) {
			stopPulling();
			return;
		}

		this.hunter.m_21563_().m_24960_(target, 30.0F, 30.0F);
		this.pullTicks++;

		double distSqr = this.hunter.m_20280_(target);
		// A squared distance of 4 means within 2 blocks.
		if (distSqr <= MELEE_RANGE_SQR) {
			finishGrab(target);
			return;
		}

		// Points from the target to the hunter, so adding it pulls the target in. The length check
		// avoids normalizing a near-zero vector when both stand at one spot.
		Vec3 toward = this.hunter.m_20182_().m_82546_(target.m_20182_());
		if (toward.m_82556_() > 1.0E-4D) {
			// Adds 0.35 blocks per tick on top of the target's own motion. Upward pull is capped
			// at 0.1 so the target is dragged rather than launched; downward pull is not capped.
			Vec3 pull = toward.m_82541_().m_82490_(0.35D);
			target.m_20256_(target.m_20184_().m_82520_(pull.f_82479_, Math.min(pull.f_82480_, 0.1D), pull.f_82481_));
			target.f_19864_ = true;
		}
		// Particles appear every 5th tick, so at most 8 bursts within the 40-tick limit.
		if (this.pullTicks % 5 == 0 && this.hunter.m_9236_() instanceof ServerLevel serverLevel)
			serverLevel.m_8767_(ParticleTypes.f_235898_,
					target.m_20185_(), target.m_20186_() + target.m_20206_() * 0.5D, target.m_20189_(),
					3, 0.2D, 0.2D, 0.2D, 0.01D);
	}

	@Override
	public void m_8041_() {
		stopPulling();
	}

	private void stopPulling() {
		this.pulling = false;
		this.hunter.stopChargeAnimation();
		this.cooldown = COOLDOWN_TICKS;
	}

	private void finishGrab(LivingEntity target) {
		// Any living target is pulled, but only players take damage and knockback.
		if (target instanceof Player player) {
			player.m_6469_(this.hunter.m_269291_().m_269333_(this.hunter), ATTACK_DAMAGE);
			player.m_147240_(0.4D, this.hunter.m_20185_() - player.m_20185_(), this.hunter.m_20189_() - player.m_20189_());
		}
		this.hunter.playAttackAnimation();
		this.hunter.m_9236_().m_5594_(null, this.hunter.m_20183_(), SoundEvents.f_12317_,
				SoundSource.HOSTILE, 1.0F, 0.8F);
		stopPulling();
	}
}
