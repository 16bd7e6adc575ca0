package net.mcreator.mcd2_the_sift_dimension.custom;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Vec3i;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.TickTask;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LightBlock;
import net.minecraft.world.level.block.NoteBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.JukeboxBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.LevelChunk;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.level.LevelEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Plays Otherside through a ritual site: when "Otherside" is playing in a jukebox near a recorded
 * ritual site (or a cluster of 8 note blocks), the ring's note blocks tune to the exit-sequence notes
 * one block at a time over the disc's duration. If the disc plays through and all 8 are in tune, the
 * portal opens on the 8th. If playback stops early, every tuned note block is returned to its
 * original note.
 *
 * Detection: every second we look for jukeboxes playing Otherside near a player.
 * Ticking: every 5 ticks we re-sync how many of the ring's blocks should be tuned based on elapsed
 * playback time; every 10 ticks we keep glow/particles in place and maintain the ritual sites.
 *
 * Ritual sites are read from AncientCityPortalSite.RitualSiteData (per level).
 */
@Mod.EventBusSubscriber(modid = "mcd2_the_sift_dimension")
public final class SiftOtherside {
    private SiftOtherside() {
    }

    private static final int SONG_TICKS = 195 * 20; // Otherside: 3:15, in game ticks
    private static final int RING_SIZE = 8;
    private static final int RING_RADIUS = 12;
    private static final int SLOTS = 9;

    /**
     * Sessions move TUNING to WATCH or DEAD, WATCH to RESCUE or DEAD, and RESCUE to DEAD. A DEAD
     * session is never updated again.
     */
    private enum State { TUNING, WATCH, RESCUE, DEAD }

    /**
     * ring, slot, original, before and phase line up by index. The arrays always have 8 entries
     * even when the ring is shorter.
     */
    private static final class Session {
        final BlockPos jukebox;
        final List<BlockPos> ring;
        final int[] slot;        // exit-sequence note index for ring[i] (sites may use only part of the sequence)
        final int[] original = new int[RING_SIZE];
        long start;
        int tuned;               // how many ring blocks have been tuned so far (song order)
        long rescueUntil;        // game time the rescue window ends (portal held open until then)
        final int[] before = new int[RING_SIZE]; // pre-rescue notes (-1 = no note block), restored when the rescue ends
        Vec3 target;             // cached portal centre, for the tuned note-block beams
        long targetTried = Long.MIN_VALUE / 2; // game time of the last (possibly failed) centre lookup
        final float[] phase = new float[RING_SIZE]; // beam flow phase per ring block
        State state = State.TUNING;

        Session(BlockPos jukebox, List<BlockPos> ring, int[] slot, long start) {
            this.jukebox = jukebox;
            this.ring = ring;
            this.slot = slot;
            this.start = start;
        }
    }

    // Live sessions per level, keyed by jukebox position.
    private static final Map<ResourceKey<Level>, Map<BlockPos, Session>> SESSIONS = new HashMap<>();
    // Per-site open state across ticks, keyed by the site's first member.
    private static final Map<BlockPos, Boolean> SITE_OPEN = new HashMap<>();

    // A ritual site member is tuned automatically once at least this many other members within 16
    // blocks are tuned, and the site's portal opens once this many members are tuned.
    private static final int TUNE_QUORUM = 6;

    /** The exit-sequence slot of the note block at pos if it belongs to a tracked session's ring, else -1. */
    public static int ringSlot(ResourceKey<Level> dimension, BlockPos pos) {
        // If several sessions hold pos, the first one found decides the slot.
        Map<BlockPos, Session> sessions = SESSIONS.get(dimension);
        if (sessions == null)
            return -1;
        for (Session s : sessions.values()) {
            int i = s.ring.indexOf(pos);
            if (i >= 0)
                return s.slot[i];
        }
        return -1;
    }

    /** Sessions of a level that unloads are dropped with it. */
    @SubscribeEvent
    public static void onLevelUnload(LevelEvent.Unload event) {
        if (event.getLevel() instanceof ServerLevel level)
            SESSIONS.remove(level.m_46472_());
    }

