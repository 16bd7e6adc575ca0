// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: Stats.
package net.minecraft.stats;

import net.minecraft.world.item.Item;

/** The vanilla statistics the mod counts. */
public class Stats {
    /** ITEM_USED: how often each item was used. */
    public static final StatType<Item> f_12982_ = new StatType<>("used");
}
