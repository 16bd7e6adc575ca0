package net.mcreator.mcd2_the_sift_dimension.custom;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.NoteBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.level.LevelEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Server-side portal opening effect: up to eight note blocks near the anchor
 * play their note in sequence and send note particles arcing to points on the
 * portal frame. There the notes bounce inside a box around the frame until
 * pairs collide; when all have settled (or time runs out) the portal opens.
 */
@Mod.EventBusSubscriber(modid = "mcd2_the_sift_dimension")
public final class SiftPortalBurst {

	private static final int LAUNCH_FIRST = 6;
	private static final int LAUNCH_STEP = 5;
	private static final int FLIGHT = 20;
	/**
	 * 6 + 7*5 + 20 = 61 ticks. The last slot (colour 7) launches at tick 41 and lands at 61.
	 */
	private static final int APPROACH_TICKS = LAUNCH_FIRST + 7 * LAUNCH_STEP + FLIGHT;
	private static final int BOUNCE_TICKS = 28;
	private static final double BOUNCE_SPEED = 0.22;
	/**
	 * Compared against squared distance, so notes within 0.7 blocks of each other collide.
	 */
	private static final double COLLIDE_DIST_SQR = 0.7 * 0.7;
	/**
	 * 61 + 28 = 89 ticks. The portal opens by then even if some notes never collided.
	 */
	private static final int TOTAL_TICKS = APPROACH_TICKS + BOUNCE_TICKS;

	/**
	 * The search covers a cube from -14 to +14 around the anchor, 29 blocks per side.
	 */
	private static final int RING_RADIUS = 14;

	private static final class Task {
		final ResourceKey<Level> dimension;
		final BlockPos anchor;
		final List<BlockPos> blocks;
		final int[] colour;
		final Vec3 center;
		// Per-block approach target on the portal frame.
		final List<Vec3> targets;
		// Free bounce motion inside a box around the frame, tracked per block.
		final Vec3[] bouncePos;
		final Vec3[] bounceVel;
		final boolean[] bouncing;
		final boolean[] collided;
		// Bounce box: free horizontal axis A, vertical band, and across-frame axis B.
		double loA = Double.NaN, hiA, loY, hiY, loB, hiB;
		boolean freezeX;
		/**
		 * Set on the first tick in the task's own dimension, so all timings count from that tick.
		 */
		long start = Long.MIN_VALUE;
		boolean finished = false;

		Task(ResourceKey<Level> dimension, BlockPos anchor, List<BlockPos> blocks,
				int[] colour, Vec3 center, List<Vec3> targets) {
			this.dimension = dimension;
			this.anchor = anchor;
			this.blocks = blocks;
			this.colour = colour;
			this.center = center;
			this.targets = targets;
			int n = blocks.size();
			bouncePos = new Vec3[n];
			bounceVel = new Vec3[n];
			bouncing = new boolean[n];
			collided = new boolean[n];
		}
	}

	/**
	 * Tasks from every dimension share this list; tick skips any task whose dimension differs from
	 * the ticking level.
	 */
	private static final List<Task> TASKS = new ArrayList<>();

	private SiftPortalBurst() {
	}

