package net.mcreator.mcd2_the_sift_dimension.entity.ai;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

import net.mcreator.mcd2_the_sift_dimension.entity.PrimeEnchanterEntity;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * A simplified chain lightning: when a player target is close, the Enchanter
 * zaps it, then the bolt jumps to the nearest player not yet hit within
 * CHAIN_RADIUS, for up to MAX_CHAIN_JUMPS hits in total. The arcs are drawn
 * with particles rather than real lightning bolts; every player in the chain
 * takes mob-attack damage from the Enchanter.
 */
public class PrimeEnchanterChainLightningGoal extends Goal {
	private static final int COOLDOWN_TICKS = 55;
	private static final double TRIGGER_RANGE_SQR = 5D * 5D;
	private static final double CHAIN_RADIUS = 4D;
	/**
	 * Counts every hit including the first, so the chain reaches the target and at most two more
	 * players.
	 */
	private static final int MAX_CHAIN_JUMPS = 3;
	private static final float DAMAGE = 7f;

	private final PrimeEnchanterEntity enchanter;
	private int cooldown;

	public PrimeEnchanterChainLightningGoal(PrimeEnchanterEntity enchanter) {
		this.enchanter = enchanter;
		this.m_7021_(EnumSet.of(Goal.Flag.LOOK));
	}

	@Override
	public boolean m_8036_() {
		if (cooldown > 0) {
			cooldown--;
			return false;
		}
		LivingEntity target = enchanter.m_5448_();
		return target != null && target.m_6084_() && enchanter.m_20280_(target) <= TRIGGER_RANGE_SQR;
	}

	@Override
	public boolean m_8045_() {
		// The whole chain resolves inside m_8056_ in one tick, so the goal never continues.
		return false;
	}

	@Override
	public void m_8056_() {
		// Set before the checks, so a start that finds no target still spends the cooldown.
		cooldown = COOLDOWN_TICKS;
		LivingEntity target = enchanter.m_5448_();
		if (!(target != null && enchanter.m_9236_() instanceof ServerLevel sLev))
			return;
		enchanter.m_21563_().m_148051_(target);
		sLev.m_5594_(null, enchanter.m_20183_(), SoundEvents.f_11862_, SoundSource.HOSTILE, 1.3f, 1.5f);

		List<Player> alreadyHit = new ArrayList<>();
		// A non-player target gets the sound but no zap or damage, since the loop needs a player.
		Player current = target instanceof Player p ? p : null;
		Vec3 previousPoint = enchanter.m_20182_().m_82520_(0, enchanter.m_20192_(), 0);
		for (int jump = 0; jump < MAX_CHAIN_JUMPS && current != null; jump++) {
			zapArc(sLev, previousPoint, current.m_20191_().m_82399_());
			current.m_6469_(enchanter.m_269291_().m_269333_(enchanter), DAMAGE);
			alreadyHit.add(current);
			// Each later arc starts where the previous one ended.
			previousPoint = current.m_20191_().m_82399_();

			Player next = null;
			// Search distance is measured from the player just hit and capped at 4 blocks. With
			// <=, a later candidate at equal distance wins.
			double nearestDistSqr = CHAIN_RADIUS * CHAIN_RADIUS;
			for (Player candidate : sLev.m_45976_(Player.class, new AABB(current.m_20185_() - CHAIN_RADIUS, current.m_20186_() - CHAIN_RADIUS, current.m_20189_() - CHAIN_RADIUS, current.m_20185_() + CHAIN_RADIUS, current.m_20186_() + CHAIN_RADIUS, current.m_20189_() + CHAIN_RADIUS))) {
				// Players already struck are skipped, so the bolt never bounces back.
				if (alreadyHit.contains(candidate))
					continue;
				double distSqr = candidate.m_20280_(current);
				if (distSqr <= nearestDistSqr) {
					nearestDistSqr = distSqr;
					next = candidate;
				}
			}
			current = next;
		}
	}

	/** Stand-in for a spawned lightning arc: enough particles along the path to read visually. */
	private void zapArc(ServerLevel sLev, Vec3 from, Vec3 to) {
		Vec3 dir = to.m_82546_(from);
		double length = dir.m_82553_();
		// Guards the division by length just below.
		if (length < 1.0E-4)
			return;
		Vec3 step = dir.m_82490_(1.0 / length);
		int points = (int) Math.ceil(length);
		for (int i = 0; i <= points; i++) {
			Vec3 p = from.m_82549_(step.m_82490_(Math.min(i, length)));
			sLev.m_8767_(ParticleTypes.f_175830_, p.f_82479_, p.f_82480_, p.f_82481_, 2, 0.08, 0.08, 0.08, 0.02);
		}
		sLev.m_6263_(null, to.f_82479_, to.f_82480_, to.f_82481_, SoundEvents.f_144212_, SoundSource.HOSTILE, 1.0f, 1.6f);
	}
}
