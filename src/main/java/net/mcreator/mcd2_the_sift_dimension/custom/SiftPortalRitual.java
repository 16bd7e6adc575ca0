package net.mcreator.mcd2_the_sift_dimension.custom;

import com.mojang.datafixers.util.Pair;
import com.mojang.logging.LogUtils;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Deque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.function.Function;

import net.mcreator.mcd2_the_sift_dimension.Mcd2TheSiftDimensionMod;
import net.mcreator.mcd2_the_sift_dimension.init.Mcd2TheSiftDimensionModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderSet;
import net.minecraft.core.Registry;
import net.minecraft.core.Vec3i;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.NetherPortalBlock;
import net.minecraft.world.level.block.NoteBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkAccess;
import net.minecraft.world.level.levelgen.structure.PoolElementStructurePiece;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructureStart;
import net.minecraft.world.level.portal.PortalInfo;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.util.ITeleporter;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.event.level.NoteBlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * The Sift's portal ritual.
 *
 * Two portal types:
 *
 *  - The Sift portal is opened by playing the required note sequence on note blocks near a
 *    frame. It fills the framed opening and links it with a return portal in the Sift.
 *
 *  - The rift portal is summoned in front of a caster as an irregular pocket, mirrored into the
 *    other dimension, and closes again after a fixed time.
 */
@Mod.EventBusSubscriber(modid = "mcd2_the_sift_dimension")
public class SiftPortalRitual {
    private static final boolean DIMENSION_TRAVEL_ENABLED = true;

    public static final ResourceKey<Level> THE_SIFT = ResourceKey.m_135785_(
            Registries.f_256858_, new ResourceLocation("mcd2_the_sift_dimension", "the_sift"));

    /** The 8 note ids the player must play in sequence. */
    public static final List<Integer> REQUIRED_NOTE_SEQUENCE = List.of(15, 10, 7, 8, 14, 13, 9, 16);

    /** Max gap (game ticks) between two consecutive notes before the sequence resets. */
    private static final long NOTE_SEQUENCE_TIMEOUT_TICKS = 10 * 20L;

    /** Portal cooldown (ticks) given to a player after traveling through a portal. */
    private static final int PORTAL_COOLDOWN_TICKS = 200;

    /**
     * The frame search box spans 33 blocks per side around the note block.
     */
    private static final int FRAME_SEARCH_RADIUS = 16;
    private static final int POCKET_SEARCH_MARGIN = 2;
    private static final int MAX_POCKET_SIZE = 200;
    private static final int MIN_FRAME_NEIGHBOR_BLOCKS = 4;
    /** Ticks per ring in the portal-opening animation. */
    private static final int TICKS_PER_RING = 3;
    /** Farthest forward distance tried for rift placement. */
    private static final int RIFT_SEARCH_DISTANCE = 5;
    /** Ticks before a rift closes again. */
    private static final int RIFT_LIFETIME_TICKS = 220;

    /**
     * Static and in memory only; shared by every caller on the server.
     */
    private static final Map<ResourceKey<Level>, NoteProgress> PROGRESS_BY_DIMENSION = new HashMap<>();

    /**
     * Records give value equality, so these work as map keys.
     */
    private record DimPos(ResourceKey<Level> dimension, BlockPos pos) {
    }

    private record PortalLink(ResourceKey<Level> dimension, BlockPos pos) {
    }

    /** Portal cell (dimension + position) -> where a player entering that cell is sent. */
    private static final Map<DimPos, PortalLink> PORTAL_LINKS = new HashMap<>();

    /**
     * Return site claimed by openFromSift while its tryOpenPortal call runs; null otherwise.
     * The finally block clears it even if an exception unwinds the chain.
     */
    private static SiftReturnPortals.Site pendingSite;

    private record FixedPositionTeleporter(BlockPos pos, float yaw, float pitch) implements ITeleporter {
        @Override
        public PortalInfo getPortalInfo(Entity entity, ServerLevel destWorld, Function<ServerLevel, PortalInfo> defaultPortalInfo) {
            // Adding 0.5 on X and Z puts the entity in the middle of the block; Y is the block's
            // bottom.
            return new PortalInfo(new Vec3(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5), Vec3.f_82478_, yaw, pitch);
        }

        @Override
        public boolean isVanilla() {
            return false;
        }
    }

    private static void linkPortalSides(ResourceKey<Level> dimA, Set<BlockPos> cellsA,
                                        ResourceKey<Level> dimB, Set<BlockPos> cellsB) {
        // Both landings are computed before any entry is written. Every cell of one side maps to
        // the single landing cell of the other, and existing entries for those cells are replaced.
        PortalLink linkToB = new PortalLink(dimB, landing(cellsB));
        PortalLink linkToA = new PortalLink(dimA, landing(cellsA));
        for (BlockPos p : cellsA) PORTAL_LINKS.put(new DimPos(dimA, p.m_7949_()), linkToB);
        for (BlockPos p : cellsB) PORTAL_LINKS.put(new DimPos(dimB, p.m_7949_()), linkToA);
    }

    private static final class NoteProgress {
        int matchedCount = 0;
        long lastNoteGameTime = Long.MIN_VALUE;
    }

