package net.mcreator.mcd2_the_sift_dimension.entity.ai;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.EnumSet;
import java.util.List;

import net.mcreator.mcd2_the_sift_dimension.custom.SiftPortalRitual;
import net.mcreator.mcd2_the_sift_dimension.custom.SiftSounds;
import net.mcreator.mcd2_the_sift_dimension.entity.SingerEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Vec3i;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.NoteBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.phys.Vec3;

/**
 * Finds note blocks within 16 blocks and walks to the nearest. It then strikes every note block in
 * range in sorted order and back again, setting each one to a note from
 * SiftPortalRitual.REQUIRED_NOTE_SEQUENCE.
 */
public class SingerTuneNoteBlocksGoal extends Goal {
    /**
     * Each scan reads 33 × 33 × 33 = 35,937 blocks. It runs on every check that is not waiting out
     * a cooldown, and again on arrival.
     */
    private static final int SEARCH_RADIUS = 16;
    /**
     * Reach to the centre of the target block: 4 blocks, 16 squared.
     */
    private static final double INTERACT_RANGE_SQR = 4.0D * 4.0D;
    private static final double MOVE_SPEED = 1.0D;
    private static final int APPROACH_TIMEOUT_TICKS = 200;
    private static final int STEP_INTERVAL_TICKS = 6;
    private static final int IDLE_RECHECK_TICKS = 20;
    /** Pause before re-scanning after the goal stops. */
    private static final int POST_SING_COOLDOWN_TICKS = 100;

    private final SingerEntity singer;

    private int ticksUntilNextCheck;
    private int singTicksLeft;
    private int approachTicksLeft;
    private BlockPos approachTarget;

    /** Outbound-then-return positions for the current song, in play order. */
    private List<BlockPos> songSteps = List.of();
    /** Next index into {@link #songSteps} still to be struck. */
    private int songStepIndex;
    /** Game ticks until the next note in the current song is struck. */
    private int nextStepTicks;

    public SingerTuneNoteBlocksGoal(SingerEntity singer) {
        this.singer = singer;
        this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
    }

    @Override
    public boolean m_8036_() {
        // The wait counts check calls; the call that reaches zero still returns false.
        if (this.ticksUntilNextCheck > 0) {
            this.ticksUntilNextCheck--;
            return false;
        }

        List<BlockPos> nearby = this.findNearbyNoteBlocks();
        if (nearby.isEmpty()) {
            // No instrument in range. Idle for a bit before looking again rather than
            // rescanning every tick.
            this.ticksUntilNextCheck = IDLE_RECHECK_TICKS;
            return false;
        }
        // Only the destination comes from this scan. beginSinging scans again from wherever the
        // singer stands on arrival.
        this.approachTarget = this.nearest(nearby);
        return true;
    }

    @Override
    public boolean m_8045_() {
        // beginSinging sets singTicksLeft to the song length. That keeps the goal alive until the
        // song branch zeroes it.
        if (this.singTicksLeft > 0) {
            return true;
        }
        // The approach gives up after 200 ticks spent out of reach.
        return this.approachTarget != null && this.approachTicksLeft > 0;
    }

    @Override
    public void m_8056_() {
        this.singTicksLeft = 0;
        this.approachTicksLeft = APPROACH_TIMEOUT_TICKS;
        this.moveTowardApproachTarget();
    }

    @Override
    public void m_8037_() {
        if (!this.songSteps.isEmpty()) {
            // Mid-song: play the next queued note on its beat.
            this.nextStepTicks--;
            // nextStepTicks starts at 0, so the first note fires on the first tick and then one
            // every 6 ticks. Step n plays on tick 1 + 6n.
            if (this.nextStepTicks <= 0 && this.songStepIndex < this.songSteps.size()) {
                this.singleNote(this.songSteps.get(this.songStepIndex), noteForStep(this.songStepIndex));
                this.songStepIndex++;
                this.nextStepTicks = STEP_INTERVAL_TICKS;
            }
            // Checked straight after the last note, so the song ends on the same tick.
            if (this.songStepIndex >= this.songSteps.size()) {
                // Song finished: let the goal end.
                this.songSteps = List.of();
                this.singTicksLeft = 0;
                this.approachTarget = null;
            }
            return;
        }

        if (this.singTicksLeft > 0) {
            this.singTicksLeft--;
            return;
        }

        if (this.approachTarget == null) {
            return;
        }

        // Walking toward the instrument.
        if (this.singer.m_20238_(Vec3.m_82512_(this.approachTarget)) <= INTERACT_RANGE_SQR) {
            this.beginSinging();
        } else {
            this.approachTicksLeft--;
            if (this.singer.m_21573_().m_26571_()) {
                this.moveTowardApproachTarget();
            }
        }
    }

    @Override
    public void m_8041_() {
        // The 100-tick pause applies on every stop, including an approach timeout.
        this.ticksUntilNextCheck = POST_SING_COOLDOWN_TICKS;
        this.approachTarget = null;
        this.songSteps = List.of();
        this.songStepIndex = 0;
        this.singer.m_21573_().m_26573_();
    }

