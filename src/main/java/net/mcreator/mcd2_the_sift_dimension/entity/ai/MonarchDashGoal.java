package net.mcreator.mcd2_the_sift_dimension.entity.ai;

import java.util.EnumSet;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import net.mcreator.mcd2_the_sift_dimension.custom.SiftSounds;
import net.mcreator.mcd2_the_sift_dimension.entity.MonarchEchoEntity;
import net.mcreator.mcd2_the_sift_dimension.entity.MonarchEntity;
import net.mcreator.mcd2_the_sift_dimension.entity.MonarchStrikeUtil;
import net.mcreator.mcd2_the_sift_dimension.init.Mcd2TheSiftDimensionModEntities;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

/**
 * Monarch's dash strike — on its own cooldown. Walks toward the target while
 * the charge plays, strikes around itself at {@link #HIT_TICK}, then lunges
 * along the locked aim direction for {@link #BURST_TICKS}, hitting any player
 * it passes through. A non-echo Monarch may also summon an echo beside itself.
 *
 * <p>Releases the Monarch's animation lock via
 * {@link MonarchEntity#setAnimLocked} when the goal stops.</p>
 * <p>Sounds come from {@code shade_scavenger_boss.shade_dashstrike_*} and fall
 * back to a vanilla sound when no registered sound is found.</p>
 */
public class MonarchDashGoal extends Goal {
	/** Minimum engagement range. */
	private static final double MIN_DASH_RANGE_SQR = 3.0D * 3.0D;
	/** Maximum engagement range. */
	private static final double MAX_DASH_RANGE_SQR = 15.0D * 15.0D;
	/** Dash lunge speed (blocks per tick) while the dash animation plays. */
	private static final double DASH_SPEED = 1.4D;
	/** Ticks until the dash can be used again. */
	private static final int COOLDOWN_TICKS = 20;
	/** Chance a dash also summons one echo beside the caller. */
	private static final double ECHO_CHANCE = 0.5D;
	/** Ring distance for a dash echo from the caller. */
	private static final double ECHO_MIN_OFFSET = 2.0D;
	private static final double ECHO_MAX_OFFSET = 6.0D;
	/** Countdown length — the Monarch only hits at the end of this, not instantly. */
	private static final int HIT_TICK = 34;
	/**
	 * Burst length once the hit lands — from {@link #HIT_TICK} to
	 * {@code HIT_TICK + BURST_TICKS}.
	 */
	private static final int BURST_TICKS = 6;
	/** Damage dealt when the charge completes. */
	private static final float HIT_DAMAGE = 14.0F;
	/** Hit radius (blocks) around the strike point for the damage sweep. */
	private static final double HIT_RADIUS = 2.5D;
	/**
	 * Damage for any player caught in the Monarch's own hitbox during the
	 * burst -- lower than {@link #HIT_DAMAGE} since it's a side effect of the
	 * charge itself, not the deliberate strike.
	 */
	private static final float PASS_THROUGH_DAMAGE = 10.0F;
	/** How far the Monarch's hitbox is expanded for the pass-through sweep. */
	private static final double PASS_THROUGH_MARGIN = 0.6D;

	private final MonarchEntity monarch;
	private int cooldown;
	private int ticksSinceStart = -1;
	private LivingEntity target;
	private Vec3 lungeDir;
	/** Players already struck this charge, so each is only hit once per dash. */
	private final Set<UUID> hitThisDash = new HashSet<>();

	public MonarchDashGoal(MonarchEntity monarch) {
		this.monarch = monarch;
		this.m_7021_(EnumSet.of(Goal.Flag.MOVE));
	}

	@Override
	public boolean m_8036_() {
		if (this.cooldown > 0) {
			this.cooldown--;
			return false;
		}
		LivingEntity target = this.monarch.m_5448_();
		if (target == null || !target.m_6084_())
			return false;
		double distSqr = this.monarch.m_20280_(target);
		return distSqr >= MIN_DASH_RANGE_SQR && distSqr <= MAX_DASH_RANGE_SQR;
	}

	@Override
	public boolean m_8045_() {
		// ticksSinceStart is bumped at the top of each tick, so ticks run with values 1..41:
		// walking through 33, hit at 34, burst 34..39, then idle ticks until it passes 40.
		return this.ticksSinceStart >= 0 && this.ticksSinceStart <= HIT_TICK + BURST_TICKS;
	}

	@Override
	public void m_8056_() {
		LivingEntity target = this.monarch.m_5448_();
		// With no target the counter stays -1, so the continue check fails at once and no cooldown
		// is armed.
		if (target == null)
			return;
		this.monarch.playDashAnimation();
		playSound("mob.shade_scavenger_boss.shade_dashstrike_charge",
				SoundEvents.f_144212_, 1.2F, 0.6F);
		this.target = target;
		this.ticksSinceStart = 0;
		this.lungeDir = null;
		this.hitThisDash.clear();
		// Armed at start, so the 20 ticks count down only after this dash, on calls that find the
		// cooldown positive.
		this.cooldown = COOLDOWN_TICKS;
	}