    @SubscribeEvent
    public static void onNoteBlockPlayed(NoteBlockEvent.Play event) {
        if (!(event.getLevel() instanceof ServerLevel serverLevel)) return;
        int noteId = event.getVanillaNoteId();

        // A note block standing on this block plays the mod's own sound instead of the vanilla one.
        if (serverLevel.m_8055_(event.getPos().m_7495_()).m_60713_(Blocks.f_220855_)) {
            // Only the sound is replaced; the note still counts toward the sequence below.
            event.setCanceled(true);
            serverLevel.m_5594_(null, event.getPos(), SiftSounds.NOTE_BLOCK_SCULK.get(), SoundSource.RECORDS,
                    3.0F, NoteBlock.m_276981_(noteId));
        }

        // Progress is kept per dimension, not per player or note block. Notes played anywhere in
        // the dimension advance the same count.
        NoteProgress progress = PROGRESS_BY_DIMENSION.computeIfAbsent(serverLevel.m_46472_(), key -> new NoteProgress());
        long now = serverLevel.m_46467_();
        // lastNoteGameTime starts at Long.MIN_VALUE, so the first difference overflows to a
        // negative number and does not reset; matchedCount is 0 then anyway. After that, a gap
        // above 200 ticks (10 seconds) restarts the sequence.
        if (now - progress.lastNoteGameTime > NOTE_SEQUENCE_TIMEOUT_TICKS) progress.matchedCount = 0;
        progress.lastNoteGameTime = now;

        // matchedCount stays in 0..7 because it returns to 0 on reaching the sequence length, so
        // the index is always valid.
        if (noteId == REQUIRED_NOTE_SEQUENCE.get(progress.matchedCount)) {
            progress.matchedCount++;
            if (progress.matchedCount >= REQUIRED_NOTE_SEQUENCE.size()) {
                progress.matchedCount = 0;
                // The portal is opened directly here only when SiftPortalBurst.start returns
                // false.
                if (!SiftPortalBurst.start(serverLevel, event.getPos())) {
                    tryOpenPortal(serverLevel, event.getPos());
                }
            }
        } else {
            // A wrong note that is the first note of the sequence starts a new attempt.
            progress.matchedCount = noteId == REQUIRED_NOTE_SEQUENCE.get(0) ? 1 : 0;
        }
    }

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        if (event.phase != TickEvent.Phase.END) return;
        Player player = event.player;
        if (!(player.m_9236_() instanceof ServerLevel level)) return;
        if (player.m_20092_()) return;

        BlockPos feet = player.m_20183_();
        if (!isPortalBlock(level.m_8055_(feet).m_60734_())) return;

        PortalLink link = PORTAL_LINKS.get(new DimPos(level.m_46472_(), feet.m_7949_()));
        // PORTAL_LINKS lives only in memory, so a portal cell with no entry is re-bound here
        // instead of being ignored.
        if (link == null) link = restoreLink(level, feet);
        if (link == null) return;

        ServerLevel destination = level.m_7654_().m_129880_(link.dimension());
        if (destination == null) return;

