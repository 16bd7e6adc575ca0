// Stand-in for the game (Minecraft 1.20.1 with Forge), written from the mod's calls: ParticleEngine.
package net.minecraft.client.particle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.texture.TextureAtlas;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

/**
 * The client's particles: a provider per particle type (registered at client start), the live
 * particles, ticked with the client.
 */
public class ParticleEngine {
    private final Map<ParticleType<?>, ParticleProvider<?>> providers = new HashMap<>();
    private final List<Particle> particles = new ArrayList<>();

    /** Made from the sprites of a type: Forge's sprite-set registration. */
    @FunctionalInterface
    public interface SpriteParticleRegistration<T extends ParticleOptions> {
        ParticleProvider<T> create(SpriteSet sprites);
    }

    /** Host: registers the provider of a type, made from the type's sprite (one, named like the type). */
    public <T extends ParticleOptions> void register(ParticleType<T> type, SpriteParticleRegistration<T> registration) {
        ResourceLocation id = BuiltInRegistries.PARTICLE_TYPE.m_7981_(type);
        TextureAtlasSprite sprite = new TextureAtlasSprite(TextureAtlas.f_118259_, id);
        providers.put(type, registration.create(random -> sprite));
    }

    /** Host: makes a particle with the type's provider and adds it; null when none is registered. */
    @SuppressWarnings("unchecked")
    public Particle createParticle(ParticleOptions options, ClientLevel level, double x, double y, double z,
            double vx, double vy, double vz) {
        ParticleProvider<ParticleOptions> provider = (ParticleProvider<ParticleOptions>) providers.get(options.getType());
        if (provider == null) {
            return null;
        }
        Particle particle = provider.m_6966_(options, level, x, y, z, vx, vy, vz);
        if (particle != null) {
            particles.add(particle);
        }
        return particle;
    }

    /** Host: ticks every particle and drops the ones that died. */
    public void tick() {
        particles.forEach(Particle::tick);
        particles.removeIf(p -> !p.isAlive());
    }

    /** Host: the live particles. */
    public List<Particle> particles() {
        return Collections.unmodifiableList(particles);
    }
}
