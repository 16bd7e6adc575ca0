/*
 * Watches server-side chunk loads for ancient_city structure starts and, once per city, schedules
 * a delayed build of a fifteen-step row around the city's largest pool piece, with note blocks on
 * every second step. PortalSiteData keeps the keys of cities already handled, and RitualSiteData
 * keeps the note block positions of each built row. Both are SavedData looked up by name in the
 * level's data storage, so they outlive a restart. onChunkLoad finds the city and its rotation,
 * findCityCenterPiece picks the piece, and a TickTask later runs buildSite, which hands its sorted
 * positions to RitualSiteData.
 */
package net.mcreator.mcd2_the_sift_dimension.custom;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Vec3i;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.LongArrayTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.TickTask;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.NoteBlock;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkAccess;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraft.world.level.levelgen.structure.PoolElementStructurePiece;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructurePiece;
import net.minecraft.world.level.levelgen.structure.StructureStart;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraft.world.level.storage.DimensionDataStorage;
import net.minecraftforge.event.level.ChunkEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.FORGE)
public class AncientCityPortalSite {

    /**
     * Compared with each structure's registry id, so only a structure registered under exactly
     * this id is handled.
     */
    private static final ResourceLocation ANCIENT_CITY = ResourceLocation.withDefaultNamespace("ancient_city");

    private static final List<Integer> NOTE_SEQUENCE = List.of(15, 10, 7, 8, 14, 13, 9, 16);

    /**
     * Ticks between the load event and the build; at the standard 20 ticks per second, 40 is two
     * seconds.
     */
    private static final int BUILD_DELAY_TICKS = 40;

    @SubscribeEvent
    public static void onChunkLoad(ChunkEvent.Load event) {
        if (event.getLevel().m_5776_()) return;
        // The ServerLevel binding is needed below for saved data, the registry lookup and the
        // server's task queue.
        if (!(event.getLevel() instanceof ServerLevel level)) return;

        ChunkAccess chunk = event.getChunk();
        // A chunk can hold several structure starts; each is checked on its own, so one load could
        // schedule more than one city.
        for (Map.Entry<Structure, StructureStart> entry : chunk.m_6633_().entrySet()) {
            Structure structure = entry.getKey();
            StructureStart start = entry.getValue();
            if (start == null || !start.m_73603_()) continue;
            // If the lookup gives null for a structure, the equals test below rejects it.
            ResourceLocation id = level.m_9598_().m_175515_(Registries.f_256944_).m_7981_(structure);
            if (!ANCIENT_CITY.equals(id)) continue;

            BoundingBox box = start.m_73601_();
            PortalSiteData data = PortalSiteData.get(level);
            // Key by the structure start's minimum corner so each city is handled only once.
            long key = BlockPos.m_121882_(box.m_162395_(), box.m_162396_(), box.m_162398_());
            // The key is recorded before the center piece is looked up, so a start without any
            // pool piece is marked done and never tried again.
            if (!data.markProcessed(key)) continue;

            // The largest pool piece stands in for the city's center; its box corner and rotation
            // place the row.
            PoolElementStructurePiece cityCenter = findCityCenterPiece(start);
            if (cityCenter == null) continue;

            BlockPos center = cityCenter.m_73547_().m_162394_();
            Rotation rotation = cityCenter.m_6830_();
            // along and across are south and east turned by the piece's rotation, so the row
            // follows the piece however the city was rotated.
            Direction along = rotation.m_55954_(Direction.SOUTH);
            Direction across = rotation.m_55954_(Direction.EAST);

            // Build the site a short delay after the chunk has loaded.
            int targetTick = level.m_7654_().m_129921_() + BUILD_DELAY_TICKS;
            // The lambda captures the level and the positions worked out now, so the later build
            // does not read the structure again.
            level.m_7654_().m_6937_(new TickTask(targetTick, () -> buildSite(level, center, along, across)));
        }
    }

    /**
     * Returns the pool-element piece with the largest bounding-box volume, or null when the start
     * has none. Volume is multiplied in long so large boxes cannot overflow int, the starting
     * value of -1 lets even a zero-volume piece win, and the strict greater-than keeps the first
     * piece on a tie. Example: boxes of 10x5x10 (500) and 20x4x20 (1600) give the second.
     */
    static PoolElementStructurePiece findCityCenterPiece(StructureStart start) {
        PoolElementStructurePiece best = null;
        long bestVolume = -1;
        for (StructurePiece piece : start.m_73602_()) {
            if (!(piece instanceof PoolElementStructurePiece poolPiece)) continue;
            BoundingBox box = piece.m_73547_();
            long volume = (long) box.m_71056_() * box.m_71057_() * box.m_71058_();
            if (volume > bestVolume) {
                bestVolume = volume;
                best = poolPiece;
            }
        }
        return best;
    }