        // The player keeps yaw and pitch and arrives horizontally centred on the landing cell.
        player.changeDimension(destination, new FixedPositionTeleporter(link.pos(), player.m_146908_(), player.m_146909_()));
        // 200 ticks, 10 seconds.
        player.m_287199_(PORTAL_COOLDOWN_TICKS);
    }

    /** Center of the portal that tryOpenPortal would open near notePos, without placing anything; null if none. */
    public static Vec3 previewPortalCenter(ServerLevel level, BlockPos notePos) {
        Set<BlockPos> tried = new HashSet<>();
        BlockPos min = notePos.m_7918_(-FRAME_SEARCH_RADIUS, -FRAME_SEARCH_RADIUS, -FRAME_SEARCH_RADIUS);
        BlockPos max = notePos.m_7918_(FRAME_SEARCH_RADIUS, FRAME_SEARCH_RADIUS, FRAME_SEARCH_RADIUS);
        // Same scan as tryOpenPortal, so the centre matches the portal it would open.
        for (BlockPos frameCell : BlockPos.m_121940_(min, max)) {
            if (!isFrameBlock(level.m_8055_(frameCell).m_60734_())) continue;
            for (Direction dir : Direction.values()) {
                BlockPos interiorStart = frameCell.m_121945_(dir).m_7949_();
                if (!tried.add(interiorStart) || !isPassable(level.m_8055_(interiorStart))) continue;
                if (!hasFrameBacking(level, frameCell, dir)) continue;
                PortalOpening opening = floodFillPlane(level, interiorStart, notePos, true);
                if (opening == null) opening = floodFillPlane(level, interiorStart, notePos, false);
                if (opening != null) {
                    java.util.Set<BlockPos> all = new java.util.HashSet<>(opening.interior());
                    all.addAll(opening.frameRing());
                    return Vec3.m_82512_(centroid(all));
                }
            }
        }
        return null;
    }

    /** Deterministic sample points spread over the portal opening near notePos. */
    public static List<Vec3> sampleFramePoints(ServerLevel level, BlockPos notePos, int count) {
        if (count <= 0) return List.of();
        Set<BlockPos> tried = new HashSet<>();
        BlockPos min = notePos.m_7918_(-FRAME_SEARCH_RADIUS, -FRAME_SEARCH_RADIUS, -FRAME_SEARCH_RADIUS);
        BlockPos max = notePos.m_7918_(FRAME_SEARCH_RADIUS, FRAME_SEARCH_RADIUS, FRAME_SEARCH_RADIUS);
        for (BlockPos frameCell : BlockPos.m_121940_(min, max)) {
            if (!isFrameBlock(level.m_8055_(frameCell).m_60734_())) continue;
            for (Direction dir : Direction.values()) {
                BlockPos interiorStart = frameCell.m_121945_(dir).m_7949_();
                if (!tried.add(interiorStart) || !isPassable(level.m_8055_(interiorStart))) continue;
                if (!hasFrameBacking(level, frameCell, dir)) continue;
                PortalOpening opening = floodFillPlane(level, interiorStart, notePos, true);
                if (opening == null) opening = floodFillPlane(level, interiorStart, notePos, false);
                if (opening == null) continue;
                java.util.List<BlockPos> cells = new java.util.ArrayList<>(opening.interior());
                if (cells.isEmpty()) cells.addAll(opening.frameRing());
                if (cells.isEmpty()) return List.of();
                // Sorting by Y, then X, then Z makes the result independent of HashSet order.
                cells.sort(java.util.Comparator.comparingInt(Vec3i::m_123342_)
                    .thenComparingInt(Vec3i::m_123341_)
                    .thenComparingInt(Vec3i::m_123343_));
                java.util.List<Vec3> points = new java.util.ArrayList<>(count);
                for (int i = 0; i < count; i++) {
                    // Picks evenly spaced indexes in the sorted list: 10 cells and count 4 give
                    // indexes 0, 2, 5, 7. If count exceeds the cell count, cells repeat.
                    points.add(Vec3.m_82512_(cells.get(i * cells.size() / count)));
                }
                return points;
            }
        }
        return List.of();
    }

    /**
     * Find and open the portal opening nearest [notePos]. Returns true if a portal
     * opened — caller can decide whether to play success/failure sound.
     */
    public static boolean tryOpenPortal(ServerLevel level, BlockPos notePos) {
        // Flood-fill every axis-aligned plane that touches a frame block, looking for a distinct
        // open pocket. We can't determine the axis up front, so try both planes from each
        // frame cell.
        Set<BlockPos> triedPocketStarts = new HashSet<>();
        BlockPos min = notePos.m_7918_(-FRAME_SEARCH_RADIUS, -FRAME_SEARCH_RADIUS, -FRAME_SEARCH_RADIUS);
        BlockPos max = notePos.m_7918_(FRAME_SEARCH_RADIUS, FRAME_SEARCH_RADIUS, FRAME_SEARCH_RADIUS);
        // The box is 33×33×33 cells, scanned in its iteration order. The first frame face that
        // yields a pocket is opened, which need not be the pocket closest to notePos.
        for (BlockPos frameCell : BlockPos.m_121940_(min, max)) {
            if (!isFrameBlock(level.m_8055_(frameCell).m_60734_())) continue;
            for (Direction dir : Direction.values()) {
                BlockPos interiorStart = frameCell.m_121945_(dir);
                // A neighbour cell is used as a start at most once per call, even when several
                // frame cells touch it.
                if (!triedPocketStarts.add(interiorStart)) continue;
                // Existing portal blocks are passable, so repeating the ritual at an open portal
                // finds the same pocket again and refills it.
                if (!isPassable(level.m_8055_(interiorStart))) continue;
                if (!hasFrameBacking(level, frameCell, dir)) continue; // not a real face of the frame

                // Try the plane spanning Y and Z (axis Z) first, then the plane spanning Y and X.
                PortalOpening opening = floodFillPlane(level, interiorStart, notePos, true);
                // With fixX the fill moves north and south, so the plane lies along Z and the
                // blocks get axis Z.
                Direction.Axis axis = Direction.Axis.Z;
                if (opening == null) {
                    opening = floodFillPlane(level, interiorStart, notePos, false);
                    axis = Direction.Axis.X;
                }
                if (opening != null) {
                    Set<BlockPos> allCells = new HashSet<>(opening.interior());
                    allCells.addAll(opening.frameRing());
                    // The frame ring is part of allCells, so the frame blocks themselves are
                    // replaced by portal blocks.
                    placePortal(level, allCells, axis, Mcd2TheSiftDimensionModBlocks.SIFT_PORTAL.get());
                    mirrorPortalToOtherSide(level, allCells, axis);
                    return true;
                }
            }
        }
        return false;
    }

    /** The frame cell must have an actual block behind it (the neighbour on the side away from
     * the interior is not air) so we don't treat lone blocks as portal frames. */
    private static boolean hasFrameBacking(ServerLevel level, BlockPos frameCell, Direction towardInterior) {
        BlockPos outside = frameCell.m_121945_(towardInterior.m_122424_());
        return !level.m_8055_(outside).m_60795_();
    }

    private record PortalOpening(Set<BlockPos> interior, Set<BlockPos> frameRing) {
    }

    public static boolean openRiftInFront(ServerLevel level, Player player) {
        return openRiftInFront(level, (LivingEntity) player);
    }

    /** Summons a rift in front of [caster] and mirrors it into the other dimension. */
    public static boolean openRiftInFront(ServerLevel level, LivingEntity caster) {
        Direction facing = caster.m_6350_();
        // right lies along the rift's plane axis, so the cells from makeRiftShape stay in that
        // plane.
        Direction right = facing.m_122427_();
        // The rift plane faces the caster.
        Direction.Axis axis = facing.m_122434_() == Direction.Axis.X ? Direction.Axis.Z : Direction.Axis.X;
        // At most 4 distances times 4 heights, 16 shapes, are tried. The first shape whose cells
        // are all passable is used.
        for (int distance = 2; distance <= RIFT_SEARCH_DISTANCE; distance++) {
            // The centre is raised 2 blocks above the point at that distance along the view
            // direction.
            BlockPos lookCenter = BlockPos.m_274446_(caster.m_146892_().m_82549_(caster.m_20154_().m_82490_(distance)))
                .m_6630_(2);
            for (int yOffset = 0; yOffset <= 3; yOffset++) {
                BlockPos center = lookCenter.m_6630_(yOffset);
                Set<BlockPos> cells = makeRiftShape(level, center, right);
                if (canPlaceRift(level, cells)) {
                    placePortal(level, cells, axis, Mcd2TheSiftDimensionModBlocks.RIFT_PORTAL.get());
                    mirrorRiftToOtherSide(level, cells, axis);
                    return true;
                }
            }
        }
        return false;
    }

    /** Irregular, roughly lens-shaped set of cells around [center], seeded from position and game time. */
    private static Set<BlockPos> makeRiftShape(ServerLevel level, BlockPos center, Direction right) {
        // The same centre in the same game tick always gives the same shape.
        long seed = center.m_121878_() ^ level.m_46467_() ^ 0x51f7a7L;
        RandomSource random = RandomSource.m_216335_(seed);
        Set<BlockPos> cells = new HashSet<>();
        // height is 3 or 4, so bottom is -1 or -2 and top is always 1.
        int height = 3 + random.m_188503_(2);
        int bottom = -(height / 2);
        int top = bottom + height - 1;
        for (int dy = bottom; dy <= top; dy++) {
            double middle = 1.0 - Math.abs(dy) / (height * 0.6);
            // The middle row gets halfWidth 1 or 2 (1.35 plus up to 0.45). With height 4 the row
            // at dy -2 gets 0 or 1, since middle is 1 - 2/2.4, about 0.17.
            int halfWidth = Math.max(0, (int) Math.round(middle * 1.35 + random.m_188500_() * 0.45));
            int leftExtra = random.m_188501_() < 0.55F ? 1 : 0;
            int rightExtra = random.m_188501_() < 0.55F ? 1 : 0;
            // Only extra cells at |dx| = halfWidth + 1 can be dropped, each with 35% chance. dx 0
            // is always kept.
            for (int dx = -halfWidth - leftExtra; dx <= halfWidth + rightExtra; dx++) {
                // Outermost extra cells are sometimes left out for a ragged edge.
                if (Math.abs(dx) != halfWidth + 1 || !(random.m_188501_() < 0.35F)) {
                    cells.add(center.m_6630_(dy).m_5484_(right, dx));
                }
            }
        }
        // Always keep a walkable core column.
        for (int dy = -1; dy <= 1; dy++) {
            cells.add(center.m_6630_(dy));
        }
        // A few side fragments attached to existing cells.
        int fragments = 2 + random.m_188503_(3);
        for (int i = 0; i < fragments; i++) {
            int dy = bottom + random.m_188503_(height);
            int side = random.m_188499_() ? 1 : -1;
            int dx = side * (1 + random.m_188503_(2));
            // A fragment is added only beside an existing cell one step toward the centre, so
            // fragments stay attached; dx is ±1 or ±2.
            BlockPos anchor = center.m_6630_(dy).m_5484_(right, dx - side);
            if (cells.contains(anchor)) {
                cells.add(center.m_6630_(dy).m_5484_(right, dx));
            }
        }
        return cells;
    }

    private static boolean canPlaceRift(ServerLevel level, Set<BlockPos> cells) {
        for (BlockPos cell : cells) {
            // Air, the filler block and existing portal blocks all count as free, so a rift can
            // overlap an open portal.
            if (!isPassable(level.m_8055_(cell))) return false;
        }
        return true;
    }

    private static void placePortal(ServerLevel level, Set<BlockPos> cells, Direction.Axis axis, Block portalBlock) {
        BlockState portalState = portalBlock.m_49966_().m_61124_(NetherPortalBlock.f_54904_, axis);
        // The rounded centroid need not be one of the cells, so even ring 0 can lie at a non-zero
        // distance.
        BlockPos center = centroid(cells);
        List<BlockPos> ordered = new ArrayList<>(cells);
        ordered.sort(Comparator.comparingDouble(p -> distanceSquared(p, center)));
        // Cells appear ring by ring outward from the center; equal distances share a ring.
        double previousDistanceSq = -1.0;
        int ring = -1;
        for (BlockPos cell : ordered) {
            double distanceSq = distanceSquared(cell, center);
            // The 0.001 tolerance keeps equal squared distances in one ring. Because the list is
            // sorted, ring never decreases.
            if (distanceSq > previousDistanceSq + 0.001) {
                ring++;
                previousDistanceSq = distanceSq;
            }
            // Ring 0 appears one tick after the call. For example, squared distances 0, 1, 1, 2
            // give rings 0, 1, 1, 2 and delays 1, 4, 4, 7 ticks.
            int delay = ring * TICKS_PER_RING + 1;
            BlockPos placeAt = cell.m_7949_();
            Mcd2TheSiftDimensionMod.queueServerWork(delay, () -> level.m_7731_(placeAt, portalState, 3));
        }
        if (portalBlock == Mcd2TheSiftDimensionModBlocks.RIFT_PORTAL.get()) {
            Set<BlockPos> placedCells = new HashSet<>(cells);
            // Each placePortal call for a rift schedules its own close, so a mirrored rift also
            // closes after 220 ticks (11 seconds) in its own dimension. The timer starts now, not
            // after the last ring appears.
            Mcd2TheSiftDimensionMod.queueServerWork(RIFT_LIFETIME_TICKS, () -> closeRift(level, placedCells));
        }
        // The sound plays at once, before any delayed cell is placed.
        level.m_5594_(null, center, SoundEvents.f_215771_, SoundSource.BLOCKS, 1.0F, 1.0F);
    }

    private static void closeRift(ServerLevel level, Set<BlockPos> cells) {
        for (BlockPos cell : cells) {
            // Only cells still holding a rift block are cleared, so anything placed there since is
            // kept. The link is dropped for every cell either way.
            if (level.m_8055_(cell).m_60713_(Mcd2TheSiftDimensionModBlocks.RIFT_PORTAL.get())) {
                level.m_7731_(cell, Blocks.f_50016_.m_49966_(), 3);
            }
            PORTAL_LINKS.remove(new DimPos(level.m_46472_(), cell.m_7949_()));
        }
    }

    /**
     * Flood fill from [start] within one vertical plane: with [fixX] the fill spreads along Y
     * and Z, otherwise along Y and X. Returns the interior cells plus the frame cells around
     * them, or null if the pocket leaves the search box, grows too large or touches too few
     * frame blocks.
     */
    private static PortalOpening floodFillPlane(
        ServerLevel level,
        BlockPos start,
        BlockPos notePos,
        boolean fixX
    ) {
        // 16 matches FRAME_SEARCH_RADIUS, so a pocket may reach POCKET_SEARCH_MARGIN (2) blocks
        // past the frame search box before it is rejected.
        final int searchBox = POCKET_SEARCH_MARGIN + 16;
        Set<BlockPos> visitedAir = new HashSet<>();
        Set<BlockPos> frameNeighbors = new HashSet<>();
        Deque<BlockPos> queue = new ArrayDeque<>();
        visitedAir.add(start);
        queue.add(start);

        // Only directions inside the plane are walked; the plane's normal axis is never crossed.
        Direction[] inPlaneDirs = fixX
            ? new Direction[] { Direction.NORTH, Direction.SOUTH }
            : new Direction[] { Direction.EAST, Direction.WEST };
        Direction[] planeDirs = {
            Direction.UP, Direction.DOWN,
            inPlaneDirs[0], inPlaneDirs[1],
        };

        while (!queue.isEmpty()) {
            BlockPos current = queue.poll();
            // For the same reason every interior cell of a returned opening lies within searchBox
            // (18) of notePos on each axis. One cell outside discards the whole pocket.
            if (Math.abs(current.m_123341_() - notePos.m_123341_()) > searchBox
                || Math.abs(current.m_123342_() - notePos.m_123342_()) > searchBox
                || Math.abs(current.m_123343_() - notePos.m_123343_()) > searchBox) {
                return null;
            }
            // Checked when a cell leaves the queue, and every added cell leaves it later, so a
            // fill that completes has at most MAX_POCKET_SIZE (200) interior cells.
            if (visitedAir.size() > MAX_POCKET_SIZE) return null;

            for (Direction dir : planeDirs) {
                BlockPos neighbor = current.m_121945_(dir);
                if (visitedAir.contains(neighbor)) continue;
                BlockState neighborState = level.m_8055_(neighbor);
                // Passable cells, including existing portal blocks, extend the pocket. A frame
                // block counts as border only when the block beyond it, further in the same
                // direction, is not air.
                if (isPassable(neighborState)) {
                    visitedAir.add(neighbor);
                    queue.add(neighbor);
                } else if (isFrameBlock(neighborState.m_60734_())
                    && hasFrameBacking(level, neighbor, dir.m_122424_())) {
                    frameNeighbors.add(neighbor);
                }
            }
        }

        // At least 4 distinct frame cells must border the pocket directly. A single open cell
        // enclosed on its four in-plane sides already qualifies.
        if (frameNeighbors.size() < MIN_FRAME_NEIGHBOR_BLOCKS) return null;

        Set<BlockPos> corners = new HashSet<>();
        // Only cells one step out from the direct border cells are checked, and corners found here
        // are not expanded further. For a rectangular frame this adds exactly the diagonal corner
        // cells.
        for (BlockPos frameCell : frameNeighbors) {
            // Also walk the full outer ring so corner cells count too — they're real frame.
            for (Direction dir : planeDirs) {
                BlockPos candidate = frameCell.m_121945_(dir);
                if (frameNeighbors.contains(candidate)) continue;
                if (corners.contains(candidate)) continue;
                BlockState candidateState = level.m_8055_(candidate);
                if (isFrameBlock(candidateState.m_60734_())
                        && hasFrameBacking(level, candidate, dir.m_122424_())) {
                    corners.add(candidate);
                }
            }
        }
        frameNeighbors.addAll(corners);

        return new PortalOpening(visitedAir, frameNeighbors);
    }

    private static boolean isFrameBlock(Block block) {
        return block == Blocks.f_220863_;
    }

    private static boolean isPortalBlock(Block block) {
        return block == Mcd2TheSiftDimensionModBlocks.SIFT_PORTAL.get()
            || block == Mcd2TheSiftDimensionModBlocks.RIFT_PORTAL.get();
    }

    /** Open space a portal may fill: air, the allowed filler block, or existing portal blocks. */
    private static boolean isPassable(BlockState state) {
        return state.m_60795_()
            || state.m_60713_(Blocks.f_220856_)
            || isPortalBlock(state.m_60734_());
    }

    /** Breaking a portal block collapses its plane and cancels the break; breaking a frame
     * block collapses any portal plane next to it. */
    @SubscribeEvent
    public static void onBlockBreak(BlockEvent.BreakEvent event) {
        if (!(event.getLevel() instanceof ServerLevel level)) return;
        Block broken = event.getState().m_60734_();
        BlockPos pos = event.getPos();

        if (isPortalBlock(broken)) {
            collapsePortalPlane(level, pos);
            // The collapse has already rewritten the cells, so cancelling keeps the normal break
            // from running on top of it.
            event.setCanceled(true);
        } else if (isFrameBlock(broken)) {
            // Only collapse portals whose plane actually touches this frame cell.
            for (Direction dir : Direction.values()) {
                BlockPos neighbor = pos.m_121945_(dir);
                if (isPortalBlock(level.m_8055_(neighbor).m_60734_())) {
                    collapsePortalPlane(level, neighbor);
                }
            }
        }
    }

    /** Close any portal planes within 16 blocks of [center]. */
    public static void closePortalNear(ServerLevel level, BlockPos center) {
        // Box of 33×33×33 cells around center.
        for (BlockPos p : BlockPos.m_121940_(center.m_7918_(-16, -16, -16),
            center.m_7918_(16, 16, 16))) {
            Block b = level.m_8055_(p).m_60734_();
            // Once the first cell collapses its whole plane, the other cells of that plane are no
            // longer portal blocks and are skipped by collapsePortalPlane's first check.
            if (isPortalBlock(b)) collapsePortalPlane(level, p.m_7949_());
        }
    }

    private static void collapsePortalPlane(ServerLevel level, BlockPos start) {
        if (!isPortalBlock(level.m_8055_(start).m_60734_())) return;
        Set<BlockPos> connected = connectedPortalCells(level, start);
        // Outside the Sift, a collapsing Sift portal turns its edge cells back into frame.
        boolean restoreFrame = level.m_46472_() != THE_SIFT
            && level.m_8055_(start).m_60713_(Mcd2TheSiftDimensionModBlocks.SIFT_PORTAL.get());
        ServerLevel sift = level.m_7654_().m_129880_(THE_SIFT);

        // For a portal outside the Sift, its return site is released and its Sift cells come back
        // for clearing. This is null inside the Sift, where onCollapsed handles the site instead.
        Set<BlockPos> siftCells = (level.m_46472_() != THE_SIFT && sift != null)
            ? SiftReturnPortals.release(sift, level.m_46472_(), landing(connected))
            : null;

        for (BlockPos cell : connected) {
            boolean outer = false;
            if (restoreFrame) {
                int n = 0;
                for (Direction d : Direction.values()) {
                    if (connected.contains(cell.m_121945_(d))) n++;
                }
                // All six neighbours are counted, but a cell in the plane has at most four portal
                // neighbours. Only cells with all four become air and the rest turn back into
                // frame block. In a portal two cells wide every cell has at most three, so the
                // whole plane becomes frame.
                outer = n < 4;
            }
            level.m_7731_(cell, outer ? Blocks.f_220863_.m_49966_() : Blocks.f_50016_.m_49966_(), 3);
            PORTAL_LINKS.remove(new DimPos(level.m_46472_(), cell.m_7949_()));
        }
        if (siftCells != null) {
            for (BlockPos sc : siftCells) {
                // Only cells still holding a portal block are cleared.
                if (isPortalBlock(sift.m_8055_(sc).m_60734_())) {
                    sift.m_7731_(sc, Blocks.f_50016_.m_49966_(), 3);
                }
                PORTAL_LINKS.remove(new DimPos(THE_SIFT, sc.m_7949_()));
            }
        }
        if (level.m_46472_() == THE_SIFT) SiftReturnPortals.onCollapsed(level, connected);
    }

    static void forgetLinks(ResourceKey<Level> dimension, Set<BlockPos> cells) {
        for (BlockPos c : cells) PORTAL_LINKS.remove(new DimPos(dimension, c.m_7949_()));
    }

    private static Set<BlockPos> connectedPortalCells(ServerLevel level, BlockPos start) {
        BlockState startState = level.m_8055_(start);
        // The walk uses the start cell's plane and joins any portal block, rift or Sift, reachable
        // within that plane.
        Direction.Axis axis = startState.m_61143_(NetherPortalBlock.f_54904_);
        Direction[] inPlaneDirs = axis == Direction.Axis.Z
            ? new Direction[] { Direction.NORTH, Direction.SOUTH }
            : new Direction[] { Direction.EAST, Direction.WEST };
        Direction[] planeDirs = {
            Direction.UP, Direction.DOWN,
            inPlaneDirs[0], inPlaneDirs[1],
        };
        Set<BlockPos> connected = new HashSet<>();
        Deque<BlockPos> queue = new ArrayDeque<>();
        connected.add(start.m_7949_());
        queue.add(start.m_7949_());
        while (!queue.isEmpty()) {
            BlockPos current = queue.poll();
            for (Direction dir : planeDirs) {
                BlockPos next = current.m_121945_(dir);
                if (connected.contains(next)) continue;
                if (!isPortalBlock(level.m_8055_(next).m_60734_())) continue;
                connected.add(next);
                queue.add(next);
            }
        }
        return connected;
    }

    /** Arrival cell: the bottom-row cell closest to the portal's center column. */
    private static BlockPos landing(Set<BlockPos> cells) {
        BlockPos center = centroid(cells);
        // floorY is the lowest Y among the cells; the centre's Y is only a fallback for an empty
        // set.
        int floorY = cells.stream().mapToInt(Vec3i::m_123342_).min().orElse(center.m_123342_());
        BlockPos best = center;
        double bestScore = Double.MAX_VALUE;
        for (BlockPos p : cells) {
            if (p.m_123342_() != floorY) continue;
            // Distance is measured to the centroid column at floor height, so the bottom-row cell
            // nearest the middle wins. Ties keep the first cell in set order.
            double score = distanceSquared(p, new BlockPos(center.m_123341_(), floorY, center.m_123343_()));
            if (score < bestScore) {
                bestScore = score;
                best = p;
            }
        }
        return best.m_7949_();
    }

    /**
     * Claims the closed Sift return site nearest [near] and opens an Overworld portal at the
     * center of the nearest ancient city, bound to that site. If no portal opens, the claimed
     * site is released again.
     */
    public static boolean openFromSift(ServerLevel sift, BlockPos near) {
        if (sift.m_46472_() != THE_SIFT) return false;
        ServerLevel ow = sift.m_7654_().m_129880_(Level.f_46428_);
        if (ow == null) return false;
        // Only closed sites within 48 blocks of near are claimed.
        SiftReturnPortals.Site site = SiftReturnPortals.claimNearestClosed(sift, near, 48.0D);
        if (site == null) return false;

        boolean opened = false;
        try {
            BlockPos siteCenter = centroid(site.cells());
            Registry<Structure> reg = ow.m_9598_().m_175515_(Registries.f_256944_);
            Optional<Holder.Reference<Structure>> ac = reg.m_203636_(
                ResourceKey.m_135785_(Registries.f_256944_,
                    new ResourceLocation("minecraft", "ancient_city")));
            if (ac.isPresent()) {
                // Search radius of 100 chunks around the site's column.
                Pair<BlockPos, Holder<Structure>> found = ow.m_7726_().m_8481_()
                    .m_223037_(ow, HolderSet.m_205809_(ac.get()),
                        new BlockPos(siteCenter.m_123341_(), 64, siteCenter.m_123343_()), 100, false);
                if (found != null) {
                    ChunkAccess chunk = ow.m_46865_(found.getFirst());
                    StructureStart start = chunk.m_213652_(ac.get().m_203334_());
                    if (start != null && start.m_73603_()) {
                        PoolElementStructurePiece center = AncientCityPortalSite.findCityCenterPiece(start);
                        if (center != null) {
                            // Set right before tryOpenPortal, so the bindToReturnSite call it
                            // leads to reuses this claimed site instead of acquiring another.
                            pendingSite = site;
                            opened = tryOpenPortal(ow, center.m_73547_().m_162394_());
                        }
                    }
                }
            }
        } finally {
            pendingSite = null;
        }
        // A claimed site that did not get a portal is handed back through onCollapsed.
        if (!opened) SiftReturnPortals.onCollapsed(sift, site.cells());
        return opened;
    }

    private static boolean bindToReturnSite(ServerLevel originLevel, ServerLevel siftLevel, Set<BlockPos> cells) {
        SiftReturnPortals.Site site;
        // pendingSite is set only during openFromSift. Every other call acquires a site by origin
        // dimension and landing cell.
        if (pendingSite != null) {
            site = pendingSite;
            SiftReturnPortals.bindBack(siftLevel, site.cells(), originLevel.m_46472_(), landing(cells));
        } else {
            site = SiftReturnPortals.acquire(siftLevel, originLevel.m_46472_(), landing(cells));
        }
        if (site == null) return false;
        // A site that was already open keeps its blocks; only the links are rewritten.
        if (!site.wasOpen()) placePortal(siftLevel, site.cells(), site.axis(), Mcd2TheSiftDimensionModBlocks.SIFT_PORTAL.get());
        linkPortalSides(originLevel.m_46472_(), cells, siftLevel.m_46472_(), site.cells());
        return true;
    }

    /**
     * Rebuilds a missing link for the portal at [feet]: inside the Sift from its open return
     * site, elsewhere by binding the Sift portal to a return site in the Sift.
     */
    private static PortalLink restoreLink(ServerLevel level, BlockPos feet) {
        ServerLevel sift = level.m_7654_().m_129880_(THE_SIFT);
        if (sift == null) return null;
        if (level.m_46472_() == THE_SIFT) {
            SiftReturnPortals.Site site = SiftReturnPortals.findOpenByCell(level, feet);
            if (site == null || site.backDim() == null) return null;
            PortalLink link = new PortalLink(site.backDim(), site.backPos());
            for (BlockPos cell : site.cells()) {
                PORTAL_LINKS.put(new DimPos(THE_SIFT, cell.m_7949_()), link);
            }
            return link;
        }
        // Outside the Sift only Sift portal blocks are re-bound, so a rift cell without a link
        // stays without one.
        if (!level.m_8055_(feet).m_60713_(Mcd2TheSiftDimensionModBlocks.SIFT_PORTAL.get())) return null;
        if (!bindToReturnSite(level, sift, connectedPortalCells(level, feet))) return null;
        // bindToReturnSite has just filled PORTAL_LINKS for every cell of this plane, so this
        // lookup reads that new entry.
        return PORTAL_LINKS.get(new DimPos(level.m_46472_(), feet.m_7949_()));
    }

    private static BlockPos centroid(Set<BlockPos> cells) {
        long tx = 0, ty = 0, tz = 0;
        for (BlockPos p : cells) { tx += p.m_123341_(); ty += p.m_123342_(); tz += p.m_123343_(); }
        int n = cells.size();
        // Averages round half up, so X values 3 and 4 give 3.5 and round to 4. An empty set
        // divides 0 by 0, and the resulting NaN rounds to 0.
        return new BlockPos(Math.round((float) tx / n), Math.round((float) ty / n), Math.round((float) tz / n));
    }

    private static double distanceSquared(BlockPos a, BlockPos b) {
        double dx = a.m_123341_() - b.m_123341_();
        double dy = a.m_123342_() - b.m_123342_();
        double dz = a.m_123343_() - b.m_123343_();
        return dx * dx + dy * dy + dz * dz;
    }

    /**
     * Links a newly opened portal to a Sift return site; if none is free, builds a framed
     * portal in the Sift at the same column, moved onto the nearest ground.
     */
    private static void mirrorPortalToOtherSide(ServerLevel originLevel, Set<BlockPos> cells, Direction.Axis axis) {
        // Portals opened inside the Sift are not mirrored.
        if (originLevel.m_46472_() == THE_SIFT) return;
        ServerLevel siftLevel = originLevel.m_7654_().m_129880_(THE_SIFT);
        if (siftLevel == null) return;
        if (bindToReturnSite(originLevel, siftLevel, cells)) return;

        LogUtils.getLogger()
            .warn("[Sift portal] no free return portal in the Sift was found for the portal at {} - a separate pair is built instead. {}",
                landing(cells), SiftReturnPortals.describe(siftLevel));
        // Ground is probed only in the column of one arbitrary cell. All cells shift by the same
        // deltaY, so the shape is kept.
        BlockPos anyCell = cells.iterator().next();
        int minY = cells.stream().mapToInt(Vec3i::m_123342_).min().orElse(anyCell.m_123342_());
        int maxY = cells.stream().mapToInt(Vec3i::m_123342_).max().orElse(anyCell.m_123342_());
        int planeHeight = maxY - minY + 1;
        int groundY = findNearestGroundY(siftLevel, anyCell.m_123341_(), minY, anyCell.m_123343_(), planeHeight);
        // The bottom row lands on groundY, which already has a non-air block directly below it.
        int deltaY = groundY - minY;
        Set<BlockPos> shiftedCells = new HashSet<>();
        for (BlockPos cell : cells) shiftedCells.add(cell.m_7918_(0, deltaY, 0));
        placeMirrorFrame(siftLevel, shiftedCells, axis);
        placePortal(siftLevel, shiftedCells, axis, Mcd2TheSiftDimensionModBlocks.SIFT_PORTAL.get());
        linkPortalSides(originLevel.m_46472_(), cells, siftLevel.m_46472_(), shiftedCells);
    }

    /** Places the matching rift in the other dimension (Sift <-> Overworld) just above the nearest ground. */
    private static void mirrorRiftToOtherSide(ServerLevel originLevel, Set<BlockPos> cells, Direction.Axis axis) {
        ResourceKey<Level> targetDimension = originLevel.m_46472_() == THE_SIFT ? Level.f_46428_ : THE_SIFT;
        ServerLevel destination = originLevel.m_7654_().m_129880_(targetDimension);
        if (destination == null) return;
        BlockPos anyCell = cells.iterator().next();
        int minY = cells.stream().mapToInt(Vec3i::m_123342_).min().orElse(anyCell.m_123342_());
        int maxY = cells.stream().mapToInt(Vec3i::m_123342_).max().orElse(anyCell.m_123342_());
        int planeHeight = maxY - minY + 1;
        int groundY = findNearestGroundY(destination, anyCell.m_123341_(), minY, anyCell.m_123343_(), planeHeight);
        // The extra 1 puts the rift's bottom row one block above the found Y.
        int deltaY = groundY + 1 - minY;
        Set<BlockPos> shiftedCells = new HashSet<>();
        for (BlockPos cell : cells) shiftedCells.add(cell.m_7918_(0, deltaY, 0));
        if (!canPlaceRift(destination, shiftedCells)) return;
        placePortal(destination, shiftedCells, axis, Mcd2TheSiftDimensionModBlocks.RIFT_PORTAL.get());
        linkPortalSides(originLevel.m_46472_(), cells, destination.m_46472_(), shiftedCells);
    }

    /** Surrounds the portal cells with a frame in the portal's plane. */
    private static void placeMirrorFrame(ServerLevel level, Set<BlockPos> portalCells, Direction.Axis axis) {
        Direction[] inPlaneDirs = axis == Direction.Axis.Z
            ? new Direction[] { Direction.NORTH, Direction.SOUTH }
            : new Direction[] { Direction.EAST, Direction.WEST };
        Direction[] planeDirs = {
            Direction.UP, Direction.DOWN,
            inPlaneDirs[0], inPlaneDirs[1],
        };
        BlockState frameState = Blocks.f_152589_.m_49966_();
        Set<BlockPos> frameCells = new HashSet<>();
        for (BlockPos cell : portalCells) {
            for (Direction dir : planeDirs) {
                // Only the four in-plane neighbours are framed, so diagonal corners stay open: a
                // portal 2 wide and 3 tall gets 10 frame cells. Frame blocks replace whatever
                // stands there and appear at once, before the delayed portal cells.
                BlockPos neighbor = cell.m_121945_(dir);
                if (!portalCells.contains(neighbor)) frameCells.add(neighbor);
            }
        }
        for (BlockPos frameCell : frameCells) {
            level.m_7731_(frameCell, frameState, 3);
        }
    }

    /**
     * Nearest Y (searching up and down from [referenceY], up to 64 blocks) with a solid block
     * below and [planeHeight] air blocks free above; [referenceY] if none is found.
     */
    private static int findNearestGroundY(ServerLevel level, int x, int referenceY, int z, int planeHeight) {
        int minY = level.m_141937_() + 1;
        int maxY = level.m_151558_();
        for (int offset = 0; offset <= 64; offset++) {
            // Order tried: the reference, then one below, one above, and so on, e.g. 70, 69, 71,
            // 68, 72. Below wins a tie.
            int[] candidates = offset == 0 ? new int[] { referenceY } : new int[] { referenceY - offset, referenceY + offset };
            for (int candidateY : candidates) {
                // minY is one above the level's lowest Y, so the block checked below stays inside
                // the level. The whole plane height must also fit under maxY.
                if (candidateY < minY || candidateY + planeHeight > maxY) continue;
                // A candidate needs a non-air block directly below and planeHeight air cells from
                // candidateY upward.
                if (level.m_8055_(new BlockPos(x, candidateY - 1, z)).m_60795_()) continue;
                boolean clear = true;
                for (int dy = 0; dy < planeHeight; dy++) {
                    if (!level.m_8055_(new BlockPos(x, candidateY + dy, z)).m_60795_()) {
                        clear = false;
                        break;
                    }
                }
                if (clear) return candidateY;
            }
        }
        return referenceY;
    }

}