	/**
	 * Returns true if a burst for this anchor already exists or was just queued. Returns false
	 * only when no portal centre can be previewed. With no note blocks found, the task opens the
	 * portal on its first tick.
	 */
	public static boolean start(ServerLevel level, BlockPos anchor) {
		for (Task t : TASKS)
			if (t.dimension == level.m_46472_() && t.anchor.equals(anchor))
				return true;
		Vec3 center = SiftPortalRitual.previewPortalCenter(level, anchor);
		if (center == null)
			return false;
		List<BlockPos> found = new ArrayList<>();
		// The iterator reuses one mutable position, so each match is copied before it is kept.
		for (BlockPos p : BlockPos.m_121940_(anchor.m_7918_(-RING_RADIUS, -RING_RADIUS, -RING_RADIUS),
				anchor.m_7918_(RING_RADIUS, RING_RADIUS, RING_RADIUS))) {
			if (level.m_8055_(p).m_60713_(Blocks.f_50065_))
				found.add(p.m_7949_());
		}
		// Keep only the eight note blocks closest to the anchor.
		found.sort(Comparator.comparingDouble(p -> p.m_123331_(anchor)));
		if (found.size() > 8)
			found = new ArrayList<>(found.subList(0, 8));
		int[] colour = new int[found.size()];
		for (int i = 0; i < found.size(); i++) {
			// The colour is the note's index in the required sequence, and it fixes the launch
			// slot. Notes outside the sequence fall back to their distance rank; notes with the
			// same pitch share a slot.
			int seq = SiftPortalRitual.REQUIRED_NOTE_SEQUENCE.indexOf(
					level.m_8055_(found.get(i)).m_61143_(NoteBlock.f_55013_));
			colour[i] = seq >= 0 ? seq : i % 8;
		}
		// One approach target per note, spread over the portal frame.
		List<Vec3> targets = SiftPortalRitual.sampleFramePoints(level, anchor, Math.max(1, found.size()));
		if (targets.isEmpty())
			targets = List.of(center);
		List<Vec3> perNote = new ArrayList<>(found.size());
		// Frame points are reused in turn when there are fewer points than notes: 3 points and 5
		// notes give 0,1,2,0,1.
		for (int i = 0; i < found.size(); i++)
			perNote.add(targets.get(i % targets.size()));
		TASKS.add(new Task(level.m_46472_(), anchor.m_7949_(), found, colour, center, perNote));
		// Lifelink start sound, with a vanilla fallback if it isn't registered.
		SoundEvent beamSound =
				SiftSounds.mob("mob.driftweaver_sentinel.driftweaver_lifelink_start");
		level.m_5594_(null, anchor,
				beamSound != null ? beamSound : SoundEvents.f_215772_,
				SoundSource.BLOCKS, 3.0F, 0.8F);
		return true;
	}

	/** Tasks of a level that unloads are dropped with it. */
	@SubscribeEvent
	public static void onLevelUnload(LevelEvent.Unload event) {
		if (event.getLevel() instanceof ServerLevel level)
			TASKS.removeIf(t -> t.dimension == level.m_46472_());
	}

	@SubscribeEvent
	public static void onLevelTick(TickEvent.LevelTickEvent event) {
		if (event.phase != TickEvent.Phase.END || !(event.level instanceof ServerLevel level))
			return;
		tick(level);
	}