    @SubscribeEvent
    public static void onLevelTick(TickEvent.LevelTickEvent event) {
        // This runs for each server level, at the end phase only.
        if (event.phase != TickEvent.Phase.END || !(event.level instanceof ServerLevel level))
            return;
        long now = level.m_46467_();
        Map<BlockPos, Session> sessions = SESSIONS.computeIfAbsent(level.m_46472_(), k -> new HashMap<>());

        // Scanning and site upkeep run even with no sessions. 20 and 10 are multiples of 5, so
        // these ticks also run the session updates.
        if (now % 20 == 0)
            scanForJukeboxes(level, sessions, now);
        if (now % 10 == 0)
            maintain(level);
        if (sessions.isEmpty() || now % 5 != 0)
            return;
        var it = sessions.entrySet().iterator();
        while (it.hasNext()) {
            Session s = it.next().getValue();
            update(level, s, now);
            if (s.state == State.DEAD) {
                // A finished session stays while Otherside still plays in the jukebox, so the same
                // playback isn't picked up again; it is dropped once the disc stops or is replaced.
                boolean gone = !(level.m_7702_(s.jukebox) instanceof JukeboxBlockEntity jb)
                        || !playsOtherside(jb);
                if (gone)
                    it.remove();
            }
        }
    }

    private static void scanForJukeboxes(ServerLevel level, Map<BlockPos, Session> sessions, long now) {
        for (ServerPlayer player : level.m_6907_()) {
            ChunkPos center = player.m_146902_();
            // The 5x5 chunks around each player.
            for (int cx = -2; cx <= 2; cx++) {
                for (int cz = -2; cz <= 2; cz++) {
                    LevelChunk chunk = level.m_7726_().m_7131_(center.f_45578_ + cx, center.f_45579_ + cz);
                    if (chunk == null)
                        continue;
                    // This iterates a copy, so the chunk's block-entity map can change while the
                    // loop runs without disturbing it.
                    for (BlockEntity be : new ArrayList<>(chunk.m_62954_().values())) {
                        // Jukeboxes that already have a session are skipped, including finished
                        // ones kept until the disc stops.
                        if (!(be instanceof JukeboxBlockEntity jb) || sessions.containsKey(be.m_58899_()))
                            continue;
                        if (!playsOtherside(jb))
                            continue;
                        int[] slots = new int[RING_SIZE];
                        List<BlockPos> ring = findPlaced(level, be.m_58899_(), slots);
                        if (ring.isEmpty())
                            continue;
                        // The start is backdated by elapsedOf, which is 0, so the song clock
                        // counts from detection and not from when the disc was inserted.
                        sessions.put(be.m_58899_().m_7949_(), new Session(be.m_58899_().m_7949_(), ring, slots, now - elapsedOf(jb)));
                    }
                }
            }
        }
    }

