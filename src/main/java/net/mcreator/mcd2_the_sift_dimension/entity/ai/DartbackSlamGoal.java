package net.mcreator.mcd2_the_sift_dimension.entity.ai;

import java.util.EnumSet;

import net.mcreator.mcd2_the_sift_dimension.custom.SiftSounds;
import net.mcreator.mcd2_the_sift_dimension.entity.DartbackEntity;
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

/**
 * Dartback's AoE melee slam. Fires when the target is in close melee range and
 * visible. ~1s windup, heavy splash damage + knockback to every player in a
 * small radius.
 */
public class DartbackSlamGoal extends Goal {

	private static final double MELEE_RANGE_SQR = 3D * 3D;
	/**
	 * No telegraph sound plays. Only the animation warns before the hit at tick 20.
	 */
	private static final int HIT_TICK = 20; // ground hits ~1s into the slam
	private static final int DURATION_TICKS = 36;
	private static final int COOLDOWN_TICKS = 40;
	private static final float HIT_DAMAGE = 12F;
	private static final double HIT_RADIUS = 2.5D;
	private static final double HIT_KNOCKBACK = 1.0D;

	private final DartbackEntity dartback;
	private int cooldown;
	private int elapsed = -1;

	public DartbackSlamGoal(DartbackEntity dartback) {
		this.dartback = dartback;
		// MOVE + LOOK: the slam owns locomotion and facing while it plays.
		this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
	}

	@Override
	public boolean m_8036_() {
		if (this.cooldown > 0) {
			this.cooldown--;
			return false;
		}
		LivingEntity target = this.dartback.m_5448_();
		return target != null && target.m_6084_()
				&& this.dartback.m_20280_(target) <= MELEE_RANGE_SQR
				&& this.dartback.m_21574_().m_148306_(target);
	}

	@Override
	public boolean m_8045_() {
		return this.elapsed >= 0 && this.elapsed < DURATION_TICKS;
	}

	@Override
	public boolean m_183429_() {
		return true;
	}

	@Override
	public void m_8056_() {
		this.elapsed = 0;
		this.dartback.m_21573_().m_26573_();
		this.dartback.playSlamAnimation();
		// The cooldown of 40 counts down only in the availability check.
		this.cooldown = COOLDOWN_TICKS;
	}

	@Override
	public void m_8037_() {
		LivingEntity target = this.dartback.m_5448_();
		if (target != null)
			this.dartback.m_21563_().m_148051_(target);

		if (this.elapsed == HIT_TICK)
			this.slam();
		this.elapsed++;
	}

	/** One ground hit centered on Dartback: the whole splash radius takes the brunt. */
	private void slam() {
		// The sound key is looked up here directly, with a vanilla fallback when it resolves to
		// null.
		SoundEvent windupRelease = SiftSounds.mob("mob.wellspring_miniboss.wellspringminiboss_comboattack_attack3");
		this.dartback.m_9236_().m_5594_(null, this.dartback.m_20183_(),
				windupRelease != null ? windupRelease : SoundEvents.f_12057_, SoundSource.HOSTILE, 1.4F, 0.8F);

		Level level = this.dartback.m_9236_();
		DamageSource source = this.dartback.m_269291_().m_269333_(this.dartback);
		// The box is the bounding box grown by 2.5 on each side. Its corners reach beyond that
		// radius, so the next check trims them.
		for (Player player : level.m_6443_(Player.class, this.dartback.m_20191_().m_82400_(HIT_RADIUS),
				LivingEntity::m_6084_)) {
			// Compares against 2.5² = 6.25 from Dartback's position, turning the box into a
			// sphere.
			if (player.m_20280_(this.dartback) > HIT_RADIUS * HIT_RADIUS)
				continue;
			if (player.m_6469_(source, HIT_DAMAGE)) {
				// The offset passed runs from the player to Dartback, so the player is thrown
				// away from Dartback.
				player.m_147240_(HIT_KNOCKBACK, this.dartback.m_20185_() - player.m_20185_(),
						this.dartback.m_20189_() - player.m_20189_());
			}
		}

		// Particles are sent only from a server level. The damage loop above runs on whichever
		// level Dartback is in.
		if (level instanceof ServerLevel server) {
			server.m_8767_(ParticleTypes.f_123813_, this.dartback.m_20185_(),
					this.dartback.m_20186_() + 0.1D, this.dartback.m_20189_(), 1, 0D, 0D, 0D, 0D);
			server.m_8767_(ParticleTypes.f_123759_, this.dartback.m_20185_(),
					this.dartback.m_20186_() + 0.1D, this.dartback.m_20189_(), 20, 1.0D, 0.1D, 1.0D, 0.02D);
		}
	}

	@Override
	public void m_8041_() {
		this.elapsed = -1;
		this.dartback.clearActiveAnimation();
	}
}
