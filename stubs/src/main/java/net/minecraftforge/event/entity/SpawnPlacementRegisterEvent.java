// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: SpawnPlacementRegisterEvent.
package net.minecraftforge.event.entity;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.eventbus.api.Event;

/**
 * Posted on the mod bus once, after registration: listeners set where and when each entity type
 * may spawn naturally. The loader then stores the result in SpawnPlacements (apply()).
 */
public class SpawnPlacementRegisterEvent extends Event {
    private final Map<EntityType<?>, SpawnPlacements.Data> rules = new LinkedHashMap<>();

    /**
     * Sets a type's rule. REPLACE drops the earlier rule; AND / OR keep the earlier placement and
     * heightmap and combine the predicates (a type with no earlier rule takes this one as is).
     */
    @SuppressWarnings("unchecked")
    public <T extends Entity> void register(EntityType<T> type, SpawnPlacements.Type placementType, Heightmap.Types heightmap,
            SpawnPlacements.SpawnPredicate<T> predicate, Operation operation) {
        SpawnPlacements.Data earlier = rules.containsKey(type) ? rules.get(type) : SpawnPlacements.placementOf(type);
        if (operation == Operation.REPLACE || earlier == null) {
            rules.put(type, new SpawnPlacements.Data(placementType, heightmap, predicate));
            return;
        }
        SpawnPlacements.SpawnPredicate<T> before = (SpawnPlacements.SpawnPredicate<T>) earlier.predicate();
        SpawnPlacements.SpawnPredicate<T> combined = operation == Operation.AND
                ? (t, level, reason, pos, random) -> before.test(t, level, reason, pos, random) && predicate.test(t, level, reason, pos, random)
                : (t, level, reason, pos, random) -> before.test(t, level, reason, pos, random) || predicate.test(t, level, reason, pos, random);
        rules.put(type, new SpawnPlacements.Data(earlier.placement(), earlier.heightmap(), combined));
    }

    /** Host: stores every rule set during the event in SpawnPlacements. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void apply() {
        for (Map.Entry<EntityType<?>, SpawnPlacements.Data> rule : rules.entrySet()) {
            SpawnPlacements.Data data = rule.getValue();
            SpawnPlacements.setPlacement((EntityType) rule.getKey(), data.placement(), data.heightmap(), (SpawnPlacements.SpawnPredicate) data.predicate());
        }
    }

    public enum Operation {
        OR, AND, REPLACE;
    }
}
