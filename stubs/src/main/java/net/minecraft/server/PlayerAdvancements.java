// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: PlayerAdvancements.
package net.minecraft.server;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.advancements.Advancement;

/** One player's progress: the criteria granted for each advancement. */
public class PlayerAdvancements {
    private final Map<Advancement, Set<String>> granted = new HashMap<>();

    /** award: grants one criterion; true if it was not granted before. */
    public boolean m_135988_(Advancement advancement, String criterion) {
        if (!advancement.getCriteria().isEmpty() && !advancement.getCriteria().contains(criterion)) {
            return false;
        }
        return granted.computeIfAbsent(advancement, a -> new LinkedHashSet<>()).add(criterion);
    }

    /** Whether every criterion of the advancement is granted (one granted criterion if it names none). */
    public boolean isDone(Advancement advancement) {
        Set<String> done = granted.getOrDefault(advancement, Collections.emptySet());
        return advancement.getCriteria().isEmpty() ? !done.isEmpty() : done.containsAll(advancement.getCriteria());
    }
}
