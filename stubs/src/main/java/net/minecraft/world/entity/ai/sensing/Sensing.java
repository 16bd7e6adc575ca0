// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: Sensing.
package net.minecraft.world.entity.ai.sensing;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;

/** A mob's sight checks, remembered for the rest of the tick (the mob clears them with {@link #tick()}). */
public class Sensing {
    private final Mob mob;
    private final Set<Integer> seen = new HashSet<>();
    private final Set<Integer> unseen = new HashSet<>();

    public Sensing(Mob mob) {
        this.mob = mob;
    }

    /** Called by the mob at the start of each server AI step. */
    public void tick() {
        seen.clear();
        unseen.clear();
    }

    /** hasLineOfSight: whether the mob can see the entity (nothing solid between their eyes). */
    public boolean m_148306_(Entity entity) {
        int id = entity.m_19879_();
        if (seen.contains(id)) {
            return true;
        }
        if (unseen.contains(id)) {
            return false;
        }
        boolean canSee = mob.m_142582_(entity);
        if (canSee) {
            seen.add(id);
        } else {
            unseen.add(id);
        }
        return canSee;
    }
}
