/*
 * Heals the warden and floods the ground around it with Ichor. The gate requires the cooldown to
 * be spent and a live target within 25 blocks. Starting the goal heals 8% of max health, plays a
 * sound and particles, and arms a 700-step cooldown. Each tick then runs a 70-tick soul-ate phase,
 * followed by a 33-tick ichor phase that places the puddles once, near its end. The goal continues
 * while either phase counter is positive. Each placed puddle is handed to the warden with a
 * 200-tick lifetime.
 */
package net.mcreator.mcd2_the_sift_dimension.entity.ai;

import java.util.EnumSet;

import net.mcreator.mcd2_the_sift_dimension.custom.SiftSounds;
import net.mcreator.mcd2_the_sift_dimension.entity.TwistedWardenEntity;
import net.mcreator.mcd2_the_sift_dimension.init.Mcd2TheSiftDimensionModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;

/**
 * "Soul ateup": the Warden stops, heals a fraction of its max HP, then places
 * short-lived Ichor puddles on the ground around itself.
 */
public class TwistedWardenSoulFeastGoal extends Goal {
	private static final double AGGRO_RANGE_SQR = 25d * 25d;
	private static final int COOLDOWN_TICKS = 700;
	/**
	 * Scales the warden's max health, so a max of 500 heals 40.
	 */
	private static final float HEAL_FRACTION = 0.08f;
	private static final int POOL_COUNT = 18;
	private static final double POOL_RADIUS = 9.0;
	private static final int POOL_LIFETIME_TICKS = 200;

	private final TwistedWardenEntity warden;
	private int cooldown;
	/**
	 * Phase one counter; phase two only begins once this reaches zero.
	 */
	private int soulAteTicksLeft;
	private int ichorTicksLeft;
	/**
	 * Guard so the puddles are placed once per cast, even though the placement condition holds on
	 * more than one tick.
	 */
	private boolean poolsSpawned;

	public TwistedWardenSoulFeastGoal(TwistedWardenEntity warden) {
		this.warden = warden;
		this.m_7021_(EnumSet.of(Flag.MOVE));
	}

	@Override
	public boolean m_8036_() {
		if (this.warden.isRecovering())
			return false;
		if (this.cooldown > 0) {
			this.cooldown--;
			return false;
		}
		LivingEntity target = this.warden.m_5448_();
		return target != null && target.m_6084_() && this.warden.m_20280_(target) <= AGGRO_RANGE_SQR;
	}

	@Override
	public boolean m_8045_() {
		return this.soulAteTicksLeft > 0 || this.ichorTicksLeft > 0;
	}

	@Override
	public void m_8056_() {
		this.soulAteTicksLeft = Math.max(1, 70);
		// These fields persist between runs, so each start has to clear the phase-two state left
		// by the previous cast.
		this.ichorTicksLeft = 0;
		this.poolsSpawned = false;
		this.warden.m_21573_().m_26573_();
		this.warden.playSoulAteAnimation();
		this.warden.m_5634_(this.warden.m_21233_() * HEAL_FRACTION);

		Level level = this.warden.m_9236_();
		SoundEvent sound = SiftSounds.mob("mob.maw.themaw_souleruption");
		level.m_5594_(null, this.warden.m_20183_(), sound != null ? sound : SoundEvents.f_215740_,
				SoundSource.HOSTILE, 3f, 0.6f);
		if (level instanceof ServerLevel serverLevel) {
			serverLevel.m_8767_(ParticleTypes.f_123746_, this.warden.m_20185_(),
					this.warden.m_20186_() + this.warden.m_20206_() * 0.6, this.warden.m_20189_(), 30, this
							.warden.m_20205_() * 0.5, this.warden.m_20206_() * 0.4, this.warden.m_20205_() * 0.5,
					0.05);
		}
		// Counts gate checks, because the gate method is the only place it is decremented.
		this.cooldown = COOLDOWN_TICKS;
	}

	/**
	 * Two phases: the soul-ate animation plays first, then the ichor-pools
	 * animation, with the puddles placed as it ends.
	 */
	@Override
	public void m_8037_() {
		if (this.soulAteTicksLeft > 0) {
			this.soulAteTicksLeft--;
			if (this.soulAteTicksLeft == 0) {
				// Set on the same tick that phase one ends, so the continuation check still sees a
				// positive counter and the goal does not drop out between the phases.
				this.ichorTicksLeft = Math.max(1, 33);
				this.warden.playIchorpoolsAnimation();
			}
			// The return keeps phase two from decrementing on the tick it begins.
			return;
		}
		if (this.ichorTicksLeft > 0) {
			this.ichorTicksLeft--;
			// First true when the counter reaches 1, after 32 phase-two ticks, and the flag stops
			// a second placement at 0.
			if (!this.poolsSpawned && this.ichorTicksLeft <= 1) {
				this.spawnPuddles();
				this.poolsSpawned = true;
			}
			// The closing sound plays only if the custom sound is registered; there is no vanilla
			// fallback here.
			if (this.ichorTicksLeft == 0) {
				SoundEvent stop = SiftSounds.mob("mob.maw.themaw_souleruption_stop");
				if (stop != null)
					this.warden.m_9236_().m_5594_(null, this.warden.m_20183_(), stop, SoundSource.HOSTILE, 2f,
							0.7f);
			}
		}
	}

	private void spawnPuddles() {
		Level level = this.warden.m_9236_();
		if (!(level instanceof ServerLevel serverLevel))
			return;

		// The Ichor block's default state with the LiquidBlock property f_54688_ set to 2.
		BlockState puddleState = ((Block) Mcd2TheSiftDimensionModBlocks.ICHOR.get()).m_49966_()
				.m_61124_(LiquidBlock.f_54688_, 2);
		for (int i = 0; i < POOL_COUNT; i++) {
			double angle = this.warden.m_217043_().m_188500_() * Math.PI * 2;
			// The radius lies in [0, 9), so a puddle may land right at the warden's own column.
			double radius = this.warden.m_217043_().m_188500_() * POOL_RADIUS;
			BlockPos ground = BlockPos.m_274561_(this.warden.m_20185_() + Math.cos(angle) * radius,
					this.warden.m_20186_(), this.warden.m_20189_() + Math.sin(angle) * radius);
			// Moves the position onto that column's heightmap surface, so the warden's y only
			// seeds the lookup.
			ground = serverLevel.m_5452_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, ground);

			BlockState existing = serverLevel.m_8055_(ground);
			// Columns that fail both checks are skipped, not retried, so a cast can place fewer
			// than 18 puddles.
			if (existing.m_247087_() || existing.m_60795_()) {
				serverLevel.m_7731_(ground, puddleState, 3);
				this.warden.trackIchorPuddle(ground.m_7949_(), POOL_LIFETIME_TICKS);
			}
		}
	}
}
