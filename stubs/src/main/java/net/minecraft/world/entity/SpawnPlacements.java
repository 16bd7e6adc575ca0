// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: SpawnPlacements.
package net.minecraft.world.entity;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.levelgen.Heightmap;

/**
 * Where and when each entity type may spawn naturally: its placement type, the heightmap a spawn
 * position is taken from, and a predicate. The loader's SpawnPlacementRegisterEvent fills the table.
 */
public class SpawnPlacements {
    private static final Map<EntityType<?>, Data> PLACEMENTS = new LinkedHashMap<>();

    private SpawnPlacements() {
    }

    /** Sets (or replaces) a type's rule. */
    public static synchronized <T extends Entity> void setPlacement(EntityType<T> type, Type placement,
            Heightmap.Types heightmap, SpawnPredicate<T> predicate) {
        PLACEMENTS.put(type, new Data(placement, heightmap, predicate));
    }

    /** A type's rule, or null when it has none. */
    public static synchronized Data placementOf(EntityType<?> type) {
        return PLACEMENTS.get(type);
    }

    /** All rules, by type. */
    public static synchronized Map<EntityType<?>, Data> all() {
        return Collections.unmodifiableMap(new LinkedHashMap<>(PLACEMENTS));
    }

    /** getPlacementType: the type's placement, NO_RESTRICTIONS when it has no rule. */
    public static Type getPlacementType(EntityType<?> type) {
        Data data = placementOf(type);
        return data == null ? Type.NO_RESTRICTIONS : data.placement();
    }

    /** getHeightmapType: the type's heightmap, MOTION_BLOCKING_NO_LEAVES when it has no rule. */
    public static Heightmap.Types getHeightmapType(EntityType<?> type) {
        Data data = placementOf(type);
        return data == null ? Heightmap.Types.MOTION_BLOCKING_NO_LEAVES : data.heightmap();
    }

    /** checkSpawnRules: the type's predicate at the position (true when it has no rule). */
    @SuppressWarnings("unchecked")
    public static <T extends Entity> boolean checkSpawnRules(EntityType<T> type, ServerLevelAccessor level,
            MobSpawnType reason, BlockPos pos, RandomSource random) {
        Data data = placementOf(type);
        return data == null || ((SpawnPredicate<T>) data.predicate()).test(type, level, reason, pos, random);
    }

    /** One type's rule. */
    public record Data(Type placement, Heightmap.Types heightmap, SpawnPredicate<?> predicate) {
    }

    public enum Type {
        ON_GROUND, IN_WATER, NO_RESTRICTIONS, IN_LAVA;
    }

    /** Whether an entity of the type may spawn at the position for the reason. */
    @FunctionalInterface
    public interface SpawnPredicate<T extends Entity> {
        boolean test(EntityType<T> type, ServerLevelAccessor level, MobSpawnType reason, BlockPos pos, RandomSource random);
    }
}