    private static void update(ServerLevel level, Session s, long now) {
        if (s.state == State.DEAD)
            return;
        if (s.state == State.TUNING) {
            boolean playing = level.m_7702_(s.jukebox) instanceof JukeboxBlockEntity jb && playsOtherside(jb);
            long elapsed = now - s.start;
            // Allow playback to end naturally within ~3s, but stop a stopped disc right away.
            if (!playing && elapsed < SONG_TICKS - 60) {
                abort(level, s);
                return;
            }
            // Sync tuned count to elapsed playback time: block i tunes when (i+1)/(placed+1) of the song is done.
            int placed = s.ring.size();
            // Block i tunes once elapsed*(placed+1)/SONG_TICKS reaches i+1, so the blocks are
            // spread evenly and the last one lands before the song ends. With 8 blocks and 3900
            // ticks, the first tunes at tick 434 and the eighth at tick 3467. Once playback has
            // ended inside the grace window, every remaining block is tuned at once.
            int target = playing ? (int) Math.min(placed, elapsed * (placed + 1) / SONG_TICKS) : placed;
            while (s.tuned < target)
                tuneNext(level, s);
            if (elapsed >= SONG_TICKS || !playing) {
                // Song over: open the portal if the full ring is in tune, else put the blocks back.
                // Rings with fewer than RING_SIZE blocks never open a portal here.
                if (s.ring.size() < RING_SIZE) {
                    s.state = State.DEAD;
                } else if (allInTune(level, s)
                        && (Boolean.TRUE.equals(SITE_OPEN.get(s.ring.get(0)))
                                || SiftPortalBurst.start(level, s.ring.get(RING_SIZE - 1))
                                || SiftPortalRitual.tryOpenPortal(level, s.ring.get(RING_SIZE - 1)))) {
                    // Reaching here means the site's portal is already open (maintain opens it at
                    // quorum) or one opener succeeded. SiftPortalRitual.tryOpenPortal is only tried
                    // when SiftPortalBurst.start returns false.
                    level.m_5594_(null, s.ring.get(RING_SIZE - 1), SoundEvents.f_11860_,
                            SoundSource.BLOCKS, 0.8f, 1.4f);
                    s.state = State.WATCH;
                } else {
                    abort(level, s);
                }
                return;
            }
        } else if (s.state == State.WATCH) {
            // In WATCH the ring is checked every 5 ticks. With nobody in the Sift the portal
            // closes at once instead of starting a rescue.
            if (!allInTune(level, s)) {
                // Out of tune: with nobody in the Sift just close the portal, else hold it open for a while.
                if (!playersInSift(level)) {
                    SiftPortalRitual.closePortalNear(level, s.ring.get(RING_SIZE - 1));
                    s.state = State.DEAD;
                    return;
                }
                startRescue(level, s, now);
            }
        } else { // RESCUE
            forceTune(level, s);
            if (now >= s.rescueUntil) {
                endRescue(level, s);
                return;
            }
        }
        // Updates run only on ticks divisible by 5, so this runs on every other update. It is
        // skipped on any call that returned early above.
        if (now % 10 == 0)
            glow(level, s);
    }

    /** Is any player in the Sift dimension right now? */
    private static boolean playersInSift(ServerLevel level) {
        ServerLevel sift = level.m_7654_().m_129880_(SiftPortalRitual.THE_SIFT);
        return sift != null && !sift.m_6907_().isEmpty();
    }

    /** Action-bar message to every player in the Sift dimension. */
    private static void tellSift(ServerLevel level, String text) {
        ServerLevel sift = level.m_7654_().m_129880_(SiftPortalRitual.THE_SIFT);
        if (sift == null)
            return;
        for (ServerPlayer p : sift.m_6907_())
            p.m_5661_(Component.m_237113_(text), true);
    }

    // ---- rescue: the portal is held open for 5 minutes after the ring goes out of tune ----

    /** The ring went out of tune: remember each block's note and hold the portal open. */
    private static void startRescue(ServerLevel level, Session s, long now) {
        for (int i = 0; i < RING_SIZE; i++) {
            BlockState st = level.m_8055_(s.ring.get(i));
            // Notes are recorded before forceTune changes anything. -1 marks a position that held
            // no note block, and endRescue turns it back into air.
            s.before[i] = st.m_60713_(Blocks.f_50065_) ? st.m_61143_(NoteBlock.f_55013_) : -1;
        }
        s.state = State.RESCUE;
        // 6000 ticks is 5 minutes at 20 ticks per second.
        s.rescueUntil = now + 6000; // 5 minutes to deal with it
        forceTune(level, s);        // retune the ring right away
        level.m_5594_(null, s.ring.get(RING_SIZE - 1), SoundEvents.f_11860_,
                SoundSource.BLOCKS, 0.8f, 0.9f);
        tellSift(level, "The note blocks went out of tune - the portal is held open for 5 minutes.");
    }

