package net.mcreator.mcd2_the_sift_dimension.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;

/**
 * The healing spark of sprouts and harmonizers: a short-lived, fully lit speck that keeps the
 * motion it is given (along the heal beam, or a small spread when the spark bursts).
 */
public class SiftSparkParticle extends TextureSheetParticle {

    protected SiftSparkParticle(ClientLevel level, double x, double y, double z, double vx, double vy, double vz) {
        super(level, x, y, z, vx, vy, vz);
        this.f_107215_ = vx;
        this.f_107216_ = vy;
        this.f_107217_ = vz;

        this.f_172258_ = 0.9f;
        this.f_107226_ = 0;
        this.f_107219_ = false;
        this.f_107225_ = 8 + f_107223_.m_188503_(6);
        // warm yellow, the colour of the heal beam's core
        this.f_107227_ = 1f;
        this.f_107228_ = 0.95f;
        this.f_107229_ = 0.30f;
    }

    @Override
    public int m_6355_(float partialTicks) { return 15728880; }

    @Override
    public ParticleRenderType m_7556_() { return ParticleRenderType.f_107430_; }

    public static class Provider implements ParticleProvider<SimpleParticleType> {

        private final SpriteSet sprites;

        public Provider(SpriteSet sprites) { this.sprites = sprites; }

        @Override
        public Particle m_6966_(SimpleParticleType type, ClientLevel level, double x, double y, double z, double vx, double vy, double vz) {
            SiftSparkParticle particle = new SiftSparkParticle(level, x, y, z, vx, vy, vz);
            particle.m_108335_(sprites);
            return particle;
        }
    }
}
