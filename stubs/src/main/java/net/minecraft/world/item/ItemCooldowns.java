// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: ItemCooldowns.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

/**
 * A player's item cooldowns: an item added here cannot be used again until its cooldown has run
 * out. The owner calls {@link #tick()} once per game tick.
 */
public class ItemCooldowns {
    private final Map<Item, Cooldown> cooldowns = new HashMap<>();
    private int tickCount;

    /** addCooldown: the item is blocked for the given number of ticks from now. */
    public void m_41524_(Item item, int ticks) {
        if (ticks <= 0) {
            cooldowns.remove(item);
        } else {
            cooldowns.put(item, new Cooldown(tickCount, tickCount + ticks));
        }
    }

    public boolean isOnCooldown(Item item) {
        return getCooldownPercent(item, 0.0F) > 0.0F;
    }

    /** The part of the item's cooldown still to run, from 1 (just started) to 0 (over). */
    public float getCooldownPercent(Item item, float partialTick) {
        Cooldown cooldown = cooldowns.get(item);
        if (cooldown == null) {
            return 0.0F;
        }
        float total = cooldown.endTime - cooldown.startTime;
        float left = cooldown.endTime - (tickCount + partialTick);
        return Math.max(0.0F, Math.min(1.0F, left / total));
    }

    /** Advances one tick and drops the cooldowns that have run out. */
    public void tick() {
        tickCount++;
        cooldowns.values().removeIf(cooldown -> cooldown.endTime <= tickCount);
    }

    private record Cooldown(int startTime, int endTime) {
    }
}
