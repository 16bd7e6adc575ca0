// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: CarverConfiguration.
package net.minecraft.world.level.levelgen.carver;

/** The settings of a carver: how likely a chunk is to get its caves. */
public class CarverConfiguration {
    private final float probability;

    public CarverConfiguration(float probability) {
        this.probability = probability;
    }

    /** The chance (0..1) that a chunk starts caves of this carver. */
    public float probability() {
        return probability;
    }
}
