// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: DimensionType.
package net.minecraft.world.level.dimension;

import net.minecraft.resources.ResourceLocation;

/**
 * The kind of a level, from its dimension_type data: the sky effects it uses, an optional fixed
 * time of day, and its build height range.
 *
 * @param f_63837_ effectsLocation: the sky effects the dimension uses (e.g. minecraft:overworld)
 */
public record DimensionType(ResourceLocation f_63837_, Long fixedTime, int minY, int height) {
    /** The overworld's kind. */
    public static final DimensionType OVERWORLD = new DimensionType(new ResourceLocation("overworld"), null, -64, 384);

    /**
     * timeOfDay: how far the sun has gone round, 0 to 1, for a day time (a fixed time, when set,
     * replaces it): 0 at noon (day time 6000), 0.5 at midnight (18000).
     */
    public float m_63904_(long dayTime) {
        long time = fixedTime != null ? fixedTime : dayTime;
        double f = (Math.floorMod(time, 24000L) / 24000.0) - 0.25;
        if (f < 0.0) {
            f += 1.0;
        }
        return (float) f;
    }
}
