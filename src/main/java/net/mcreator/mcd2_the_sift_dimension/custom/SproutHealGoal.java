/*
 * Makes a sprout heal the nearest injured allied mob while hovering 5 blocks from it. canUse finds
 * the target and stores it, and start records the target's position and marks the sprout as
 * healing. tick repositions the sprout, heals or buffs the target and draws a particle trail, and
 * stop clears all of that state. Repositioning happens only when the target moves or an illager
 * comes near. sparkTrail is public and static, so other mobs can draw the same trail.
 */
package net.mcreator.mcd2_the_sift_dimension.custom;

import java.util.Comparator;
import java.util.EnumSet;
import java.util.List;

import net.mcreator.mcd2_the_sift_dimension.entity.BabySifterEntity;
import net.mcreator.mcd2_the_sift_dimension.entity.HarmonizerEntity;
import net.mcreator.mcd2_the_sift_dimension.entity.NesterEntity;
import net.mcreator.mcd2_the_sift_dimension.entity.NesterFlatEntity;
import net.mcreator.mcd2_the_sift_dimension.entity.SifterEntity;
import net.mcreator.mcd2_the_sift_dimension.entity.SproutEntity;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.monster.AbstractIllager;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class SproutHealGoal extends Goal {
	private static final double SEARCH_RADIUS = 16.0;
	private static final double GIVE_UP_RADIUS = 24.0;
	private static final double HOVER_DISTANCE = 5.0;
	private static final double DANGER_RADIUS = 8.0;
	private static final double TARGET_MOVE_TRIGGER = 1.5;

	private final SproutEntity sprout;
	private LivingEntity healTarget;
	private Vec3 lastTargetPos;
	private int ticksRunning;

	public SproutHealGoal(SproutEntity sprout) {
		this.sprout = sprout;
		this.m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
	}

	@Override
	public boolean m_8036_() {
		// canUse stores the target as a side effect, and start uses it without searching again.
		this.healTarget = this.findInjuredAlly();
		return this.healTarget != null;
	}

	@Override
	public boolean m_8045_() {
		// The distance check uses squares, so 24 * 24 = 576. A target that heals to full health
		// stays selected.
		return this.healTarget != null && this.healTarget.m_6084_() && this.sprout.m_20280_(this.healTarget) < GIVE_UP_RADIUS * GIVE_UP_RADIUS;
	}

	@Override
	public void m_8056_() {
		this.ticksRunning = 0;
		this.lastTargetPos = this.healTarget.m_20182_();
		this.sprout.setHealing(true);
		this.sprout.setHealTargetId(this.healTarget.m_19879_());
		this.hoverNearTarget(true);
	}

	@Override
	public void m_8041_() {
		this.sprout.setHealTargetId(-1);
		this.healTarget = null;
		this.lastTargetPos = null;
		this.sprout.setHealing(false);
	}

	@Override
	public void m_8037_() {
		if (this.healTarget == null)
			return;
		this.sprout.m_21563_().m_148051_(this.healTarget);
		Vec3 currentTargetPos = this.healTarget.m_20182_();
		boolean targetMoved = currentTargetPos.m_82557_(this.lastTargetPos) > TARGET_MOVE_TRIGGER * TARGET_MOVE_TRIGGER;
		boolean threatNearby = this.isThreatTooClose();
		if (targetMoved || threatNearby) {
			this.hoverNearTarget(threatNearby);
			this.lastTargetPos = currentTargetPos;
		}
		this.ticksRunning++;
		// ticksRunning is incremented before these checks, so the first heal comes on the 20th
		// tick call and the first trail on the 10th. A target below max health gets 1 health; a
		// target already at max health gets a 100-tick effect at amplifier 0 instead.
		if (this.ticksRunning % 20 == 0) {
			if (this.healTarget.m_21223_() < this.healTarget.m_21233_()) {
				this.healTarget.m_5634_(1.0F);
			} else {
				this.healTarget.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 100, 0));
			}
		}
		if (this.ticksRunning % 10 == 0 && this.sprout.m_9236_() instanceof ServerLevel serverLevel) {
			this.spawnBeam(serverLevel, this.healTarget);
			// MENDED lasts 20 ticks and is renewed every 10, so it stays active while the goal
			// runs; the false flags hide its particles.
			this.healTarget.m_7292_(new MobEffectInstance(SoulEffects.MENDED.get(), 20, 0, false, false));
		}
	}

	private boolean isThreatTooClose() {
		AABB dangerBox = this.sprout.m_20191_().m_82400_(DANGER_RADIUS);
		return !this.sprout.m_9236_().m_6443_(AbstractIllager.class, dangerBox, LivingEntity::m_6084_).isEmpty();
	}

	/**
	 * Picks a point 5 blocks from the target on the side away from the nearest live illager, or
	 * away from the target itself when there is no illager, raised by 1. Example: sprout at (10,
	 * 64, 0) and target at (0, 64, 0) give the point (5, 65, 0).
	 */
	private void hoverNearTarget(boolean fleeThreat) {
		Vec3 targetPos = this.healTarget.m_20182_();
		Vec3 away;
		if (fleeThreat) {
			AABB dangerBox = this.sprout.m_20191_().m_82400_(DANGER_RADIUS);
			LivingEntity threat = this.sprout.m_9236_().m_6443_(AbstractIllager.class, dangerBox, LivingEntity::m_6084_).stream()
					.min(Comparator.comparingDouble(this.sprout::m_20280_)).orElse(null);
			away = threat != null ? this.sprout.m_20182_().m_82546_(threat.m_20182_()) : this.sprout.m_20182_().m_82546_(targetPos);
		} else {
			away = this.sprout.m_20182_().m_82546_(targetPos);
		}
		// A sprout sitting exactly on its reference point has no direction to move along, so it
		// uses +x instead.
		if (away.m_82556_() < 1.0E-4) {
			away = new Vec3(1.0, 0.0, 0.0);
		}
		Vec3 wanted = targetPos.m_82549_(away.m_82541_().m_82490_(HOVER_DISTANCE)).m_82520_(0.0, 1.0, 0.0);
		this.sprout.m_21566_().m_6849_(wanted.f_82479_, wanted.f_82480_, wanted.f_82481_, 1.0);
	}

	private void spawnBeam(ServerLevel level, LivingEntity target) {
		sparkTrail(level, this.sprout, target);
	}

	/**
	 * The trail starts at 0.8 of the source's height for a HarmonizerEntity and at half height
	 * otherwise. Particle count is len / 1.5 rounded down, with a minimum of 2, so a 9-block line
	 * gives 6. Particle i lands at a random point in its own segment with up to 0.15 of jitter.
	 * Because the particle count is 0, step is used as the particle's direction at speed 0.06.
	 */
	public static void sparkTrail(ServerLevel level, Mob source, LivingEntity target) {
		Vec3 from = source.m_20182_().m_82520_(0.0, source.m_20206_() * (source instanceof HarmonizerEntity ? 0.8 : 0.5), 0.0);
		Vec3 to = target.m_20182_().m_82520_(0.0, target.m_20206_() * 0.5, 0.0);
		Vec3 dir = to.m_82546_(from);
		double len = dir.m_82553_();
		// Lines shorter than 0.5 draw nothing, which also avoids dividing by a zero length.
		if (len < 0.5)
			return;
		Vec3 step = dir.m_82490_(1.0 / len);
		int count = Math.max(2, (int) (len / 1.5));
		for (int i = 0; i < count; i++) {
			double t = (i + source.m_217043_().m_188500_()) / count;
			double x = from.f_82479_ + dir.f_82479_ * t + (source.m_217043_().m_188500_() - 0.5) * 0.3;
			double y = from.f_82480_ + dir.f_82480_ * t + (source.m_217043_().m_188500_() - 0.5) * 0.3;
			double z = from.f_82481_ + dir.f_82481_ * t + (source.m_217043_().m_188500_() - 0.5) * 0.3;
			level.m_8767_((SimpleParticleType) SiftParticles.SIFT_SPARK.get(), x, y, z, 0, step.f_82479_, step.f_82480_, step.f_82481_, 0.06);
		}
	}

	private LivingEntity findInjuredAlly() {
		AABB searchBox = this.sprout.m_20191_().m_82400_(SEARCH_RADIUS);
		// The search area is the sprout's bounds grown by 16 on every side, so it is a box, not a
		// sphere. The nearest match wins, and the result is null when nothing qualifies.
		List<Mob> nearby = this.sprout.m_9236_().m_6443_(Mob.class, searchBox, this::isHealableAlly);
		return nearby.stream().min(Comparator.comparingDouble(this.sprout::m_20280_)).orElse(null);
	}

	private boolean isHealableAlly(Mob mob) {
		// Only living mobs of the five listed types that are below max health qualify. Other
		// sprouts count, but this sprout does not.
		if (mob == this.sprout || !mob.m_6084_() || mob.m_21223_() >= mob.m_21233_())
			return false;
		return mob instanceof NesterEntity || mob instanceof NesterFlatEntity || mob instanceof SifterEntity || mob instanceof BabySifterEntity || mob instanceof SproutEntity;
	}
}
