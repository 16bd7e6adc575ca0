// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: IntProvider.
package net.minecraft.util.valueproviders;

import net.minecraft.util.RandomSource;

/** A source of ints (fixed or drawn from a range). */
public abstract class IntProvider {
    /** Host: the next value (the game's sample). */
    public abstract int sample(RandomSource random);
}