    private void moveTowardApproachTarget() {
        this.singer.m_21573_().m_26519_(
                this.approachTarget.m_123341_() + 0.5D,
                this.approachTarget.m_123342_(),
                this.approachTarget.m_123343_() + 0.5D,
                MOVE_SPEED);
    }

    /**
     * Arrived at its instrument: plays every nearby note block in a fixed order,
     * then back along the same row.
     */
    private void beginSinging() {
        this.singer.m_21573_().m_26573_();

        // Order the instruments deterministically: by X, then Z, then Y.
        List<BlockPos> group = this.findNearbyNoteBlocks();
        if (group.isEmpty()) {
            // Nothing left to play: let the goal end.
            this.approachTarget = null;
            return;
        }
        // The sort keys are X, then Z, then Y, so equal positions always produce the same order.
        group.sort(Comparator.comparingInt(Vec3i::m_123341_).thenComparingInt(Vec3i::m_123343_).thenComparingInt(Vec3i::m_123342_));

        // Walk outward along the row, then retrace back to the start.
        List<BlockPos> steps = new ArrayList<>(group);
        // Appends the row reversed: blocks A, B, C give A, B, C, C, B, A. The last block is struck
        // twice in a row.
        for (int i = group.size() - 1; i >= 0; i--) {
            steps.add(group.get(i));
        }

        this.songSteps = steps;
        this.songStepIndex = 0;
        // First note fires on arrival; the hold clip runs until the song's last beat.
        this.nextStepTicks = 0;
        // Six ticks per step: 3 blocks give 6 steps, so 36 ticks.
        this.singTicksLeft = steps.size() * STEP_INTERVAL_TICKS;
        this.singer.playSingAnimation(this.singTicksLeft);
        this.singer.m_5496_((SoundEvent) SiftSounds.SINGER_SING.get(), 1.0F, 1.0F);
    }

    /**
     * The note for one beat of the current song. Outbound beats walk the required
     * sequence in order and return beats mirror it; longer rows cycle the sequence.
     */
    private int noteForStep(int stepIndex) {
        // With 6 steps, steps 0 to 2 use phrase indices 0, 1, 2 and steps 3 to 5 use 2, 1, 0.
        // outbound is 0 only when the song has fewer than two steps.
        int outbound = this.songSteps.size() / 2;
        if (outbound == 0) {
            return SiftPortalRitual.REQUIRED_NOTE_SEQUENCE.get(0);
        }
        int phraseIndex = stepIndex < outbound ? stepIndex : this.songSteps.size() - 1 - stepIndex;
        List<Integer> sequence = SiftPortalRitual.REQUIRED_NOTE_SEQUENCE;
        // Longer rows wrap around. With a 4-note sequence, phrase index 5 uses entry 1.
        return sequence.get(phraseIndex % sequence.size());
    }

    private BlockPos nearest(List<BlockPos> positions) {
        BlockPos origin = this.singer.m_20183_();
        // positions must not be empty; the only caller checks this first.
        BlockPos closest = positions.get(0);
        double closestDistSqr = closest.m_123331_(origin);
        for (int i = 1; i < positions.size(); i++) {
            BlockPos candidate = positions.get(i);
            double distSqr = candidate.m_123331_(origin);
            if (distSqr < closestDistSqr) {
                closest = candidate;
                closestDistSqr = distSqr;
            }
        }
        return closest;
    }

    private List<BlockPos> findNearbyNoteBlocks() {
        Level level = this.singer.m_9236_();
        BlockPos origin = this.singer.m_20183_();
        List<BlockPos> found = new ArrayList<>();
        for (int dx = -SEARCH_RADIUS; dx <= SEARCH_RADIUS; dx++) {
            for (int dy = -SEARCH_RADIUS; dy <= SEARCH_RADIUS; dy++) {
                for (int dz = -SEARCH_RADIUS; dz <= SEARCH_RADIUS; dz++) {
                    BlockPos pos = origin.m_7918_(dx, dy, dz);
                    if (level.m_8055_(pos).m_60713_(Blocks.f_50065_)) {
                        found.add(pos.m_7949_());
                    }
                }
            }
        }
        return found;
    }

    private void singleNote(BlockPos pos, int note) {
        Level level = this.singer.m_9236_();
        BlockState state = level.m_8055_(pos);
        // The block may have changed since the scan. A position that is no longer a note block is
        // skipped but still uses up its beat.
        if (!state.m_60713_(Blocks.f_50065_)) {
            return;
        }

        BlockState newState = state.m_61124_(NoteBlock.f_55013_, note);
        // Flag 3 both notifies neighbours and sends the change to clients.
        level.m_7731_(pos, newState, 3);

        // Volume 3.0 on the RECORDS source, with the pitch taken from the note just set.
        level.m_5594_(null, pos,
                ((NoteBlockInstrument) newState.m_61143_(NoteBlock.f_55011_)).m_263188_().m_203334_(),
                SoundSource.RECORDS, 3.0F, NoteBlock.m_276981_(note));
    }
}
