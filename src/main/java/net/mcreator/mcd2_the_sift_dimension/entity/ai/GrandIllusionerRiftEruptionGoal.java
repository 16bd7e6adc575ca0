/*
 * Gives the Grand Illusioner a close-range burst for a living target within 4 blocks (squared
 * distance 16). m_8056_ faces the target and plays a sound. It then sprays two particle bursts at
 * the target's feet and deals 13 mob-attack damage, pushing a player target back if the hit lands.
 * The cooldown is reset to 50 at the top of m_8056_, and m_8036_ counts it down one step per call
 * while it is above zero.
 */
package net.mcreator.mcd2_the_sift_dimension.entity.ai;

import java.util.EnumSet;

import net.mcreator.mcd2_the_sift_dimension.entity.GrandIllusionerEntity;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

public class GrandIllusionerRiftEruptionGoal extends Goal {

	/**
	 * Runs down only through m_8036_ calls, each of which returns false while the value is above
	 * zero.
	 */
	private static final int COOLDOWN_TICKS = 50;
	private static final double TRIGGER_RANGE_SQR = 16.0;
	private static final float DAMAGE = 13.0f;
	private static final double KNOCKBACK = 1.1;

	private final GrandIllusionerEntity illusioner;
	private int cooldown;

	public GrandIllusionerRiftEruptionGoal(GrandIllusionerEntity illusioner) {
		this.illusioner = illusioner;
		this.m_7021_(EnumSet.of(Goal.Flag.LOOK));
	}

	@Override
	public boolean m_8036_() {
		if (cooldown > 0) { cooldown--; return false; }
		LivingEntity target = illusioner.m_5448_();
		return target != null && target.m_6084_()
			&& illusioner.m_20280_(target) <= TRIGGER_RANGE_SQR;
	}

	@Override
	public boolean m_8045_() { return false; }

	@Override
	public void m_8056_() {
		LivingEntity target = illusioner.m_5448_();
		// Set before the null and server checks so an aborted cast still waits out the full
		// cooldown.
		cooldown = COOLDOWN_TICKS;
		if (target == null) return;
		if (!(illusioner.m_9236_() instanceof ServerLevel serverLevel)) return;

		illusioner.m_21563_().m_148051_(target);

		serverLevel.m_5594_(null, illusioner.m_20183_(),
			SoundEvents.f_215740_, SoundSource.HOSTILE, 1.2f, 1.3f);

		Vec3 center = target.m_20182_();
		// Both bursts are centered 0.2 above the target's position, not at the illusioner, so the
		// eruption appears under the victim.
		serverLevel.m_8767_(ParticleTypes.f_123789_, center.f_82479_, center.f_82480_ + 0.2, center.f_82481_, 35, 0.5, 0.4, 0.5, 0.08);
		serverLevel.m_8767_(ParticleTypes.f_123760_, center.f_82479_, center.f_82480_ + 0.2, center.f_82481_, 20, 0.5, 0.3, 0.5, 0.15);

		// Knockback only follows damage that landed, and only players receive it. The push carries
		// the player away from the illusioner.
		if (target.m_6469_(illusioner.m_269291_().m_269333_(illusioner), DAMAGE)) {
			if (target instanceof Player player) {
				player.m_147240_(KNOCKBACK, illusioner.m_20185_() - player.m_20185_(), illusioner.m_20189_() - player.m_20189_());
			}
		}
	}
}