	private static void tick(ServerLevel level) {
		if (TASKS.isEmpty())
			return;
		long now = level.m_46467_();
		Iterator<Task> it = TASKS.iterator();
		while (it.hasNext()) {
			Task task = it.next();
			if (task.dimension != level.m_46472_())
				continue;
			if (task.start == Long.MIN_VALUE)
				task.start = now;
			int t = (int) (now - task.start);
			RandomSource random = level.m_213780_();

			for (int i = 0; i < task.blocks.size(); i++) {
				BlockPos p = task.blocks.get(i);
				// Example: colour 3 launches at 6 + 3*5 = 21, flies until tick 41 and starts
				// bouncing at 42.
				int k = task.colour[i] % SiftOtherside.COLORS.length;
				int launch = LAUNCH_FIRST + k * LAUNCH_STEP;
				// The sound plays only if the block is still a note block on the launch tick; the
				// particle flight runs regardless.
				if (t == launch) {
					BlockState st = level.m_8055_(p);
					if (st.m_60713_(Blocks.f_50065_)) {
						// Sculk note sound over sculk, the instrument's own
						// sound otherwise.
						SoundEvent sound =
								level.m_8055_(p.m_7495_()).m_60713_(Blocks.f_220855_)
								? SiftSounds.NOTE_BLOCK_SCULK.get()
								: st.m_61143_(NoteBlock.f_55011_).m_263188_().m_203334_();
						level.m_5594_(null, p, sound,
								SoundSource.RECORDS, 3.0F,
								NoteBlock.m_276981_(st.m_61143_(NoteBlock.f_55013_)));
					}
				}
				Vec3 target = task.targets.get(i);
				if (t >= launch && t <= launch + FLIGHT) {
					// Arc towards the target with a short trail.
					float[] c = SiftOtherside.COLORS[k];
					Vec3 from = new Vec3(p.m_123341_() + 0.5,
							p.m_123342_() + 1.4, p.m_123343_() + 0.5);
					// head runs from 0 to 1 over FLIGHT ticks. Trail points lag 0.09 behind each
					// other and are skipped before launch. The arc rises to 2.2 blocks above the
					// straight line at mid-flight.
					double head = (t - launch) / (double) FLIGHT;
					for (int j = 0; j < 4; j++) {
						double u = head - j * 0.09;
						if (u < 0)
							continue;
						Vec3 at = from.m_165921_(target, u)
								.m_82520_(0, Math.sin(Math.PI * u) * 2.2, 0);
						level.m_8767_(SiftParticles.SIFT_NOTE.get(), at.f_82479_, at.f_82480_, at.f_82481_, 0, c[0], c[1], c[2], 1.0);
					}
				}
				if (t == launch + FLIGHT + 1 && !task.collided[i])
					startBounce(task, i, target, random);
			}

			if (!task.finished)
				tickBounce(level, task, t, random);

			// Finish early once every note has arrived and none is still bouncing freely.
			boolean allArrivedAndSettled = true;
			for (int i = 0; i < task.blocks.size(); i++) {
				int k = task.colour[i] % SiftOtherside.COLORS.length;
				int launch = LAUNCH_FIRST + k * LAUNCH_STEP;
				// A note counts as settled only once its landing tick has passed, and then only if
				// it is not still bouncing without having collided.
				if (t < launch + FLIGHT + 1 || (task.bouncing[i] && !task.collided[i]))
					allArrivedAndSettled = false;
			}

			// The finished flag opens the portal once. The task stays in the list until
			// TOTAL_TICKS, so start refuses a repeat burst for the same anchor until then.
			if (!task.finished && (t >= TOTAL_TICKS || allArrivedAndSettled)) {
				task.finished = true;
				SiftPortalRitual.tryOpenPortal(level, task.anchor);
				level.m_5594_(null, task.anchor,
						SoundEvents.f_11860_, SoundSource.BLOCKS, 1.2F, 1.2F);
				// Burst of note particles in all eight colours around the portal centre.
				for (int i = 0; i < 8; i++) {
					float[] c = SiftOtherside.COLORS[i];
					for (int k = 0; k < 12; k++)
					level.m_8767_(SiftParticles.SIFT_NOTE.get(), task.center.f_82479_
							+ (random.m_188500_() - 0.5) * 3.0, task.center.f_82480_
									+ (random.m_188500_() - 0.5) * 3.5, task.center.f_82481_
									+ (random.m_188500_() - 0.5) * 3.0, 0, c[0], c[1], c[2], 1.0);
				}
			}
			if (task.finished && t >= TOTAL_TICKS)
				it.remove();
		}
	}

	/** Start block `i` at its frame target with a random velocity in the frame plane. */
	private static void startBounce(Task task, int i, Vec3 target, RandomSource random) {
		// The box is computed once, at the first bounce, from all targets, including notes that
		// have not yet arrived.
		if (Double.isNaN(task.loA)) {
			// Pick the pair of axes with the larger frame span as the plane.
			double minX = Double.MAX_VALUE, maxX = -Double.MAX_VALUE;
			double minY = Double.MAX_VALUE, maxY = -Double.MAX_VALUE;
			double minZ = Double.MAX_VALUE, maxZ = -Double.MAX_VALUE;
			for (Vec3 p : task.targets) {
				minX = Math.min(minX, p.f_82479_); maxX = Math.max(maxX, p.f_82479_);
				minY = Math.min(minY, p.f_82480_); maxY = Math.max(maxY, p.f_82480_);
				minZ = Math.min(minZ, p.f_82481_); maxZ = Math.max(maxZ, p.f_82481_);
			}
			// If the frame spans further along Z, Z becomes the free axis A and X becomes the thin
			// slab. A tie keeps X free.
			task.freezeX = (maxX - minX) < (maxZ - minZ);
			// A 1.2-block margin is added around the frame on A and Y, but only 0.2 across it.
			task.loA = (task.freezeX ? minZ : minX) - 1.2;
			task.hiA = (task.freezeX ? maxZ : maxX) + 1.2;
			task.loY = minY - 1.2;          task.hiY = maxY + 1.2;
			// A thin slab across the frame plane keeps the bounces on the portal.
			task.loB = task.freezeX ? minX - 0.2 : minZ - 0.2;
			task.hiB = task.freezeX ? maxX + 0.2 : maxZ + 0.2;
		}
		task.bouncePos[i] = target;
		// Speed along A is up to 0.22 per tick and vertical speed stays within ±0.11. There is no
		// motion across the slab at the start.
		double angle = random.m_188500_() * Math.PI * 2;
		double vA = Math.cos(angle) * BOUNCE_SPEED;
		double vY = (random.m_188500_() - 0.5) * BOUNCE_SPEED;
		task.bounceVel[i] = task.freezeX ? new Vec3(0, vY, vA) : new Vec3(vA, vY, 0);
		task.bouncing[i] = true;
	}