    /** Re-assert the 8 tuned, powered note blocks, re-placing missing ones where there is air. */
    private static void forceTune(ServerLevel level, Session s) {
        for (int i = 0; i < RING_SIZE; i++) {
            BlockPos pos = s.ring.get(i);
            BlockState st = level.m_8055_(pos);
            // A missing block is re-placed only into air. Anything else at the position is left
            // alone, and that slot stays untuned.
            if (!st.m_60713_(Blocks.f_50065_)) {
                if (st.m_60795_())
                    st = Blocks.f_50065_.m_49966_(); // re-place a removed block
                else
                    continue;
            }
            int note = SiftPortalRitual.REQUIRED_NOTE_SEQUENCE.get(s.slot[i]);
            // The world is read again because st may be a fresh default note block standing in for
            // air. Without this check, a default state that already matched the note and power
            // would never be placed.
            if (st.m_61143_(NoteBlock.f_55013_) != note || !st.m_61143_(NoteBlock.f_55012_)
                    || !level.m_8055_(pos).m_60713_(Blocks.f_50065_))
                level.m_7731_(pos, st.m_61124_(NoteBlock.f_55013_, note).m_61124_(NoteBlock.f_55012_, true), 3);
        }
    }

    /** 5 minutes are up: restore the note blocks, close the portal, end the session. */
    private static void endRescue(ServerLevel level, Session s) {
        for (int i = 0; i < RING_SIZE; i++) {
            BlockPos pos = s.ring.get(i);
            setLight(level, pos, false);
            BlockState st = level.m_8055_(pos);
            // A block removed since the rescue began is left as it is.
            if (!st.m_60713_(Blocks.f_50065_))
                continue;
            if (s.before[i] >= 0)
                level.m_7731_(pos, st.m_61124_(NoteBlock.f_55013_, s.before[i]).m_61124_(NoteBlock.f_55012_, false), 3);
            else
                level.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3); // there was no note block before
        }
        SiftPortalRitual.closePortalNear(level, s.ring.get(RING_SIZE - 1));
        tellSift(level, "The portal closes.");
        s.state = State.DEAD;
    }

    private static void tuneNext(ServerLevel level, Session s) {
        // The count advances even when the position no longer holds a note block, so it stays in
        // step with song time. Such a block keeps no original note, and abort skips it.
        int i = s.tuned++;
        BlockPos pos = s.ring.get(i);
        BlockState state = level.m_8055_(pos);
        if (!state.m_60713_(Blocks.f_50065_))
            return;
        // The original note is read when this block tunes, not when the session starts.
        s.original[i] = state.m_61143_(NoteBlock.f_55013_);
        int note = SiftPortalRitual.REQUIRED_NOTE_SEQUENCE.get(s.slot[i]);
        BlockState tuned = state.m_61124_(NoteBlock.f_55013_, note).m_61124_(NoteBlock.f_55012_, true);
        level.m_7731_(pos, tuned, 3);
        // Play the tuned note with the block's own instrument.
        SoundEvent noteSound = tuned.m_61143_(NoteBlock.f_55011_).m_263188_().m_203334_();
        float pitch = NoteBlock.m_276981_(note);
        level.m_5594_(null, pos, noteSound, SoundSource.RECORDS, 3f, pitch);
        // Echoes grow in number and spread further apart as the song progresses.
        float progress = Math.max(0f, Math.min(1f, (level.m_46467_() - s.start) / (float) SONG_TICKS));
        scheduleEcho(level, pos, noteSound, pitch, progress);
        setLight(level, pos, true);
        // Three seconds later, the beam sound.
        int index = i;
        // 60 ticks is 3 seconds at 20 ticks per second, counted on the server tick counter. Pitch
        // rises 0.06 per ring index, from 0.7 at the first block to 1.12 at the eighth.
        level.m_7654_().m_6937_(new TickTask(level.m_7654_().m_129921_() + 60,
                () -> {
            SoundEvent beamSound = SiftSounds.mob("mob.driftweaver_sentinel.driftweaver_lifelink_start");
            level.m_5594_(null, pos, beamSound != null ? beamSound : SoundEvents.f_215772_,
                    SoundSource.BLOCKS, 3f, 0.7f + 0.06f * index);
        }));
    }

    /**
     * Repeats a note as fading echoes, each a little lower than the last; later in the song there
     * are more echoes and they are spaced further apart.
     */
    private static void scheduleEcho(ServerLevel level, BlockPos pos, SoundEvent sound, float basePitch, float progress) {
        // count grows as the song winds down (1..5 echoes), with progressively softer gain.
        int echoes = 1 + Math.round(progress * 4);
        for (int e = 1; e <= echoes; e++) {
            // At progress 0 there is one echo, 7 ticks later. At progress 1 there are five, at 9,
            // 20, 35, 52 and 73 ticks, with volumes 0.9, 0.54, 0.32, 0.19 and 0.12. Pitch drops
            // 0.03 per echo but never below 0.5.
            int delay = Math.round(7 * e + e * e * 1.5f * progress);
            float volume = 1.5f * (float) Math.pow(0.6, e);
            float pitch = Math.max(0.5f, basePitch - 0.03f * e);
            level.m_7654_().m_6937_(new TickTask(level.m_7654_().m_129921_() + delay,
                    () -> level.m_5594_(null, pos, sound,
                            SoundSource.RECORDS, volume, pitch)));
        }
    }

    /** Playback stopped before the end: put the tuned note blocks back. */
    private static void abort(ServerLevel level, Session s) {
        // Only the blocks tuned so far are touched, and only those still on their required note. A
        // block a player has retuned since then keeps the player's note.
        for (int i = 0; i < s.tuned; i++) {
            BlockPos pos = s.ring.get(i);
            setLight(level, pos, false);
            BlockState state = level.m_8055_(pos);
            if (state.m_60713_(Blocks.f_50065_)
                    && state.m_61143_(NoteBlock.f_55013_) == SiftPortalRitual.REQUIRED_NOTE_SEQUENCE.get(s.slot[i]))
                level.m_7731_(pos, state.m_61124_(NoteBlock.f_55013_, s.original[i]).m_61124_(NoteBlock.f_55012_, false), 3);
        }
        s.state = State.DEAD;
    }

    /** Is ring block i a note block on its exact exit-sequence note? */
    private static boolean inTune(ServerLevel level, Session s, int i) {
        BlockState state = level.m_8055_(s.ring.get(i));
        return state.m_60713_(Blocks.f_50065_)
                && state.m_61143_(NoteBlock.f_55013_) == SiftPortalRitual.REQUIRED_NOTE_SEQUENCE.get(s.slot[i]);
    }

    /** Is every ring block in tune? */
    private static boolean allInTune(ServerLevel level, Session s) {
        for (int i = 0; i < s.ring.size(); i++)
            if (!inTune(level, s, i))
                return false;
        return true;
    }

    /** Particle colour (RGB) per exit-sequence slot. */
    public static final float[][] COLORS = {
            {0.690f, 0.180f, 0.149f}, {0.976f, 0.502f, 0.114f}, {0.996f, 0.847f, 0.239f},
            {0.502f, 0.780f, 0.122f}, {0.086f, 0.612f, 0.612f}, {0.235f, 0.267f, 0.667f},
            {0.537f, 0.196f, 0.722f}, {0.953f, 0.545f, 0.667f}
    };

    /**
     * Keeps tuned blocks powered and lit, sending note particles along an arc to the portal centre
     * (or just above the block while no centre is known); out-of-tune blocks are unlit and unpowered.
     */
    private static void glow(ServerLevel level, Session s) {
        // Look up the portal centre again at most every 5 seconds while it is unknown.
        if (s.target == null && level.m_46467_() - s.targetTried > 100) {
            s.targetTried = level.m_46467_();
            s.target = SiftPortalRitual.previewPortalCenter(level, s.ring.get(s.ring.size() - 1));
        }
        // Only blocks tuned so far glow. One that drifts off its note is unlit and unpowered but
        // keeps its place in the count.
        for (int i = 0; i < s.tuned; i++) {
            BlockPos p = s.ring.get(i);
            BlockState state = level.m_8055_(p);
            if (!inTune(level, s, i)) { // moved off its note, or removed
                setLight(level, p, false);
                if (state.m_60713_(Blocks.f_50065_) && state.m_61143_(NoteBlock.f_55012_))
                    level.m_7731_(p, state.m_61124_(NoteBlock.f_55012_, false), 3);
                continue;
            }
            if (!state.m_61143_(NoteBlock.f_55012_))
                level.m_7731_(p, state.m_61124_(NoteBlock.f_55012_, true), 3);
            setLight(level, p, true);
            if (s.target != null) {
                // The phase advances 0.09 per call (every 10 ticks), so a particle crosses the arc
                // in about 11 calls. The three particles sit a third of the arc apart.
                s.phase[i] = (s.phase[i] + 0.09f) % 1f;
                // three particles flowing along the arc
                for (int k = 0; k < 3; k++) {
                    double u = (s.phase[i] + k / 3.0) % 1.0;
                    Vec3 from = new Vec3(p.m_123341_() + 0.5, p.m_123342_() + 1.3, p.m_123343_() + 0.5);
                    // The point moves from just above the block toward the centre. The lift is 0
                    // at both ends and 2.5 blocks at u = 0.5.
                    Vec3 at = from.m_165921_(s.target, u)
                            .m_82520_(0, Math.sin(Math.PI * u) * 2.5, 0); // rises highest mid-way
                    level.m_8767_(SiftParticles.SIFT_NOTE.get(), at.f_82479_, at.f_82480_, at.f_82481_, 0,
                            COLORS[s.slot[i]][0], COLORS[s.slot[i]][1], COLORS[s.slot[i]][2], 1.0);
                }
            } else
                level.m_8767_(SiftParticles.SIFT_NOTE.get(), p.m_123341_() + 0.5, p.m_123342_() + 1.2, p.m_123343_() + 0.5,
                        0, COLORS[s.slot[i]][0], COLORS[s.slot[i]][1], COLORS[s.slot[i]][2], 1.0);
        }
    }

    /**
     * Light is placed only into air, and only light blocks are removed, so other blocks above a
     * note block are never replaced.
     */
    private static void setLight(ServerLevel level, BlockPos p, boolean on) {
        BlockPos above = p.m_7494_();
        BlockState state = level.m_8055_(above);
        if (on) {
            if (state.m_60795_())
                level.m_7731_(above, Blocks.f_152480_.m_49966_().m_61124_(LightBlock.f_153657_, 15), 3);
        } else if (state.m_60713_(Blocks.f_152480_))
            level.m_7731_(above, Blocks.f_50016_.m_49966_(), 3);
    }

    // ---- ring discovery ----

    /**
     * The ring: the recorded ritual site's note blocks if one lies within reach of the jukebox (slots
     * keep their recorded positions, so a site using a sub-range of the exit sequence still tunes
     * correctly), else the 8 note blocks nearest the jukebox. slotOut[] is filled; an empty list
     * means neither: no session.
     */
    private static List<BlockPos> findPlaced(ServerLevel level, BlockPos jukebox, int[] slotOut) {
        // 12 * 12 * 16 = 2304, which is 48 * 48.
        double reach2 = (double) RING_RADIUS * RING_RADIUS * 16; // 48 blocks, squared
        List<BlockPos> best = null;
        double bestD = Double.MAX_VALUE;
        // The site whose nearest member is closest to the jukebox wins. On a tie the earlier site
        // is kept.
        for (List<BlockPos> site : AncientCityPortalSite.RitualSiteData.get(level).sites()) {
            double d = Double.MAX_VALUE;
            for (BlockPos p : site)
                d = Math.min(d, p.m_123331_(jukebox));
            if (d <= reach2 && d < bestD) {
                bestD = d;
                best = site;
            }
        }
        // A site within reach always decides the ring, even if none of its members qualify. The
        // nearest-note-block search is then skipped and no session starts.
        if (best != null) {
            // Only loaded note blocks within reach are returned; each keeps its slot in the site.
            List<BlockPos> out = new ArrayList<>();
            for (int i = 0; i < best.size() && i < RING_SIZE; i++) {
                BlockPos p = best.get(i);
                if (p.m_123331_(jukebox) > reach2 || !level.m_46805_(p)
                        || !level.m_8055_(p).m_60713_(Blocks.f_50065_))
                    continue;
                // slotOut is packed. If site members 0 and 1 are skipped, ring[0] gets slot 2.
                // Entries past out.size() are left as they were.
                slotOut[out.size()] = i;
                out.add(p);
            }
            return out;
        }
        // The fallback scans the 25 x 25 x 25 cube centred on the jukebox.
        List<BlockPos> ring = findRing(level, jukebox);
        if (ring.size() < RING_SIZE)
            return new ArrayList<>();
        for (int i = 0; i < RING_SIZE; i++)
            slotOut[i] = i;
        return ring;
    }

    /** Up to 8 note blocks within RING_RADIUS of the jukebox, nearest first, then put in line order. */
    private static List<BlockPos> findRing(ServerLevel level, BlockPos jukebox) {
        List<BlockPos> found = new ArrayList<>();
        for (BlockPos p : BlockPos.m_121940_(jukebox.m_7918_(-RING_RADIUS, -RING_RADIUS, -RING_RADIUS),
                jukebox.m_7918_(RING_RADIUS, RING_RADIUS, RING_RADIUS))) {
            // A ring member is any note block.
            if (level.m_8055_(p).m_60713_(Blocks.f_50065_))
                found.add(p.m_7949_());
        }
        found.sort(Comparator.comparingDouble(p -> p.m_123331_(jukebox)));
        if (found.size() > RING_SIZE)
            found = new ArrayList<>(found.subList(0, RING_SIZE));
        // Fewer than 8 are returned unordered, and findPlaced discards them.
        if (found.size() < RING_SIZE)
            return found;
        // Order along the longer horizontal axis, then the other one, then height.
        int minX = Integer.MAX_VALUE, maxX = Integer.MIN_VALUE, minZ = Integer.MAX_VALUE, maxZ = Integer.MIN_VALUE;
        for (BlockPos p : found) {
            minX = Math.min(minX, p.m_123341_());
            maxX = Math.max(maxX, p.m_123341_());
            minZ = Math.min(minZ, p.m_123343_());
            maxZ = Math.max(maxZ, p.m_123343_());
        }
        // When both spans are equal, the ring is ordered along x.
        boolean alongX = (maxX - minX) >= (maxZ - minZ);
        found.sort(alongX
                ? Comparator.comparingInt(Vec3i::m_123341_).thenComparingInt(Vec3i::m_123343_).thenComparingInt(Vec3i::m_123342_)
                : Comparator.comparingInt(Vec3i::m_123343_).thenComparingInt(Vec3i::m_123341_).thenComparingInt(Vec3i::m_123342_));
        return found;
    }

    /**
     * Keeps every fully loaded ritual site in step: unlights members that went out of tune, tunes
     * members with enough tuned neighbours, spreads the light to tuned neighbours of lit members,
     * and opens or closes the site's portal by the number of tuned members.
     */
    private static void maintain(ServerLevel level) {
        for (List<BlockPos> site : AncientCityPortalSite.RitualSiteData.get(level).sites()) {
            // Only the first 8 members count. A member's index is also its exit-sequence slot,
            // matching the slots findPlaced assigns.
            int n = Math.min(site.size(), RING_SIZE);
            boolean allLoaded = true;
            for (int i = 0; i < n; i++) {
                if (!level.m_46805_(site.get(i))) {
                    allLoaded = false;
                    break;
                }
            }
            // A site with any member in an unloaded chunk is left alone this tick, including its
            // portal state.
            if (!allLoaded)
                continue;
            boolean[] marked = new boolean[n];
            boolean[] tuned = new boolean[n];
            for (int i = 0; i < n; i++) {
                BlockPos p = site.get(i);
                BlockState st = level.m_8055_(p);
                boolean note = st.m_60713_(Blocks.f_50065_);
                boolean light = level.m_8055_(p.m_7494_()).m_60713_(Blocks.f_152480_);
                tuned[i] = note && st.m_61143_(NoteBlock.f_55013_) == SiftPortalRitual.REQUIRED_NOTE_SEQUENCE.get(i);
                // A lit member stays marked only while tuned. A lit but out-of-tune member loses
                // its light and power.
                if (light && !tuned[i]) {
                    setLight(level, p, false);
                    if (note && st.m_61143_(NoteBlock.f_55012_))
                        level.m_7731_(p, st.m_61124_(NoteBlock.f_55012_, false), 3);
                } else
                    marked[i] = light;
            }
            // Tune any member with enough tuned members within 16 blocks, until nothing changes.
            boolean retuned = true;
            // Each pass only turns members tuned, never back, so the loop ends after at most n
            // passes. 256.0 is 16 squared. In an 8-member site packed closely, 6 tuned members are
            // enough to tune the other two.
            while (retuned) {
                retuned = false;
                for (int i = 0; i < n; i++) {
                    if (tuned[i])
                        continue;
                    int nearbyTuned = 0;
                    for (int j = 0; j < n; j++)
                        if (j != i && tuned[j] && site.get(i).m_123331_(site.get(j)) <= 256.0)
                            nearbyTuned++;
                    if (nearbyTuned < TUNE_QUORUM)
                        continue;
                    BlockPos p = site.get(i);
                    BlockState st = level.m_8055_(p);
                    // As in forceTune, an empty position gets a new note block. Any other block
                    // stops that member from tuning.
                    if (!st.m_60713_(Blocks.f_50065_)) {
                        if (st.m_60795_())
                            st = Blocks.f_50065_.m_49966_();
                        else
                            continue;
                    }
                    level.m_7731_(p, st.m_61124_(NoteBlock.f_55013_, SiftPortalRitual.REQUIRED_NOTE_SEQUENCE.get(i))
                            .m_61124_(NoteBlock.f_55012_, true), 3);
                    tuned[i] = true;
                    retuned = true;
                }
            }
            // Spread the light from lit members to tuned members within 16 blocks.
            boolean changed = true;
            // Light spreads only from members that were already lit, so a site with no lit member
            // stays dark here even when fully tuned.
            while (changed) {
                changed = false;
                for (int i = 0; i < n; i++) {
                    if (marked[i] || !tuned[i])
                        continue;
                    for (int j = 0; j < n; j++) {
                        if (j != i && marked[j] && site.get(i).m_123331_(site.get(j)) <= 256.0) {
                            marked[i] = true;
                            changed = true;
                            setLight(level, site.get(i), true);
                            level.m_5594_(null, site.get(i), SoundEvents.f_144243_, SoundSource.BLOCKS, 2f,
                                    1f + 0.1f * i);
                            break;
                        }
                    }
                }
            }
            for (int i = 0; i < n; i++) {
                if (!marked[i])
                    continue;
                BlockPos p = site.get(i);
                BlockState st = level.m_8055_(p);
                if (!st.m_61143_(NoteBlock.f_55012_))
                    level.m_7731_(p, st.m_61124_(NoteBlock.f_55012_, true), 3);
                level.m_8767_(SiftParticles.SIFT_NOTE.get(), p.m_123341_() + 0.5, p.m_123342_() + 1.2, p.m_123343_() + 0.5,
                        0, COLORS[i][0], COLORS[i][1], COLORS[i][2], 1.0);
            }
            int tunedCount = 0;
            for (int i = 0; i < n; i++)
                if (tuned[i])
                    tunedCount++;
            // The anchor is the last counted member, matching ring.get(RING_SIZE - 1) for
            // sessions.
            BlockPos anchor = site.get(n - 1);
            BlockPos siteKey = site.get(0);
            boolean shouldBeOpen = tunedCount >= TUNE_QUORUM;
            // Opening and closing are called only when the tuned count crosses TUNE_QUORUM. The
            // new state is stored whatever tryOpenPortal returns.
            boolean wasOpen = Boolean.TRUE.equals(SITE_OPEN.get(siteKey));
            if (shouldBeOpen && !wasOpen) {
                SiftPortalRitual.tryOpenPortal(level, anchor);
                SITE_OPEN.put(siteKey, true);
            } else if (!shouldBeOpen && wasOpen) {
                SiftPortalRitual.closePortalNear(level, anchor);
                SITE_OPEN.put(siteKey, false);
            }
        }
    }

    /** Is the Otherside disc in this jukebox? */
    private static boolean playsOtherside(JukeboxBlockEntity jb) {
        // Only the jukebox's first slot is checked.
        return jb.m_272025_() && jb.m_8020_(0).m_150930_(Items.f_186363_);
    }

    /** Elapsed playback ticks when the scan first sees a jukebox; always 0, so playback counts from detection. */
    private static long elapsedOf(JukeboxBlockEntity jb) {
        return 0;
    }
}
