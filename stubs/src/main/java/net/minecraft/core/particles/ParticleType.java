// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: ParticleType.
package net.minecraft.core.particles;

/** A kind of particle, registered in the particle type registry. */
public abstract class ParticleType<T extends net.minecraft.core.particles.ParticleOptions> {
    private final boolean overrideLimiter;

    protected ParticleType(boolean overrideLimiter) {
        this.overrideLimiter = overrideLimiter;
    }

    /** Host: whether the particle is shown even past the client's particle limit. */
    public boolean overrideLimiter() {
        return overrideLimiter;
    }

    @Override
    public String toString() {
        Object id = net.minecraft.core.registries.BuiltInRegistries.PARTICLE_TYPE.m_7981_(this);
        return "ParticleType[" + (id == null ? "unregistered" : id) + "]";
    }
}
