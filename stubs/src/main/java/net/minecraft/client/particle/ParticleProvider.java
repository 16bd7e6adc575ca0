// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: ParticleProvider.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.particles.ParticleOptions;

/** Makes the particles of one type. */
public interface ParticleProvider<T extends ParticleOptions> {
    /** createParticle: the new particle, or null for none. */
    Particle m_6966_(T type, ClientLevel level, double x, double y, double z, double vx, double vy, double vz);
}
