package net.mcreator.mcd2_the_sift_dimension.custom;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import net.mcreator.mcd2_the_sift_dimension.Mcd2TheSiftDimensionMod;
import net.mcreator.mcd2_the_sift_dimension.init.Mcd2TheSiftDimensionModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.HolderSet;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.LongArrayTag;
import net.minecraft.nbt.Tag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraft.world.level.levelgen.structure.PoolElementStructurePiece;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;
import net.minecraft.world.level.saveddata.SavedData;

/**
 * The pool of return portals in this dimension. Portals are located through the
 * game's structure locator (the sift_return_portal and sift_return_portal_wild
 * structures) and remembered per save, keyed by the position of the structure's
 * first template piece, together with whether they are taken and which back
 * portal they are bound to.
 */
public final class SiftReturnPortals {

    /**
     * Template used for unguarded pieces. The guarded variant below is chosen by the piece's
     * element name in entryFor.
     */
    private static final ResourceLocation TEMPLATE =
            new ResourceLocation("mcd2_the_sift_dimension", "sift_portal");
    private static final ResourceLocation GUARDED_TEMPLATE =
            new ResourceLocation("mcd2_the_sift_dimension", "sift_portal_guarded");

    private SiftReturnPortals() {}

    /** One acquired return portal: its portal cells, axis and the back portal it is bound to. */
    public record Site(Set<BlockPos> cells, Direction.Axis axis, boolean wasOpen, ResourceKey<Level> backDim, BlockPos backPos) {}

    /**
     * Per-site saved state. Cells are kept as longs and turned back into BlockPos on demand.
     * backDim "" means no back portal is bound, and backPos is then 0.
     */
    private static final class Entry {
        long[] cells;
        boolean open;
        boolean axisZ;
        String backDim = "";
        long backPos;

