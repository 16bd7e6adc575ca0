/*
 * Keeps a saved set of packed structure corners so that each stronghold or ice keep boss spawns
 * only once.
 */
package net.mcreator.mcd2_the_sift_dimension.custom;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.saveddata.SavedData;

/** Records which strongholds and ice keeps have already spawned their boss, so each does so once. */
public class SiftStrongholdData extends SavedData {
    public final Set<Long> triggered = new HashSet<>();

    public static SiftStrongholdData get(ServerLevel level) {
        // Loads the saved entry named mcd2_sift_stronghold through load, or creates an empty one
        // when none exists.
        return level.m_8895_().m_164861_(SiftStrongholdData::load,
                SiftStrongholdData::new, "mcd2_sift_stronghold");
    }

    private static SiftStrongholdData load(CompoundTag tag) {
        SiftStrongholdData d = new SiftStrongholdData();
        for (long l : tag.m_128467_("triggered")) d.triggered.add(l);
        return d;
    }

    @Override
    public CompoundTag m_7176_(CompoundTag tag) {
        // Writes the set as one long array in its iteration order, which load reads back.
        tag.m_128388_("triggered", triggered.stream().mapToLong(Long::longValue).toArray());
        return tag;
    }
}