    private static void buildSite(ServerLevel level, BlockPos center, Direction along, Direction across) {
        // The base sits seven steps back along the row, so with i from 0 to 14 the row spans seven
        // steps either side of the center.
        BlockPos base = center.m_6625_(5).m_5484_(along, -7);
        RandomSource random = level.m_213780_();
        List<BlockPos> notes = new ArrayList<>();
        for (int i = 0; i < 15; i++) {
            BlockPos pos = base.m_5484_(along, i);
            level.m_7731_(pos.m_7494_(), Blocks.f_50627_.m_49966_(), 3);
            // Even steps 0, 2, ..., 14 give eight note blocks, each with a random note from 0 to
            // 24; odd steps get a plain block instead.
            if (i % 2 == 0) {
                level.m_7731_(pos.m_7495_(), Blocks.f_220855_.m_49966_(), 3);
                BlockState note = Blocks.f_50065_.m_49966_()
                        .m_61124_(NoteBlock.f_55013_, random.m_188503_(25));
                level.m_7731_(pos, note, 3);
                notes.add(pos.m_7949_());
            } else {
                level.m_7731_(pos, Blocks.f_50627_.m_49966_(), 3);
            }
        }

        // Sorting on the coordinate of the row's own axis, then the other one, orders the notes
        // from low to high coordinate whether along points the positive or the negative way; for
        // along facing west this reverses the build order.
        boolean alongX = along.m_122434_() == Direction.Axis.X;
        notes.sort(alongX
                ? Comparator.comparingInt(Vec3i::m_123341_).thenComparingInt(Vec3i::m_123343_)
                : Comparator.comparingInt(Vec3i::m_123343_).thenComparingInt(Vec3i::m_123341_));
        // Each built row becomes one site in the persisted list.
        RitualSiteData.get(level).add(notes);
    }

    public static class PortalSiteData extends SavedData {
        /**
         * Packed corner positions of every city already handled in this level.
         */
        private final Set<Long> processed = new HashSet<>();

        public static PortalSiteData get(ServerLevel level) {
            DimensionDataStorage storage = level.m_8895_();
            // Loads the data from the named entry, or creates an empty instance when none exists
            // yet.
            return storage.m_164861_(PortalSiteData::load, PortalSiteData::new, "mcd2_ancient_city_portal_sites");
        }

        public boolean markProcessed(long key) {
            // Returns true only the first time a key is seen, and only that case changes what gets
            // saved.
            boolean added = processed.add(key);
            if (added) m_77762_();
            return added;
        }

        private static PortalSiteData load(CompoundTag tag) {
            PortalSiteData data = new PortalSiteData();
            long[] values = tag.m_128467_("Processed");
            for (long value : values) {
                data.processed.add(value);
            }
            return data;
        }

        @Override
        public CompoundTag m_7176_(CompoundTag tag) {
            // The set is copied into a plain long array under "Processed" in arbitrary order,
            // which load does not depend on because it refills a set.
            long[] values = new long[processed.size()];
            int i = 0;
            for (long value : processed) {
                values[i++] = value;
            }
            tag.m_128365_("Processed", new LongArrayTag(values));
            return tag;
        }
    }

    public static class RitualSiteData extends SavedData {
        private final List<List<BlockPos>> sites = new ArrayList<>();

        public static RitualSiteData get(ServerLevel level) {
            return level.m_8895_().m_164861_(RitualSiteData::load, RitualSiteData::new,
                    "mcd2_ancient_city_ritual_sites");
        }

        public List<List<BlockPos>> sites() {
            // Hands out the internal list itself, not a copy.
            return sites;
        }

        public void add(List<BlockPos> site) {
            sites.add(site);
            m_77762_();
        }

        private static RitualSiteData load(CompoundTag tag) {
            RitualSiteData data = new RitualSiteData();
            // 12 is the long array tag type
            ListTag list = tag.m_128437_("Sites", 12);
            for (int i = 0; i < list.size(); i++) {
                List<BlockPos> site = new ArrayList<>();
                // Each list entry is one site's long array, unpacked back into positions in the
                // saved order, so the sorted note order survives a reload.
                for (long v : ((LongArrayTag) list.get(i)).m_128851_()) {
                    site.add(BlockPos.m_122022_(v));
                }
                data.sites.add(site);
            }
            return data;
        }

        @Override
        public CompoundTag m_7176_(CompoundTag tag) {
            ListTag list = new ListTag();
            for (List<BlockPos> site : sites) {
                // Each site is written as one long array of packed positions, in list order, which
                // load reads back entry by entry.
                list.add(new LongArrayTag(site.stream().mapToLong(BlockPos::m_121878_).toArray()));
            }
            tag.m_128365_("Sites", list);
            return tag;
        }
    }
}
