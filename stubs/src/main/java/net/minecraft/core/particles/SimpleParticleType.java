// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: SimpleParticleType.
package net.minecraft.core.particles;

/** A particle type with no extra data: the type is its own options. */
public class SimpleParticleType extends net.minecraft.core.particles.ParticleType<net.minecraft.core.particles.SimpleParticleType> implements net.minecraft.core.particles.ParticleOptions {
    public SimpleParticleType(boolean overrideLimiter) {
        super(overrideLimiter);
    }

    @Override
    public SimpleParticleType getType() {
        return this;
    }
}
