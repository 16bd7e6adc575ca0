// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: ParticleOptions.
package net.minecraft.core.particles;

/** What one particle effect is: its type and any data it carries. */
public interface ParticleOptions {
    /** Host: the type of the particle (the game's getType). */
    ParticleType<?> getType();
}