	@Override
	public void m_8037_() {
		this.ticksSinceStart++;
		LivingEntity target = this.target;
		// A dead or missing target stops all action but not the counter, so the goal still ends on
		// schedule.
		if (target == null || !target.m_6084_())
			return;
		// Keep walking toward the target during the charge.
		if (this.ticksSinceStart < HIT_TICK)
			this.monarch.m_21573_().m_5624_(target, 0.6D);
		// At the end of the charge, lock in the horizontal direction and keep
		// moving along it (not re-aimed) for the whole burst.
		if (this.ticksSinceStart == HIT_TICK) {
			// Only the x and z of this normalized vector are used, so an aim with a large vertical
			// part gives a slower lunge. A near-zero horizontal offset leaves no lunge at all.
			Vec3 toward = target.m_20182_().m_82546_(this.monarch.m_20182_());
			this.lungeDir = toward.m_165925_() < 1.0E-4D ? null : toward.m_82541_();
			spawnAfterimage();
			playSound("mob.shade_scavenger_boss.shade_dashstrike_attack",
					SoundEvents.f_144212_, 1.2F, 0.6F);
			// Strike around the Monarch. Victims are recorded so the per-tick
			// sweep below doesn't strike them a second time.
			if (this.monarch.m_9236_() instanceof ServerLevel serverLevel)
				for (Player player : MonarchStrikeUtil.strike(serverLevel, this.monarch.m_20182_(), this.monarch,
						HIT_DAMAGE, HIT_RADIUS))
					this.hitThisDash.add(player.m_20148_());
			// On a roll, summon an echo beside a Monarch that isn't an echo itself.
			if (!this.monarch.isEcho() && this.monarch.m_217043_().m_188500_() < ECHO_CHANCE)
				spawnDashEcho();
		}
		if (this.ticksSinceStart >= HIT_TICK && this.ticksSinceStart < HIT_TICK + BURST_TICKS
				&& this.lungeDir != null) {
			// 6 ticks at 1.4 blocks per tick, up to 8.4 blocks.
			this.monarch.m_20334_(this.lungeDir.f_82479_ * DASH_SPEED, 0.1D, this.lungeDir.f_82481_ * DASH_SPEED);
			this.monarch.f_19812_ = true;
			// Also hit anyone the Monarch's hitbox passes through, not just the
			// single strike above.
			hitAnyonePassedThrough();
		}
	}

	/**
	 * Sweeps a slightly expanded version of the Monarch's own hitbox for
	 * players it passes through, dealing a smaller flat hit on contact —
	 * tracked per dash in {@link #hitThisDash} so a player is hit at most once
	 * per dash. Expanded by {@link #PASS_THROUGH_MARGIN}.
	 */
	private void hitAnyonePassedThrough() {
		if (!(this.monarch.m_9236_() instanceof ServerLevel serverLevel))
			return;
		for (Player player : serverLevel.m_45976_(Player.class,
				this.monarch.m_20191_().m_82400_(PASS_THROUGH_MARGIN))) {
			// add returns false for a player already in the set, whether they were hit by the
			// strike or on an earlier burst tick.
			if (!this.hitThisDash.add(player.m_20148_()))
				continue;
			player.m_6469_(this.monarch.m_269291_().m_269333_(this.monarch), PASS_THROUGH_DAMAGE);
			player.m_147240_(0.9D, this.monarch.m_20185_() - player.m_20185_(), this.monarch.m_20189_() - player.m_20189_());
		}
	}

	@Override
	public void m_8041_() {
		this.ticksSinceStart = -1;
		this.target = null;
		this.lungeDir = null;
		this.monarch.setAnimLocked(false);
	}

	private void playSound(String shadeKey, SoundEvent fallback, float volume, float pitch) {
		SoundEvent sound = SiftSounds.mob(shadeKey);
		this.monarch.m_9236_().m_5594_(null, this.monarch.m_20183_(),
				sound != null ? sound : fallback, SoundSource.HOSTILE, volume, pitch);
	}

	/** Visual afterimage at the dash departure point (server-side, visible to all). */
	private void spawnAfterimage() {
		if (this.monarch.m_9236_() instanceof ServerLevel serverLevel)
			serverLevel.m_8767_(ParticleTypes.f_235898_,
					this.monarch.m_20185_(), this.monarch.m_20186_() + this.monarch.m_20206_() * 0.5D, this.monarch.m_20189_(),
					20, this.monarch.m_20205_() * 0.3D, this.monarch.m_20206_() * 0.3D,
					this.monarch.m_20205_() * 0.3D, 0.01D);
	}

	/** Spawns one echo at a random near-ring position and lets it close on the target. */
	private void spawnDashEcho() {
		if (!(this.monarch.m_9236_() instanceof ServerLevel serverLevel))
			return;
		// The distance is uniform in 2..6 blocks and the angle uniform around the Monarch; the
		// echo keeps the Monarch's height.
		double offset = ECHO_MIN_OFFSET + this.monarch.m_217043_().m_188500_() * (ECHO_MAX_OFFSET - ECHO_MIN_OFFSET);
		double angle = this.monarch.m_217043_().m_188500_() * Math.PI * 2.0D;
		Vec3 pos = this.monarch.m_20182_().m_82520_(Math.cos(angle) * offset, 0.0D, Math.sin(angle) * offset);
		MonarchEchoEntity echo = new MonarchEchoEntity(
				Mcd2TheSiftDimensionModEntities.MONARCH_ECHO.get(), serverLevel);
		echo.m_7678_(pos.f_82479_, pos.f_82480_, pos.f_82481_, this.monarch.m_217043_().m_188501_() * 360.0F, 0.0F);
		// The echo is positioned before this call because the call reads the difficulty at the
		// echo's own block position. It is added to the level only afterwards.
		echo.m_6518_(serverLevel, serverLevel.m_6436_(echo.m_20183_()),
				MobSpawnType.MOB_SUMMONED, null, null);
		// The echo chases the target stored at the start of the dash, which may differ from the
		// Monarch's current target.
		echo.setChaseTarget(this.target);
		serverLevel.m_7967_(echo);
	}
}