        /**
         * wasOpen comes from the caller, not from open, so the same entry can be reported as newly
         * claimed or as already in use.
         */
        Site toSite(boolean wasOpen) {
            Set<BlockPos> set = new HashSet<>();
            for (long c : cells) set.add(BlockPos.m_122022_(c));
            // An unbound entry gives a Site with a null backDim. backPos still decodes to whatever
            // position the stored 0 stands for.
            ResourceKey<Level> dim = backDim.isEmpty() ? null
                    : ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation(backDim));
            // axisZ is derived once in entryFor and only read here.
            return new Site(set, axisZ ? Direction.Axis.Z : Direction.Axis.X, wasOpen, dim, BlockPos.m_122022_(backPos));
        }
    }

    public static class Sites extends SavedData {

        /**
         * Keyed by the packed position of the structure's first template piece, so each located
         * structure maps to exactly one entry.
         */
        private final Map<Long, Entry> entries = new HashMap<>();

        public static Sites get(ServerLevel level) {
            return level.m_8895_().m_164861_(Sites::load, Sites::new, "mcd2_sift_return_portals");
        }

        private static Sites load(CompoundTag tag) {
            Sites data = new Sites();
            // 10 is the compound tag type, so list elements of any other type are not read.
            for (Tag t : tag.m_128437_("Sites", 10)) {
                CompoundTag c = (CompoundTag) t;
                Entry e = new Entry();
                e.cells = c.m_128467_("Cells");
                e.open = c.m_128471_("Open");
                e.axisZ = c.m_128471_("AxisZ");
                e.backDim = c.m_128461_("BackDim");
                e.backPos = c.m_128454_("BackPos");
                // A later duplicate Key replaces the earlier entry.
                data.entries.put(c.m_128454_("Key"), e);
            }
            return data;
        }

        @Override
        public CompoundTag m_7176_(CompoundTag tag) {
            ListTag list = new ListTag();
            for (Map.Entry<Long, Entry> me : entries.entrySet()) {
                Entry e = me.getValue();
                CompoundTag c = new CompoundTag();
                c.m_128356_("Key", me.getKey());
                c.m_128365_("Cells", new LongArrayTag(e.cells));
                c.m_128379_("Open", e.open);
                c.m_128379_("AxisZ", e.axisZ);
                c.m_128359_("BackDim", e.backDim);
                c.m_128356_("BackPos", e.backPos);
                list.add(c);
            }
            tag.m_128365_("Sites", list);
            return tag;
        }
    }

    private static final ResourceLocation STRUCTURE_ID =
            new ResourceLocation("mcd2_the_sift_dimension", "sift_return_portal");
    private static final ResourceLocation WILD_STRUCTURE_ID =
            new ResourceLocation("mcd2_the_sift_dimension", "sift_return_portal_wild");

    /**
     * 100 chunks is 1600 blocks around each probe origin.
     */
    private static final int SEARCH_RADIUS_CHUNKS = 100;

    /**
     * The nearest return portal to the given position, found with the game's
     * structure locator. With closedOnly, portals already taken are skipped.
     */
    private static Entry nearestEntry(ServerLevel sift, BlockPos from, int radiusChunks, boolean closedOnly) {
        var structures = sift.m_9598_().m_175515_(Registries.f_256944_);
        var holder = structures.m_203636_(ResourceKey.m_135785_(Registries.f_256944_, STRUCTURE_ID));
        var wildHolder = structures.m_203636_(ResourceKey.m_135785_(Registries.f_256944_, WILD_STRUCTURE_ID));
        // Both structure kinds are searched together, so if either is unregistered there is no
        // search at all.
        if (holder.isEmpty() || wildHolder.isEmpty()) {
            Mcd2TheSiftDimensionMod.LOGGER.warn("[Sift portal] search: structure holders missing");
            return null;
        }
        Sites data = Sites.get(sift);

        Entry best = null;
        double bestD = Double.MAX_VALUE;
        // query the locator from the start point and from four points one step away
        int step = 512;
        int[][] probes = {{0, 0}, {step, 0}, {-step, 0}, {0, step}, {0, -step}};
        for (int[] probe : probes) {
            // Distances here and below are horizontal only. Y is fixed for the query and ignored
            // when comparing.
            BlockPos origin = new BlockPos(from.m_123341_() + probe[0], 64, from.m_123343_() + probe[1]);
            var spot = sift.m_7726_().m_8481_().m_223037_(
                    sift, HolderSet.m_205809_(holder.get(), wildHolder.get()), origin, radiusChunks, false);
            if (spot == null) {
                Mcd2TheSiftDimensionMod.LOGGER.warn("[Sift portal] search: findNearestMapStructure returned null from {}", origin);
                continue;
            }
            Mcd2TheSiftDimensionMod.LOGGER.warn("[Sift portal] search: found {} at {}", spot.getSecond().m_203543_().map(k -> k.m_135782_().toString()).orElse("?"), spot.getFirst());
            Entry e = entryFor(sift, data, spot.getSecond().m_203334_(), spot.getFirst());
            // A taken portal found by a probe is skipped, not replaced, so another probe must
            // supply a closed one.
            if (e == null || (closedOnly && e.open)) continue;
            // The first stored cell stands in for the whole portal's position.
            BlockPos any = BlockPos.m_122022_(e.cells[0]);
            double dx = any.m_123341_() - from.m_123341_();
            double dz = any.m_123343_() - from.m_123343_();
            double d = dx * dx + dz * dz;
            if (d < bestD) { bestD = d; best = e; }
        }
        // nothing located: fall back to the nearest saved closed portal
        if (best == null && closedOnly) {
            // 4E08 is a squared distance, so only saved portals within 20000 blocks are
            // considered. For example, one at dx = 15000, dz = 15000 (4.5E08) is ignored.
            double nd = 4E08;
            for (Entry e : data.entries.values()) {
                if (e.open) continue;
                BlockPos any = BlockPos.m_122022_(e.cells[0]);
                double dx = any.m_123341_() - from.m_123341_();
                double dz = any.m_123343_() - from.m_123343_();
                if (dx * dx + dz * dz < nd) { nd = dx * dx + dz * dz; best = e; }
            }
        }
        return best;
    }

    /** The saved entry for a located structure, created from its first pool piece's template if not yet known. */
    private static Entry entryFor(ServerLevel sift, Sites data, Structure structure,
                                   BlockPos locatedPos) {
        var start = sift.m_46865_(locatedPos).m_213652_(structure);
        // Nothing is recorded for an invalid start or a start with no pieces. The caller then
        // skips this probe.
        if (start == null || !start.m_73603_() || start.m_73602_().isEmpty()) {
            Mcd2TheSiftDimensionMod.LOGGER.warn("[Sift portal] entryFor: no valid start at {} (start={})", locatedPos, start);
            return null;
        }
        if (!(start.m_73602_().get(0) instanceof PoolElementStructurePiece first)) {
            Mcd2TheSiftDimensionMod.LOGGER.warn("[Sift portal] entryFor: first piece is {}, not a pool piece", start.m_73602_().get(0).getClass().getSimpleName());
            return null;
        }
        long key = first.m_72646_().m_121878_();

        Entry existing = data.entries.get(key);
        // Known structures are returned as saved, so their cells are computed only once and their
        // open/back state is kept.
        if (existing != null) return existing;

        // Template positions are mapped with the piece's own settings and position, so the stored
        // cells are world positions.
        StructurePlaceSettings settings = new StructurePlaceSettings().m_74379_(first.m_6830_());
        List<BlockPos> cells = new ArrayList<>();
        // guarded pieces use the guarded template; portal cells are the mod's portal
        // blocks, or else the positions of the fallback block in the template
        boolean guarded = String.valueOf(first.m_209918_()).contains("sift_portal_guarded");
        for (ResourceLocation id : guarded ? new ResourceLocation[] {GUARDED_TEMPLATE} : new ResourceLocation[] {TEMPLATE}) {
            Optional<StructureTemplate> template = sift.m_215082_().m_230407_(id);
            if (template.isEmpty()) continue;
            for (StructureTemplate.StructureBlockInfo info : template.get().m_74603_(
                    first.m_72646_(), settings, Mcd2TheSiftDimensionModBlocks.SIFT_PORTAL.get())) {
                cells.add(info.f_74675_());
            }
            // The fallback block is only searched when the template holds no portal blocks.
            if (cells.isEmpty()) {
                for (StructureTemplate.StructureBlockInfo info : template.get().m_74603_(
                        first.m_72646_(), settings, Blocks.f_50306_)) {
                    cells.add(info.f_74675_());
                }
            }
            if (!cells.isEmpty()) break;
        }
        if (cells.isEmpty()) {
            Mcd2TheSiftDimensionMod.LOGGER.warn("[Sift portal] entryFor: neither template has sift_portal blocks");
            return null;
        }

        // load every chunk covered by the piece's bounding box
        BoundingBox box = first.m_73547_();
        // >> 4 turns block coordinates into chunk coordinates, flooring negatives. For example, x
        // from -5 to 20 gives chunks -1 to 1.
        for (int cx = box.m_162395_() >> 4; cx <= box.m_162399_() >> 4; cx++)
            for (int cz = box.m_162398_() >> 4; cz <= box.m_162401_() >> 4; cz++)
                sift.m_6325_(cx, cz);

        Entry e = new Entry();
        e.cells = cells.stream().mapToLong(BlockPos::m_121878_).toArray();
        // Z axis if any cell's z differs from the first. A portal whose cells all share one z is
        // recorded as X.
        e.axisZ = cells.stream().anyMatch(c -> c.m_123343_() != cells.get(0).m_123343_());
        data.entries.put(key, e);
        data.m_77762_();
        return e;
    }

    /**
     * Acquire a return portal for a back portal: reuse the portal already open for
     * that back, else claim the nearest closed portal. Stale sites are freed first.
     */
    public static Site acquire(ServerLevel sift, ResourceKey<Level> backDim, BlockPos backPos) {
        Sites data = Sites.get(sift);
        String dimName = backDim.m_135782_().toString();
        // never free the site bound to the back we are asking for
        freeStale(sift, data, dimName, backPos.m_121878_(), false);
        // Reusing the site already bound to this back returns wasOpen = true, so no second return
        // portal is claimed for it.
        for (Entry e : data.entries.values()) {
            if (e.open && e.backPos == backPos.m_121878_() && e.backDim.equals(dimName)) {
                return e.toSite(true);
            }
        }
        // Only closed portals are candidates here.
        Entry e = nearestEntry(sift, backPos, SEARCH_RADIUS_CHUNKS, true);
        if (e == null) {
            // sweep again with back chunks loaded and search once more
            if (freeStale(sift, data, dimName, backPos.m_121878_(), true) > 0) {
                e = nearestEntry(sift, backPos, SEARCH_RADIUS_CHUNKS, true);
            }
        }
        if (e == null) return null;
        e.open = true;
        e.backDim = dimName;
        e.backPos = backPos.m_121878_();
        data.m_77762_();
        return e.toSite(false);
    }

    /**
     * Free every open site whose recorded back portal no longer stands: its portal
     * blocks here are removed and its links forgotten. Unless loadChunks is set, a
     * site whose back chunk is not loaded is left alone.
     */
    private static int freeStale(ServerLevel sift, Sites data, String keepDim, long keepBack, boolean loadChunks) {
        int freed = 0;
        for (Entry e : data.entries.values()) {
            // Claimed sites with no back bound yet (see claimNearestClosed) are never freed here.
            if (!e.open || e.backDim.isEmpty()) continue;
            if (e.backPos == keepBack && e.backDim.equals(keepDim)) continue;
            ServerLevel back = sift.m_7654_().m_129880_(
                    ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation(e.backDim)));
            BlockPos bp = BlockPos.m_122022_(e.backPos);
            // A back dimension that cannot be resolved leaves the site taken.
            if (back == null || (!loadChunks && !back.m_46805_(bp))) continue;
            // A site is stale only when the block at its recorded back position is not a sift
            // portal.
            if (!back.m_8055_(bp).m_60713_(Mcd2TheSiftDimensionModBlocks.SIFT_PORTAL.get())) {
                Set<BlockPos> cells = new HashSet<>();
                for (long c : e.cells) cells.add(BlockPos.m_122022_(c));
                // Only cells that still hold a sift portal are set to air. Other blocks placed
                // there are left alone.
                for (BlockPos c : cells) // the dead back takes this side with it
                    if (sift.m_8055_(c).m_60713_(Mcd2TheSiftDimensionModBlocks.SIFT_PORTAL.get()))
                        sift.m_7731_(c, Blocks.f_50016_.m_49966_(), 3);
                // Links are forgotten for the whole recorded cell set, including cells that were
                // no longer portal blocks.
                SiftPortalRitual.forgetLinks(sift.m_46472_(), cells);
                e.open = false;
                e.backDim = "";
                e.backPos = 0L;
                data.m_77762_();
                freed++;
            }
        }
        return freed;
    }

    /** Diagnostics: how many return portals this dimension knows and how many are taken. */
    public static String describe(ServerLevel sift) {
        Sites data = Sites.get(sift);
        int open = 0;
        for (Entry e : data.entries.values()) if (e.open) open++;
        return "known return portals: " + data.entries.size() + " (taken: " + open + ")";
    }

    /** Find the open site recorded for (backDim, backPos), free it, and hand
     *  back its cells. Null if there was none. */
    public static Set<BlockPos> release(ServerLevel sift, ResourceKey<Level> backDim, BlockPos backPos) {
        Sites data = Sites.get(sift);
        String dimName = backDim.m_135782_().toString();
        for (Entry e : data.entries.values()) {
            if (e.open && e.backPos == backPos.m_121878_() && e.backDim.equals(dimName)) {
                // Only the record is freed. The portal blocks at the returned cells are left for
                // the caller to handle.
                Set<BlockPos> cells = new HashSet<>();
                for (long c : e.cells) cells.add(BlockPos.m_122022_(c));
                e.open = false;
                e.backDim = "";
                e.backPos = 0L;
                data.m_77762_();
                return cells;
            }
        }
        return null;
    }

    /**
     * Claim the nearest closed return portal within range of this position, with no
     * back bound yet. Null if none is found or it lies out of range.
     */
    public static Site claimNearestClosed(ServerLevel sift, BlockPos near, double range) {
        // Search radius in chunks is range / 16 + 4. For example, range 200 gives 12 + 4 = 16
        // chunks. The locator result is then checked against the exact range.
        Entry e = nearestEntry(sift, near, (int)(range / 16) + 4, true);
        if (e == null) return null;
        BlockPos any = BlockPos.m_122022_(e.cells[0]);
        double dx = any.m_123341_() - near.m_123341_(), dz = any.m_123343_() - near.m_123343_();
        // Compared squared, against the same first-cell position nearestEntry uses.
        if (dx * dx + dz * dz > range * range) return null;
        e.open = true;
        // Claimed with no back bound, so freeStale skips it until bindBack records one.
        e.backDim = ""; e.backPos = 0L;
        Sites.get(sift).m_77762_();
        return e.toSite(false);
    }

    /** Bind a site to a back portal. Matches the site by its first given cell. */
    public static void bindBack(ServerLevel sift, Set<BlockPos> siteCells, ResourceKey<Level> backDim, BlockPos backPos) {
        Sites data = Sites.get(sift);
        // siteCells must not be empty, because next() on an empty set throws. Any single cell is
        // enough, since the match is by membership in an entry's cells.
        long first = siteCells.iterator().next().m_121878_();
        // With no matching entry nothing is recorded. The open flag is not touched either way.
        for (Entry e : data.entries.values()) {
            for (long c : e.cells) if (c == first) {
                e.backDim = backDim.m_135782_().toString();
                e.backPos = backPos.m_121878_();
                data.m_77762_();
                return;
            }
        }
    }

    /** The open site whose cells include this position. */
    public static Site findOpenByCell(ServerLevel sift, BlockPos pos) {
        long p = pos.m_121878_();
        for (Entry e : Sites.get(sift).entries.values()) {
            if (!e.open) continue;
            // Reported as wasOpen = true because only open sites are matched.
            for (long c : e.cells) if (c == p) return e.toSite(true);
        }
        return null;
    }

    /** Free every open site with a cell among the collapsed positions and forget its back. */
    public static void onCollapsed(ServerLevel sift, Set<BlockPos> collapsed) {
        Sites data = Sites.get(sift);
        for (Entry e : data.entries.values()) {
            if (!e.open) continue;
            for (long c : e.cells) {
                // One collapsed cell frees the whole site. Unlike freeStale, no blocks are removed
                // and no links are forgotten here.
                if (collapsed.contains(BlockPos.m_122022_(c))) {
                    e.open = false;
                    e.backDim = "";
                    e.backPos = 0L;
                    data.m_77762_();
                    break;
                }
            }
        }
    }
}
