/*
 * Extends MeleeAttackGoal so a PrimeEnchanterEntity chases its target, passing 1.15 to the parent
 * constructor, and lands punches that rotate through ice, electric and combined forms. m_6739_
 * gates each swing with canReallyAttack and then runs m_25563_ and punch. punchIndex is the only
 * state kept between punches. The forms differ in damage, slowness, knockback, particles and
 * sounds, all sent through the server level.
 */
package net.mcreator.mcd2_the_sift_dimension.entity.ai;

import net.mcreator.mcd2_the_sift_dimension.entity.PrimeEnchanterEntity;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.phys.Vec3;

public class PrimeEnchanterFistSlamGoal extends MeleeAttackGoal {
	private static final float DAMAGE_SINGLE = 9.0F;
	/**
	 * COMBINED deals more than the 9 of the single forms and also carries both slowness and
	 * stronger knockback.
	 */
	private static final float DAMAGE_COMBINED = 13.0F;
	private static final int SLOWNESS_DURATION = 60;
	/**
	 * canReallyAttack adds target.m_20205_() to this squared reach, so a value of 0.6 allows 9.6,
	 * about 3.1 blocks.
	 */
	private static final double REACH_SQR = 9.0D;
	private static final int ATTACK_POSE_TICKS = 8;

	/**
	 * Declaration order sets the punch rotation, because punchIndex indexes values().
	 */
	private enum PunchType {
		ICE, ELECTRIC, COMBINED
	}

	private final PrimeEnchanterEntity enchanter;
	/**
	 * Starts at 0, so the first landed punch is ICE.
	 */
	private int punchIndex;

	public PrimeEnchanterFistSlamGoal(PrimeEnchanterEntity enchanter) {
		super(enchanter, 1.15D, true);
		this.enchanter = enchanter;
	}

	private boolean canReallyAttack(LivingEntity target) {
		// All three must hold: m_25564_(), squared distance within REACH_SQR plus
		// target.m_20205_(), and the m_21574_ check on the target.
		return m_25564_() && this.f_25540_.m_20280_(target) <= REACH_SQR + target.m_20205_()
				&& this.f_25540_.m_21574_().m_148306_(target);
	}

	@Override
	protected void m_6739_(LivingEntity target, double distToSqr) {
		if (canReallyAttack(target)) {
			// m_25563_ runs before punch, so it runs even when punch returns early on a non-server
			// level.
			m_25563_();
			punch(target);
		}
	}

	private void punch(LivingEntity target) {
		// On a non-server level nothing is dealt and punchIndex does not advance.
		if (!(this.enchanter.m_9236_() instanceof ServerLevel serverLevel))
			return;

		// Effects are centred m_20206_ times 0.5 above the target's position.
		Vec3 pos = target.m_20182_().m_82520_(0.0D, target.m_20206_() * 0.5D, 0.0D);
		PunchType type = PunchType.values()[this.punchIndex];

		// Advancing before damage keeps the rotation moving even on a refused hit: ICE, ELECTRIC,
		// COMBINED, then ICE again.
		this.punchIndex = (this.punchIndex + 1) % PunchType.values().length;

		this.enchanter.m_6674_(InteractionHand.MAIN_HAND);
		this.enchanter.triggerAttackPose(ATTACK_POSE_TICKS);

		switch (type) {
			case ICE -> {
				target.m_6469_(this.enchanter.m_269291_().m_269333_(this.enchanter), DAMAGE_SINGLE);
				// Slowness is added whether or not the hurt call succeeded.
				target.m_7292_(new MobEffectInstance(MobEffects.f_19597_, SLOWNESS_DURATION, 2));
				serverLevel.m_8767_(ParticleTypes.f_175821_, pos.f_82479_, pos.f_82480_, pos.f_82481_, 20, 0.4D, 0.4D, 0.4D, 0.05D);
				serverLevel.m_5594_(null, this.enchanter.m_20183_(), SoundEvents.f_11983_, SoundSource.HOSTILE, 1.0F, 1.6F);
			}
			case ELECTRIC -> {
				target.m_6469_(this.enchanter.m_269291_().m_269333_(this.enchanter), DAMAGE_SINGLE);
				// Knockback strength is 0.9; its x and z arguments are the enchanter's coordinates
				// minus the target's.
				target.m_147240_(0.9D, this.enchanter.m_20185_() - target.m_20185_(), this.enchanter.m_20189_() - target.m_20189_());
				serverLevel.m_8767_(ParticleTypes.f_175830_, pos.f_82479_, pos.f_82480_, pos.f_82481_, 20, 0.4D, 0.4D, 0.4D, 0.05D);
				serverLevel.m_5594_(null, this.enchanter.m_20183_(), SoundEvents.f_12521_, SoundSource.HOSTILE, 0.8F, 1.4F);
			}
			case COMBINED -> {
				target.m_6469_(this.enchanter.m_269291_().m_269333_(this.enchanter), DAMAGE_COMBINED);
				target.m_7292_(new MobEffectInstance(MobEffects.f_19597_, SLOWNESS_DURATION, 2));
				// Strength 1.3, against 0.9 for the electric form.
				target.m_147240_(1.3D, this.enchanter.m_20185_() - target.m_20185_(), this.enchanter.m_20189_() - target.m_20189_());
				serverLevel.m_8767_(ParticleTypes.f_175821_, pos.f_82479_, pos.f_82480_, pos.f_82481_, 20, 0.4D, 0.4D, 0.4D, 0.05D);
				serverLevel.m_8767_(ParticleTypes.f_175830_, pos.f_82479_, pos.f_82480_, pos.f_82481_, 20, 0.4D, 0.4D, 0.4D, 0.05D);
				serverLevel.m_5594_(null, this.enchanter.m_20183_(), SoundEvents.f_11983_, SoundSource.HOSTILE, 1.0F, 1.2F);
				serverLevel.m_5594_(null, this.enchanter.m_20183_(), SoundEvents.f_12521_, SoundSource.HOSTILE, 1.0F, 0.9F);
			}
		}
	}
}
