package net.mcreator.mcd2_the_sift_dimension.entity.ai;

import java.util.EnumSet;

import net.mcreator.mcd2_the_sift_dimension.custom.SiftSounds;
import net.mcreator.mcd2_the_sift_dimension.entity.MonarchEntity;
import net.mcreator.mcd2_the_sift_dimension.entity.MonarchStrikeUtil;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.phys.Vec3;

/**
 * Monarch's 292-tick "Calamity" combo. Locks the boss's animations and drives
 * it from hand-timed keyframes in three chained parts:
 *
 * <ol>
 *   <li>{@link #P1_HOVERLOOP}..{@link #P1_REST} — hover, aerial telegraph,
 *       two attacks, then rest.</li>
 *   <li>{@link #P2_HIT} — a straight-line dash along the direction to the
 *       target at the start of the part, striking around the Monarch.</li>
 *   <li>{@link #P3_HOVERLOOP2}..{@link #P3_RECOVERY2} — hover loop, then a
 *       heel stomp slam, then a final attack and recovery.</li>
 * </ol>
 *
 * <p>Sound keys that have no registered sound fall back to a vanilla sound so
 * the combo never plays silently.</p>
 */
public class MonarchCalamityComboGoal extends Goal {
	/**
	 * Armed when the combo starts, not when it ends.
	 */
	private static final int COOLDOWN_TICKS = 400;
	private static final double TRIGGER_RANGE_SQR = 10.0D * 10.0D;

	// Part lengths in ticks.
	private static final int PART1_TICKS = 108;
	private static final int PART2_TICKS = 38;
	private static final int PART3_TICKS = 146;
	/**
	 * 108 + 38 + 146 = 292 ticks.
	 */
	private static final int TOTAL_TICKS = PART1_TICKS + PART2_TICKS + PART3_TICKS;

	// Part 1 keyframes.
	private static final int P1_HOVERLOOP = 12;
	/**
	 * Keyframes count from the start of their own part, so each must stay below that part's
	 * length. For example, P2_HIT 14 fires at combo tick 108 + 14 = 122.
	 */
	private static final int P1_TELEGRAPH = 54;
	private static final int P1_ATTACK1 = 59;
	private static final int P1_ATTACK2 = 82;
	private static final int P1_REST = 98;

	// Part 2 keyframes.
	private static final int P2_HIT = 14;
	private static final int P2_RESTLOOP = 26;

	// Part 3 keyframes.
	private static final int P3_HOVERLOOP2 = 20;
	private static final int P3_HEELSTOMP = 50;
	private static final int P3_ATTACK3 = 67;
	private static final int P3_RECOVERY2 = 98;

	/** Part 2 dash hit sphere at its keyframe. */
	private static final double P2_HIT_RADIUS = 3.0D;
	private static final float P2_HIT_DAMAGE = 16.0F;
	/** Part 3 heel-stomp hit sphere at its keyframe. */
	private static final double P3_HIT_RADIUS = 5.0D;
	private static final float P3_HIT_DAMAGE = 20.0F;
	/** Part 2 dash lunge speed (blocks/tick) while the dash animation plays. */
	private static final double DASH_LUNGE_SPEED = 0.8D;

	private final MonarchEntity monarch;
	private int cooldown;
	/**
	 * -1 means not running; the continue check fails until the start sets it to 0.
	 */
	private int elapsed = -1;
	private Vec3 part2LungeDir;

	public MonarchCalamityComboGoal(MonarchEntity monarch) {
		this.monarch = monarch;
		this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
	}

	@Override
	public boolean m_8036_() {
		if (this.cooldown > 0) {
			this.cooldown--;
			return false;
		}
		LivingEntity target = this.monarch.m_5448_();
		return target != null && target.m_6084_()
				&& this.monarch.m_20280_(target) <= TRIGGER_RANGE_SQR;
	}

	@Override
	public boolean m_8045_() {
		// elapsed runs from 0 to 291, and the combo ends once it reaches TOTAL_TICKS.
		return this.elapsed >= 0 && this.elapsed < TOTAL_TICKS;
	}

	@Override
	public boolean m_183429_() {
		return true;
	}

	@Override
	public void m_8056_() {
		this.elapsed = 0;
		this.part2LungeDir = null;
		this.monarch.m_21573_().m_26573_();
		this.monarch.setAnimLocked(true);
		this.monarch.setComboAnim(7);
		playSound("mob.shade_scavenger_boss.shade_comboattack_start");
		this.cooldown = COOLDOWN_TICKS;
	}