	private static void tickBounce(ServerLevel level, Task task, int t, RandomSource random) {
		// Wall bounces and a trail particle while in flight.
		for (int i = 0; i < task.blocks.size(); i++) {
			if (!task.bouncing[i] || task.collided[i])
				continue;
			// The note moves first. Only a breached axis flips its velocity, and the position is
			// then clamped, so a note never stays outside the box.
			Vec3 pos = task.bouncePos[i].m_82549_(task.bounceVel[i]);
			double vx = task.bounceVel[i].f_82479_;
			double vy = task.bounceVel[i].f_82480_;
			double vz = task.bounceVel[i].f_82481_;
			double x = pos.f_82479_;
			double y = pos.f_82480_;
			double z = pos.f_82481_;
			// Free axis: box walls; coplanar axis: slab. Flip the velocity
			// only on the breached axis.
			double a = task.freezeX ? z : x;
			if (a < task.loA || a > task.hiA) {
				if (task.freezeX)
					vz = -vz;
				else
					vx = -vx;
			}
			if (y < task.loY || y > task.hiY)
				vy = -vy;
			double b = task.freezeX ? x : z;
			if (b < task.loB || b > task.hiB) {
				if (task.freezeX)
					vx = -vx;
				else
					vz = -vz;
			}
			task.bounceVel[i] = new Vec3(vx, vy, vz);
			task.bouncePos[i] = new Vec3(
					task.freezeX ? Math.max(task.loB, Math.min(task.hiB, x))
							: Math.max(task.loA, Math.min(task.hiA, x)),
					Math.max(task.loY, Math.min(task.hiY, y)),
					task.freezeX ? Math.max(task.loA, Math.min(task.hiA, z))
							: Math.max(task.loB, Math.min(task.hiB, z)));
			float[] c = SiftOtherside.COLORS[task.colour[i] % SiftOtherside.COLORS.length];
			level.m_8767_(SiftParticles.SIFT_NOTE.get(), task.bouncePos[i].f_82479_, task.bouncePos[i].f_82480_, task.bouncePos[i].f_82481_, 0, c[0], c[1], c[2], 1.0);
		}
		// Pairwise collisions: a chime, a colour burst, then both stop.
		for (int i = 0; i < task.blocks.size(); i++) {
			// Collided notes stop moving and emitting trail particles, and they keep their last
			// position.
			if (!task.bouncing[i] || task.collided[i])
				continue;
			for (int j = i + 1; j < task.blocks.size(); j++) {
				if (!task.bouncing[j] || task.collided[j])
					continue;
				if (task.bouncePos[i].m_82557_(task.bouncePos[j]) <= COLLIDE_DIST_SQR) {
					task.collided[i] = true;
					task.collided[j] = true;
					Vec3 at = task.bouncePos[i].m_82549_(task.bouncePos[j]).m_82490_(0.5);
					level.m_5594_(null, BlockPos.m_274446_(at),
							SoundEvents.f_144243_,
							SoundSource.BLOCKS, 1.4F, 1.1F);
					float[] ci = SiftOtherside.COLORS[task.colour[i] % SiftOtherside.COLORS.length];
					float[] cj = SiftOtherside.COLORS[task.colour[j] % SiftOtherside.COLORS.length];
					for (int k = 0; k < 10; k++) {
						float[] c = k % 2 == 0 ? ci : cj;
						level.m_8767_(SiftParticles.SIFT_NOTE.get(), at.f_82479_ + (random.m_188500_() - 0.5) * 1.4, at.f_82480_
										+ (random.m_188500_() - 0.5) * 1.4, at.f_82481_
										+ (random.m_188500_() - 0.5) * 1.4, 0, c[0], c[1],
								c[2], 1.0);
					}
				}
			}
		}
	}
}
