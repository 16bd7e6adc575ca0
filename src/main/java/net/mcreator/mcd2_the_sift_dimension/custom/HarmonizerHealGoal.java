/*
 * Drives a Harmonizer's channelled heal on a hurt Sift ally while it has no attack target. The
 * start check picks the nearest hurt ally, and the tick walks to it and then counts phaseTicks
 * through a telegraph, a healing beam and a wind-down. The continue check ends the goal after the
 * wind-down, or when the target dies, leaves range or combat starts. stop then clears the beam and
 * starts the cooldown.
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
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.phys.AABB;

/**
 * The Harmonizer's support goal — a long, channelled lifelink on damaged Sift allies (Nesters, baby
 * Sifters, grown Sifters, Sprouts). While the beam is up the target keeps a Mended effect and heals
 * 1 hp every 10 ticks; only runs while the harmonizer has no attack target.
 */
public class HarmonizerHealGoal extends Goal {

	/**
	 * Expands the bounding box on every side, so the search area is a cube, not a sphere.
	 */
	private static final double SEARCH_RADIUS = 16.0;
	private static final double GIVE_UP_RADIUS = 28.0;
	private static final double CAST_DISTANCE = 9.0; // inside this, the channel can start
	private static final int BEAM_START = 36;
	private static final int BEAM_END = 134; // 98-tick sustain
	/**
	 * After the beam ends, the goal keeps running until phaseTicks passes 179, which gives a
	 * 45-tick wind-down.
	 */
	private static final int END_BREAK = 45;

	private static final int COOLDOWN = 400; // 20s

	private final HarmonizerEntity harmonizer;
	private LivingEntity healTarget;
	/**
	 * -1 means the channel has not started and the Harmonizer is still approaching the target.
	 */
	private int phaseTicks = -1;
	private int cooldown;

	public HarmonizerHealGoal(HarmonizerEntity harmonizer) {
		this.harmonizer = harmonizer;
		this.m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
	}

	@Override
	public boolean m_8036_() {
		// The cooldown drains only while this check is being called, one per call.
		if (cooldown > 0) {
			cooldown--;
			return false;
		}
		// Even with no attack target, only one call in ten goes on to search.
		if (harmonizer.m_5448_() != null || harmonizer.m_217043_().m_188503_(10) != 0) return false;
		AABB box = harmonizer.m_20191_().m_82400_(SEARCH_RADIUS);
		List<Mob> nearby = harmonizer.m_9236_().m_6443_(Mob.class, box, this::isHealableAlly);
		// Nearest by squared distance; null when no ally qualifies.
		healTarget = nearby.stream().min(Comparator.comparingDouble(harmonizer::m_20280_)).orElse(null);
		return healTarget != null;
	}

	@Override
	public boolean m_8045_() {
		if (harmonizer.m_5448_() != null || healTarget == null || !healTarget.m_6084_()) return false;
		if (phaseTicks > BEAM_END + END_BREAK) return false;
		return harmonizer.m_20280_(healTarget) < GIVE_UP_RADIUS * GIVE_UP_RADIUS;
	}

	@Override
	public void m_8056_() {
		phaseTicks = -1;
	}

	@Override
	public void m_8041_() {
		// Runs however the goal ended, so an interrupted channel also clears the beam and pays the
		// full cooldown.
		harmonizer.setHealTargetId(-1);
		harmonizer.m_21573_().m_26573_();
		harmonizer.playLifelinkIdle();
		healTarget = null;
		phaseTicks = -1;
		cooldown = COOLDOWN;
	}

	@Override
	public void m_8037_() {
		if (healTarget == null) return;
		harmonizer.m_21563_().m_148051_(healTarget);
		if (phaseTicks < 0) {
			if (harmonizer.m_20280_(healTarget) > CAST_DISTANCE * CAST_DISTANCE) {
				harmonizer.m_21573_().m_5624_(healTarget, 1.0);
				return;
			}
			harmonizer.m_21573_().m_26573_();
			// phaseTicks is raised to 1 later in this same tick, so the telegraph covers ticks 1
			// to 35, with a spark burst every fourth tick (4 to 32).
			phaseTicks = 0;
			harmonizer.playLifelinkAnimation();
			sound("mob.driftweaver_sentinel.driftweaver_lifelink_telegraph");
		}
		phaseTicks++;
		// Phase effects and healing run only on a server level; elsewhere the counter still
		// advances.
		if (!(harmonizer.m_9236_() instanceof ServerLevel level)) return;

		if (phaseTicks < BEAM_START) {
			if (phaseTicks % 4 == 0) {
				level.m_8767_(SiftParticles.SIFT_SPARK.get(), harmonizer.m_20185_(),
						harmonizer.m_20186_() + harmonizer.m_20206_() * 0.8, harmonizer.m_20189_(), 2,
						harmonizer.m_20205_() * 0.4, 0.4, harmonizer.m_20205_() * 0.4, 0.02);
			}
		} else if (phaseTicks < BEAM_END) {
			if (phaseTicks == BEAM_START) {
				sound("mob.driftweaver_sentinel.driftweaver_lifelink_start");
			}
			harmonizer.setHealTargetId(healTarget.m_19879_());
			// A 20-tick effect reapplied on every beam tick stays up until the beam drops.
			healTarget.m_7292_(new MobEffectInstance(SoulEffects.MENDED.get(), 20, 0, false, false));
			// Fires on ticks 40, 50 … 130, ten times, so a hurt target gains at most 10 hp per
			// channel; a target already at full health gets the buff on ticks 50 and 100 instead.
			if (phaseTicks % 10 == 0) {
				if (healTarget.m_21223_() < healTarget.m_21233_()) {
					healTarget.m_5634_(1.0f);
				} else if (phaseTicks % 50 == 0) {
					// already at full health: a short buff instead of healing.
					healTarget.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 100, 0));
				}
				SproutHealGoal.sparkTrail(level, harmonizer, healTarget);
			}
		} else if (phaseTicks == BEAM_END) {
			// The beam ends at tick 134; ticks 135 to 180 do nothing, and the continue check fails
			// once the count reaches 180.
			harmonizer.setHealTargetId(-1);
			harmonizer.playLifelinkEnd();
			sound("mob.driftweaver_sentinel.driftweaver_lifelink_break");
		}
	}

	/**
	 * Sounds the lookup cannot find are skipped.
	 */
	private void sound(String key) {
		SoundEvent event = SiftSounds.mob(key);
		if (event != null) {
			harmonizer.m_9236_().m_5594_(null, harmonizer.m_20183_(), event, SoundSource.HOSTILE, 2.0f, 1.0f);
		}
	}

	private boolean isHealableAlly(Mob mob) {
		// Allies at full health are never picked, so the buff branch only serves a target that
		// reaches full health mid-channel.
		if (mob == harmonizer || !mob.m_6084_() || mob.m_21223_() >= mob.m_21233_()) return false;
		return mob instanceof NesterEntity || mob instanceof NesterFlatEntity || mob instanceof SifterEntity
				|| mob instanceof BabySifterEntity || mob instanceof SproutEntity;
	}
}