	@Override
	public void m_8037_() {
		// Part 2's dash doesn't pathfind -- it charges along a direction locked
		// in at its start instead (see tickPart2). Parts 1 and 3 path toward
		// the target.
		LivingEntity target = this.monarch.m_5448_();
		// t is read before elapsed is incremented, so the first tick runs keyframe 0 of part 1.
		int t = this.elapsed;
		if (t < PART1_TICKS) {
			if (target != null)
				this.monarch.m_21573_().m_5624_(target, 0.7D);
			tickPart1(t);
		} else if (t < PART1_TICKS + PART2_TICKS) {
			// Part 2 issues no path and stops the one left from part 1, so navigation
			// doesn't steer the motion set by the dash.
			if (t == PART1_TICKS)
				this.monarch.m_21573_().m_26573_();
			tickPart2(t - PART1_TICKS);
		} else {
			if (target != null)
				this.monarch.m_21573_().m_5624_(target, 0.7D);
			tickPart3(t - PART1_TICKS - PART2_TICKS);
		}
		this.elapsed++;
	}

	private void tickPart1(int t) {
		if (t == P1_HOVERLOOP) {
			this.monarch.setComboAnim(8);
		} else if (t == P1_TELEGRAPH) {
			this.monarch.setComboAnim(9);
			playSound("mob.shade_scavenger_boss.shade_comboattack_aerialtelegraph");
		} else if (t == P1_ATTACK1) {
			this.monarch.setComboAnim(3);
			playSound("mob.shade_scavenger_boss.shade_comboattack_attack1");
		} else if (t == P1_ATTACK2) {
			this.monarch.setComboAnim(10);
			playSound("mob.shade_scavenger_boss.shade_comboattack_attack2");
		} else if (t == P1_REST) {
			this.monarch.setComboAnim(11);
		}
	}

	private void tickPart2(int t) {
		if (t == 0) {
			this.monarch.setComboAnim(12);
			playSound("mob.shade_scavenger_boss.shade_comboattack_dash_charge");
			// Lock in a horizontal direction once, then charge straight along
			// it rather than re-aiming every tick.
			LivingEntity target = this.monarch.m_5448_();
			if (target != null) {
				Vec3 toward = target.m_20182_().m_82546_(this.monarch.m_20182_());
				// If the target sits almost exactly at the Monarch's position, no direction is
				// kept and part 2 has no lunge. A missing target at t 0 has the same effect, since
				// the start cleared the direction.
				this.part2LungeDir = toward.m_165925_() < 1.0E-4D ? null : toward.m_82541_();
			}
		}
		// Lunge along the locked direction until the rest loop starts, driving
		// setDeltaMovement each tick rather than one single impulse.
		if (t < P2_RESTLOOP && this.part2LungeDir != null) {
			// This runs for part-2 ticks 0..25 at 0.8 blocks per tick horizontally, up to about
			// 20.8 blocks. Vertical motion is forced to 0.1 each tick.
			this.monarch.m_20334_(this.part2LungeDir.f_82479_ * DASH_LUNGE_SPEED, 0.1D,
					this.part2LungeDir.f_82481_ * DASH_LUNGE_SPEED);
			this.monarch.f_19812_ = true;
		}
		if (t == P2_HIT) {
			playSound("mob.shade_scavenger_boss.shade_comboattack_dash_hit");
			// The strike is centred on wherever the dash has carried the Monarch by combo tick
			// 122, not on the target.
			if (this.monarch.m_9236_() instanceof ServerLevel serverLevel)
				MonarchStrikeUtil.strike(serverLevel, this.monarch.m_20182_(), this.monarch,
						P2_HIT_DAMAGE, P2_HIT_RADIUS);
		} else if (t == P2_RESTLOOP) {
			this.monarch.setComboAnim(13);
		}
	}

	private void tickPart3(int t) {
		if (t == 0) {
			this.monarch.setComboAnim(14);
			playSound("mob.shade_scavenger_boss.shade_comboattack_followstart");
		} else if (t == P3_HOVERLOOP2) {
			this.monarch.setComboAnim(15);
			playSound("mob.shade_scavenger_boss.shade_comboattack_hoverloop2");
		} else if (t == P3_HEELSTOMP) {
			this.monarch.setComboAnim(5);
			playSound("mob.shade_scavenger_boss.shade_comboattack_heelstomp");
			// The heel stomp lands at combo tick 108 + 38 + 50 = 196, with a 5-block radius.
			if (this.monarch.m_9236_() instanceof ServerLevel serverLevel)
				MonarchStrikeUtil.strike(serverLevel, this.monarch.m_20182_(), this.monarch,
						P3_HIT_DAMAGE, P3_HIT_RADIUS);
		} else if (t == P3_ATTACK3) {
			this.monarch.setComboAnim(16);
		} else if (t == P3_RECOVERY2) {
			this.monarch.setComboAnim(17);
		}
	}

	@Override
	public void m_8041_() {
		// This also releases the animation lock when the combo is cut short before tick 292.
		this.elapsed = -1;
		this.part2LungeDir = null;
		this.monarch.setAnimLocked(false);
	}

	private void playSound(String key) {
		SoundEvent sound = SiftSounds.mob(key);
		this.monarch.m_9236_().m_5594_(null, this.monarch.m_20183_(),
				sound != null ? sound : SoundEvents.f_215778_, SoundSource.HOSTILE, 1.3F, 0.7F);
	}
}
