package net.mcreator.mcd2_the_sift_dimension.entity.ai;

import java.util.EnumSet;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

/**
 * Makes a Lootkin occasionally hop up onto a nearby chest and sit on it for a
 * while. The whole goal is gated behind a random roll and a long cooldown so it
 * behaves as a rare idle flourish rather than a routine behavior. While seated
 * the Lootkin stays where it landed, looking around. Purely cosmetic — no
 * interaction with the chest's contents.
 */
public class LootkinSitOnChestGoal extends Goal {
	/** How far (in blocks) to search for a chest to sit on. */
	private static final int SEARCH_RADIUS = 14;
	/** Height (in blocks) of a chest's top face relative to its block pos. */
	private static final double CHEST_TOP = 0.875D;
	/** Minimum/maximum ticks to stay seated. */
	private static final int MIN_SIT_TICKS = 200;
	private static final int MAX_SIT_TICKS = 500;
	/** Gives up if it can't reach the chest within this many ticks. */
	private static final int GIVE_UP_TICKS = 400;

	private final PathfinderMob mob;
	private BlockPos chest;
	private boolean seated;
	private int ticks;
	private int sitTicks;
	private int cooldown;

	public LootkinSitOnChestGoal(PathfinderMob mob) {
		this.mob = mob;
		this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.JUMP));
	}

	@Override
	public boolean m_8036_() {
		// The cooldown counts down only on calls made while it is positive. After that, each call
		// has a 1 in 40 chance to search.
		if (this.cooldown > 0) {
			this.cooldown--;
			return false;
		}
		// Roll a chance to even consider it — keeps this rare instead of
		// firing every single applicable tick.
		if (this.mob.m_217043_().m_188503_(40) != 0)
			return false;
		this.chest = findChest();
		return this.chest != null;
	}

	@Override
	public boolean m_8045_() {
		// The goal ends as soon as the block at the chosen spot stops matching isChest, for
		// example when it is broken or replaced.
		if (this.chest == null || !isChest(this.mob.m_9236_().m_8055_(this.chest)))
			return false;
		// ticks is reset on seating, so one counter times the walk (giving up at 400) and then the
		// sit (200 to 499).
		return this.ticks < (this.seated ? this.sitTicks : GIVE_UP_TICKS);
	}

	@Override
	public void m_8056_() {
		this.seated = false;
		this.ticks = 0;
		// 200 plus 0..299, so 200 to 499 ticks.
		this.sitTicks = MIN_SIT_TICKS + this.mob.m_217043_().m_188503_(MAX_SIT_TICKS - MIN_SIT_TICKS);
		this.mob.m_21573_().m_26519_(this.chest.m_123341_() + 0.5D, this.chest.m_123342_(), this.chest.m_123343_() + 0.5D, 0.9D);
	}

	@Override
	public void m_8037_() {
		this.ticks++;
		Vec3 top = Vec3.m_82539_(this.chest).m_82520_(0, CHEST_TOP, 0);

		if (!this.seated) {
			// Re-path toward the chest until close enough to count as "sat".
			if (this.mob.m_21573_().m_26571_() || this.ticks % 20 == 0)
				this.mob.m_21573_().m_26519_(top.f_82479_, this.chest.m_123342_(), top.f_82481_, 0.9D);

			double dx = this.mob.m_20185_() - top.f_82479_;
			double dz = this.mob.m_20189_() - top.f_82481_;
			// The mob counts as seated within about 1.58 blocks horizontally (squared 2.5) and 1.5
			// blocks vertically of the chest. It is then snapped onto the top face at y + 0.875.
			if (dx * dx + dz * dz < 2.5D && Math.abs(this.mob.m_20186_() - this.chest.m_123342_()) < 1.5D) {
				this.mob.m_21573_().m_26573_();
				this.mob.m_7678_(top.f_82479_, top.f_82480_, top.f_82481_, this.mob.m_146908_(), this.mob.m_146909_());
				this.seated = true;
				this.ticks = 0;
			}
		} else {
			// Seated — hold still and just look around.
			this.mob.m_21573_().m_26573_();
			// Only downward vertical motion is kept, so the mob stays put on the chest without
			// being held in the air.
			this.mob.m_20334_(0, Math.min(0, this.mob.m_20184_().f_82480_), 0);
			// The divisors differ (periods of about 251 and 346 ticks), so the gaze wanders
			// instead of tracing a fixed circle.
			this.mob.m_21563_().m_24946_(
					top.f_82479_ + Math.sin(this.ticks / 40.0D) * 3.0D,
					top.f_82480_ + 0.5D,
					top.f_82481_ + Math.cos(this.ticks / 55.0D) * 3.0D);
		}
	}

	@Override
	public void m_8041_() {
		// Re-armed to 200..599 ticks whenever the goal stops, whether the mob sat or gave up.
		this.cooldown = 200 + this.mob.m_217043_().m_188503_(400);
		this.chest = null;
		this.seated = false;
	}

	/** Finds the nearest chest with open space above it within the search radius. */
	private BlockPos findChest() {
		Level level = this.mob.m_9236_();
		BlockPos origin = this.mob.m_20183_();
		BlockPos best = null;
		double bestDist = Double.MAX_VALUE;
		// Scans a 29 x 7 x 29 box, 5887 positions, on every search that passes the random roll.
		for (BlockPos p : BlockPos.m_121940_(origin.m_7918_(-SEARCH_RADIUS, -3, -SEARCH_RADIUS),
				origin.m_7918_(SEARCH_RADIUS, 3, SEARCH_RADIUS))) {
			BlockState state = level.m_8055_(p);
			if (!isChest(state))
				continue;
			// Need room to stand on top of the chest.
			if (!level.m_8055_(p.m_7494_()).m_60795_() || !level.m_8055_(p.m_6630_(2)).m_60795_())
				continue;
			double d = p.m_123331_(origin);
			// The strict comparison keeps the first of equally near chests.
			if (d < bestDist) {
				bestDist = d;
				best = p.m_7949_();
			}
		}
		return best;
	}

	private static boolean isChest(BlockState state) {
		Block b = state.m_60734_();
		return b == Blocks.f_50087_ || b == Blocks.f_50325_ || b == Blocks.f_50265_ || b == Blocks.f_50618_;
	}
}
